package de.obmerex.pmss2011.chat.server;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ConnectException;
import java.net.Socket;

import org.junit.Test;

public class ServerTest {

	private static boolean started;

	/**
	 * Starts the real server on port 5000 once per test JVM and connects to it.
	 */
	public static Socket connect() throws Exception {
		synchronized (ServerTest.class) {
			if (!started) {
				Thread serverThread = new Thread(() -> Server.main(new String[0]));
				serverThread.setDaemon(true);
				serverThread.start();
				started = true;
			}
		}
		for (int attempt = 0;; attempt++) {
			try {
				return new Socket("localhost", 5000);
			} catch (ConnectException e) {
				if (attempt == 100) {
					throw e;
				}
				Thread.sleep(50);
			}
		}
	}

	@Test
	public void relaysEveryMessageToAllClientsSenderIncluded() throws Exception {
		try (Socket first = connect(); Socket second = connect()) {
			second.setSoTimeout(5000);
			first.setSoTimeout(5000);
			// Sent from the client connected last: the server registers clients in accept order,
			// so both are registered once this one's handler reads.
			new DataOutputStream(second.getOutputStream()).writeUTF("hello all");
			assertEquals("hello all", new DataInputStream(first.getInputStream()).readUTF());
			assertEquals("hello all", new DataInputStream(second.getInputStream()).readUTF());
		}
	}

	@Test
	public void closesTheSocketOfAClientThatLeaves() throws Exception {
		try (Socket leaving = connect()) {
			leaving.setSoTimeout(5000);
			leaving.shutdownOutput();
			assertEquals(-1, leaving.getInputStream().read());
		}
	}
}
