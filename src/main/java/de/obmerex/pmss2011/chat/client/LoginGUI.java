/*
 * Builds the login window, where the user enters a nickname, a server address and a port, with the
 * address and port already filled in. createContents must run before the getters return widgets.
 * LoginController opens the shell, listens on the button and reads the three fields as plain text
 * when the button is pressed.
 */
package de.obmerex.pmss2011.chat.client;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class LoginGUI {

	protected Shell loginShell;
	private Text nickTextField;
	private Text addressTextField;
	private Text portTextField;
	private Button connetButton;

	/**
	 * Create contents of the window.
	 */
	public void createContents() {
		loginShell = new Shell();
		loginShell.setSize(303, 148);
		loginShell.setText("Login Chat");
		// Two columns: each row pairs a right-aligned label with a text field that takes the
		// remaining width.
		loginShell.setLayout(new GridLayout(2, false));
		
		Label nickLabel = new Label(loginShell, SWT.NONE);
		nickLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		nickLabel.setText("Nickname");
		
		nickTextField = new Text(loginShell, SWT.BORDER);
		nickTextField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label addressLabel = new Label(loginShell, SWT.NONE);
		addressLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		addressLabel.setText("Server address");
		
		addressTextField = new Text(loginShell, SWT.BORDER);
		addressTextField.setText("localhost");
		addressTextField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		Label portLabel = new Label(loginShell, SWT.NONE);
		portLabel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		portLabel.setText("Port");
		
		portTextField = new Text(loginShell, SWT.BORDER);
		// Held only as text here; ClientController turns it into an int.
		portTextField.setText("5000");
		portTextField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		connetButton = new Button(loginShell, SWT.NONE);
		// Spans both columns, so the button gets a full-width row of its own.
		connetButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		connetButton.setText("Connect Button");
		// Two empty labels fill one more row of the two-column grid, below the button.
		new Label(loginShell, SWT.NONE);
		new Label(loginShell, SWT.NONE);

	}

	public Shell getLoginShell() {
		return loginShell;
	}

	public Button getConnetButton() {
		return connetButton;
	}

	public Text getNickTextField() {
		return nickTextField;
	}

	public Text getAddressTextField() {
		return addressTextField;
	}

	public Text getPortTextField() {
		return portTextField;
	}
}
