/*
 * Model for the chat: a set of message strings plus PropertyChangeSupport for observers. The set
 * is built with this chat and the name "messages", the property ClientController listens on. The
 * add, remove and query methods all delegate to that set, and the with and without variants return
 * the chat so that calls can be chained.
 */
package de.obmerex.pmss2011.chat.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Iterator;
import java.util.Set;

import unnamed.FPropHashSet;
import unnamed.PropertyChangeClient;

public class Chat implements PropertyChangeClient {
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		listeners.removePropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(String property,
			PropertyChangeListener listener) {
		listeners.addPropertyChangeListener(property, listener);
	}

	public void removePropertyChangeListener(String property,
			PropertyChangeListener listener) {
		listeners.removePropertyChangeListener(property, listener);
	}

	public PropertyChangeSupport getPropertyChangeSupport() {
		return listeners;
	}

	public Chat() {
		listeners = new PropertyChangeSupport(this);
		messages = new FPropHashSet<String>(this, PROPERTY_MESSAGES);
	}

	public void removeYou() {
		removeAllFromMessages();
	}

	protected PropertyChangeSupport listeners;

	private FPropHashSet<String> messages;

	public static final String PROPERTY_MESSAGES = "messages";

	/**
	 * Returns the live set, not a copy. Callers that iterate while another thread adds should hold
	 * the chat's monitor, as the list's content provider does.
	 */
	public Set<? extends String> getMessages() {
		return messages;
	}

	/**
	 * As in any Set, a string equal to one already present is not added again, and false is
	 * returned.
	 */
	public boolean addToMessages(String value) {
		return messages.add(value);
	}

	public Chat withMessages(String value) {
		addToMessages(value);
		return this;
	}

	public Chat withoutMessages(String value) {
		removeFromMessages(value);
		return this;
	}

	public boolean removeFromMessages(String value) {
		return messages.remove(value);
	}

	public void removeAllFromMessages() {
		messages.clear();
	}

	public boolean hasInMessages(String value) {
		return messages.contains(value);
	}

	public Iterator<? extends String> iteratorOfMessages() {
		return messages.iterator();
	}

	public int sizeOfMessages() {
		return messages.size();
	}
}
