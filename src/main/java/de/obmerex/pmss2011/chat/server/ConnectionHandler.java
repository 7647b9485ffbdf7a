package de.obmerex.pmss2011.chat.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One thread per client.
 */
public class ConnectionHandler extends Thread {

	private final DataInputStream inputStream;
	private final DataOutputStream outputStream;
	private final Server server;

	public ConnectionHandler(Server server, DataInputStream inputStream, DataOutputStream outputStream) {
		this.server = server;
		this.inputStream = inputStream;
		this.outputStream = outputStream;
	}

	public void run() {
		try {
			// relay every message from this client to all connected clients
			while(true) {
				// Blocks until a whole length-prefixed string arrives; end of stream or a socket
				// error throws and ends this thread.
				String message = inputStream.readUTF();
				server.sendMessage(message);
			}
		} catch(IOException e) {
			e.printStackTrace();
			// Closes this client's socket and stops relaying to it.
			server.removeClient(outputStream);
		}
	}
}
