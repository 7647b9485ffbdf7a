/*
 * Builds the chat window: a scrolling message list that grows with the window, above a row that
 * holds a message field and a Send button. createContents must run before any getter, because the
 * getters return null until then. ClientController calls it, then attaches listeners and content
 * to the returned widgets.
 */
package de.obmerex.pmss2011.chat.client;

import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ChatGUI {

	protected Shell chatShell;
	private Text messageText;
	private Button sendButton;
	private ListViewer messageViewer;

	/**
	 * Create contents of the window.
	 */
	public void createContents() {
		chatShell = new Shell();
		chatShell.setSize(450, 300);
		chatShell.setText("Chat");
		// One column, so the list and the input row stack vertically.
		chatShell.setLayout(new GridLayout(1, false));
		
		messageViewer = new ListViewer(chatShell, SWT.BORDER | SWT.V_SCROLL);
		List list = messageViewer.getList();
		list.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		
		Composite composite = new Composite(chatShell, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		composite.setBounds(0, 0, 64, 64);
		// Two columns put the text field and the button side by side, and only the field takes
		// extra width.
		composite.setLayout(new GridLayout(2, false));
		
		messageText = new Text(composite, SWT.BORDER);
		messageText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		
		sendButton = new Button(composite, SWT.NONE);
		sendButton.setText("Send");

	}

	public Shell getChatShell() {
		return chatShell;
	}

	public Text getMessageText() {
		return messageText;
	}

	public Button getSendButton() {
		return sendButton;
	}

	public ListViewer getMessageViewer() {
		return messageViewer;
	}
}
