/*
 * Background reader that turns each string arriving from the server into a chat message, until the
 * stream fails or ends.
 */
package de.obmerex.pmss2011.chat.client;

import de.obmerex.pmss2011.chat.model.Chat;

import java.io.DataInputStream;
import java.io.IOException;

public class ClientConnectionHandler extends Thread {

	private final DataInputStream inputStream;
	private final Chat chat;

	public ClientConnectionHandler(Chat chat, DataInputStream inputStream) {
		this.chat = chat;
		this.inputStream = inputStream;
	}

	@Override
	public void run() {
		while (true) {
			try {
				final String msg = inputStream.readUTF();
				// Locks the same monitor that the list's content provider holds while it copies
				// the messages.
				synchronized (chat) {
					chat.addToMessages(msg);
				}
			} catch (IOException e) {
				e.printStackTrace();
				break;
			}
		}
	}

}
