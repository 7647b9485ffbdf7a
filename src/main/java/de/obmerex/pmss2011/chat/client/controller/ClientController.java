/*
 * Runs the chat window for one connection. start opens the window, connects a socket, makes Send
 * and Enter write messages, shows the Chat's messages in the list and starts a reader thread that
 * adds incoming lines to the Chat. Each change to the "messages" property queues a list refresh on
 * the UI thread. start returns only after the window closes.
 */
package de.obmerex.pmss2011.chat.client.controller;

import de.obmerex.pmss2011.chat.client.ChatGUI;
import de.obmerex.pmss2011.chat.client.ClientConnectionHandler;
import de.obmerex.pmss2011.chat.model.Chat;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Date;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ClientController implements PropertyChangeListener {

	private final Chat chat;
	private final ChatGUI chatGUI;

	private final String nickname;
	private final String serverAddress;
	private final int port;

	private DataOutputStream outputStream;
	private DataInputStream inputStream;

	private Display display;

	public ClientController(Chat chat, ChatGUI chatGUI, String nickname,
			String serverAddress, String port) {
		this.chat = chat;
		this.chatGUI = chatGUI;

		this.nickname = nickname;
		this.serverAddress = serverAddress;
		// A port that is not a number throws NumberFormatException here, before any connection is
		// tried.
		this.port = Integer.valueOf(port);
	}

	/**
	 * Writes one string of the form "<date> <nickname>: <text>". Nothing is added to the Chat
	 * here; the list only gains what the reader thread receives.
	 */
	private void sendMessage() throws IOException {
		String message = chatGUI.getMessageText().getText();
		outputStream.writeUTF(new Date() + " " + nickname + ": " + message);

		// Cleared only after a successful write, so the text stays in the field if writeUTF
		// throws.
		chatGUI.getMessageText().setText("");
	}

	public void start() throws UnknownHostException, IOException {
		display = Display.getDefault();

		chatGUI.createContents();

		Shell chatShell = chatGUI.getChatShell();
		chatShell.open();
		chatShell.layout();

		Socket socket = new Socket(serverAddress, port);

		outputStream = new DataOutputStream(socket.getOutputStream());
		inputStream = new DataInputStream(socket.getInputStream());

		chatGUI.getSendButton().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				try {
					sendMessage();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});

		// widgetDefaultSelected on a single-line Text fires on Enter, so Enter sends just as the
		// button does.
		chatGUI.getMessageText().addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				try {
					sendMessage();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});

		chatGUI.getMessageViewer().setContentProvider(
				new IStructuredContentProvider() {
					@Override
					public void inputChanged(Viewer viewer, Object oldInput,
							Object newInput) {
					}

					@Override
					public void dispose() {
					}

					@Override
					public Object[] getElements(Object inputElement) {
						Chat chat = (Chat) inputElement;

						// Copies the set under the chat's monitor, the same one the reader holds
						// while adding, so the viewer gets a consistent snapshot.
						synchronized (chat) {
							return chat.getMessages().toArray();
						}
					}
				});

		chatGUI.getMessageViewer().setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				return super.getText(element);
			}
		});

		chatGUI.getMessageViewer().setInput(chat);

		ClientConnectionHandler handler = new ClientConnectionHandler(chat,
				inputStream);
		// A daemon, so the blocked reader does not keep the client running after the window closes.
		handler.setDaemon(true);

		chat.getPropertyChangeSupport().addPropertyChangeListener("messages",
				this);

		// Started after the listener is registered, so the first messages also refresh the list.
		handler.start();

		while (!chatShell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		// Ends the connection, and with it the reader thread.
		socket.close();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// The event can arrive on the reader thread that added the message. asyncExec runs the
		// refresh on the UI thread, the only thread allowed to touch SWT widgets.
		display.asyncExec(new Runnable() {
			@Override
			public void run() {
				chatGUI.getMessageViewer().refresh();
			}
		});
	}
}
