/*
 * Entry point: creates one shared Chat model and hands it, with a new login window, to
 * LoginController, whose start blocks in the event loop.
 */
package de.obmerex.pmss2011.chat.client;

import de.obmerex.pmss2011.chat.client.controller.LoginController;
import de.obmerex.pmss2011.chat.model.Chat;

public class StartClientChat {
	
	public static void main(String[] args) {
		Chat chat = new Chat();

		LoginGUI loginGUI = new LoginGUI();

		LoginController loginController = new LoginController(chat, loginGUI);
		loginController.start();
		
	}

}
