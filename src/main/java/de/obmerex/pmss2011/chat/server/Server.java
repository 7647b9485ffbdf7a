package de.obmerex.pmss2011.chat.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

public class Server {

	private Map<Socket, DataOutputStream> connectedClients;

	public static void main(String[] args) {
		Server server = new Server();
		server.start();
	}

	private void start() {
		connectedClients = new HashMap<Socket, DataOutputStream>();
		System.out.println("Server started!");
		try {
			// Listens on TCP port 5000; each accepted client gets its own handler thread.
			ServerSocket serverSocket = new ServerSocket(5000);
			while(true) {
				Socket clientSocket = serverSocket.accept();
				System.out.println("Client connected: " + clientSocket.getInetAddress() + ":" + clientSocket.getPort());
				DataInputStream inputStream = new DataInputStream(clientSocket.getInputStream());
				DataOutputStream outputStream = new DataOutputStream(clientSocket.getOutputStream());
				// Registered before the handler starts, so the sender also receives its own
				// messages back.
				// Under the Server lock, so no broadcast is iterating the map meanwhile.
				synchronized(this) {
					connectedClients.put(clientSocket, outputStream);
				}
				ConnectionHandler connectionHandler = new ConnectionHandler(this, inputStream, outputStream);
				connectionHandler.start();
			}
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	public synchronized void sendMessage(String message) {
		for(DataOutputStream clientStream : connectedClients.values()) {
			try {
				System.out.println("Server an Client: " + message);
				clientStream.writeUTF(message);
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Drops a client whose connection has ended and closes its socket.
	 */
	public synchronized void removeClient(DataOutputStream clientStream) {
		connectedClients.values().remove(clientStream);
		try {
			clientStream.close();
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
}
