/*
 * Drives the real chat client end to end against the server that ServerTest starts. SWT timers,
 * scheduled before the client's main runs, fill in the login window and then the chat window. They
 * send two messages and close the chat window once both relayed messages are listed. Results are
 * copied into fields while the windows are still open, and they are asserted only after main
 * returns.
 */
package de.obmerex.pmss2011.chat.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.Test;

import de.obmerex.pmss2011.chat.server.ServerTest;

public class StartClientChatTest {

	private final Display display = Display.getDefault();
	private final List<String> fieldsAfterSend = new ArrayList<String>();
	private String[] items = new String[0];
	/**
	 * Holds the ClientConnectionHandler threads found just before the chat window closes.
	 */
	private final List<Thread> readers = new ArrayList<Thread>();

	@Test
	public void logsInSendsWithButtonAndEnterAndListsRelayedMessages() throws Exception {
		try (Socket serverIsUp = ServerTest.connect()) {
			// The timer fires inside the event loop that main runs, so login runs while the client
			// shows its first window.
			display.timerExec(200, this::login);
			StartClientChat.main(new String[0]);
		}
		// items holds the list contents from the last poll, taken before the window closed.
		assertEquals(2, items.length);
		assertTrue(items[0], items[0].endsWith(" alice: hello"));
		assertTrue(items[1], items[1].endsWith(" alice: world"));
		assertEquals(List.of("", ""), fieldsAfterSend);
		assertEquals(1, readers.size());
		Thread reader = readers.get(0);
		assertTrue("the reader thread must not keep the client alive", reader.isDaemon());
		// Waits at most 5 seconds for the reader to end after the window has closed.
		reader.join(5000);
		assertFalse("closing the chat window must end the connection", reader.isAlive());
	}

	private void login() {
		Shell loginShell = shell("Login Chat");
		find(loginShell, Text.class).setText("alice");
		display.timerExec(200, this::chat);
		// Runs the whole chat session nested in this call.
		find(loginShell, Button.class).notifyListeners(SWT.Selection, new Event());
	}

	private void chat() {
		Shell chatShell = shell("Chat");
		Text messageText = find(chatShell, Text.class);
		messageText.setText("hello");
		find(chatShell, Button.class).notifyListeners(SWT.Selection, new Event());
		fieldsAfterSend.add(messageText.getText());
		messageText.setText("world");
		messageText.notifyListeners(SWT.DefaultSelection, new Event());
		fieldsAfterSend.add(messageText.getText());
		// Polls with 100 tries spaced 100 ms apart, so both relayed messages get about 10 seconds
		// to appear.
		awaitMessages(chatShell, 100);
	}

	private void awaitMessages(Shell chatShell, int triesLeft) {
		items = find(chatShell, org.eclipse.swt.widgets.List.class).getItems();
		// If the tries run out with fewer than two items, the window still closes. main then
		// returns, and the check on items.length reports the failure.
		if (items.length >= 2 || triesLeft == 0) {
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread instanceof ClientConnectionHandler) {
					readers.add(thread);
				}
			}
			chatShell.close();
		} else {
			display.timerExec(100, () -> awaitMessages(chatShell, triesLeft - 1));
		}
	}

	private Shell shell(String title) {
		for (Shell shell : display.getShells()) {
			if (title.equals(shell.getText())) {
				return shell;
			}
		}
		throw new AssertionError("no shell " + title);
	}

	/**
	 * Searches depth-first in child order and returns the first control of the given type, or null
	 * if the tree holds none.
	 */
	private static <T extends Control> T find(Composite parent, Class<T> type) {
		for (Control child : parent.getChildren()) {
			if (type.isInstance(child)) {
				return type.cast(child);
			}
			if (child instanceof Composite) {
				T found = find((Composite) child, type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
