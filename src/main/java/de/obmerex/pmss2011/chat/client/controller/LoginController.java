/*
 * Shows the login window and, on Connect, replaces it with a chat window bound to the same Chat
 * model. start blocks in the event loop. The chat session then runs inside the button callback, so
 * start returns only after the chat window closes.
 */
package de.obmerex.pmss2011.chat.client.controller;

import de.obmerex.pmss2011.chat.client.ChatGUI;
import de.obmerex.pmss2011.chat.client.LoginGUI;
import de.obmerex.pmss2011.chat.model.Chat;

import java.io.IOException;
import java.net.UnknownHostException;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class LoginController {

	private Chat chat;
	private LoginGUI loginGUI;

	public LoginController(Chat chat, LoginGUI loginGUI) {
		this.chat = chat;
		this.loginGUI = loginGUI;
	}

	public void start() {
		Display display = Display.getDefault();

		loginGUI.createContents();

		Shell loginShell = loginGUI.getLoginShell();
		loginShell.open();
		loginShell.layout();

		loginGUI.getConnetButton().addSelectionListener(
				new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {
						login();
					}
				});

		while (!loginShell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
	}

	private void login() {
		ChatGUI chatGUI = new ChatGUI();

		String nickname = loginGUI.getNickTextField().getText();
		String serverAddress = loginGUI.getAddressTextField().getText();
		String port = loginGUI.getPortTextField().getText();

		ClientController clientController = new ClientController(chat,
				chatGUI, nickname, serverAddress, port);

		try {

			// The login shell is disposed first, so the loop in start ends once
			// clientController.start returns.
			stop();
			clientController.start();

		} catch (UnknownHostException e) {

			e.printStackTrace();
			// A failed connection ends the whole program with exit status 0 after the error is
			// printed.
			System.exit(0);

		} catch (IOException e) {
			e.printStackTrace();
			System.exit(0);
		}
	}

	public void stop() {
		loginGUI.getLoginShell().dispose();
	}

}
