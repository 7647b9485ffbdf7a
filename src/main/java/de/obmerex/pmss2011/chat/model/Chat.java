package de.obmerex.pmss2011.chat.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Iterator;
import java.util.Set;

import unnamed.FPropHashSet;
import unnamed.PropertyChangeClient;

/**
 * Holds the chat message history. It is shared between the reader thread and the UI thread, and
 * the callers shown synchronize on the Chat instance.
 */
public class Chat implements PropertyChangeClient {
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void addPropertyChangeListener(String property,
			PropertyChangeListener listener) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void removePropertyChangeListener(String property,
			PropertyChangeListener listener) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public PropertyChangeSupport getPropertyChangeSupport() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public Chat() {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tThe import de.obmerex.features cannot be resolved\n"
				+ "\tThe import de.obmerex.features cannot be resolved\n"
				+ "\tThe import de.upb cannot be resolved\n"
				+ "\tThe import de.upb cannot be resolved\n"
				+ "\tPropertyChangeClient cannot be resolved to a type\n"
				+ "\tProperty cannot be resolved to a type\n"
				+ "\tThe attribute name is undefined for the annotation type Property\n"
				+ "\tThe attribute kind is undefined for the annotation type Property\n"
				+ "\tReferenceHandler cannot be resolved to a variable\n"
				+ "\tThe attribute adornment is undefined for the annotation type Property\n"
				+ "\tReferenceHandler cannot be resolved to a variable\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tProperty cannot be resolved to a type\n"
				+ "\tThe attribute name is undefined for the annotation type Property\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tProperty cannot be resolved to a type\n"
				+ "\tThe attribute name is undefined for the annotation type Property\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tProperty cannot be resolved to a type\n"
				+ "\tThe attribute name is undefined for the annotation type Property\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tProperty cannot be resolved to a type\n"
				+ "\tThe attribute name is undefined for the annotation type Property\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tProperty cannot be resolved to a type\n"
				+ "\tThe attribute name is undefined for the annotation type Property\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tProperty cannot be resolved to a type\n"
				+ "\tThe attribute name is undefined for the annotation type Property\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tFEmptyIterator cannot be resolved\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tProperty cannot be resolved to a type\n"
				+ "\tThe attribute name is undefined for the annotation type Property\n"
				+ "\tFPropHashSet cannot be resolved to a type\n"
				+ "\tFPropHashSet cannot be resolved to a type\n");
	}

	public void removeYou() {
		throw new Error("Unresolved compilation problem: \n");
	}

	protected PropertyChangeSupport listeners;

	private FPropHashSet<String> messages;

	/**
	 * ClientController registers its refresh listener under this same name, "messages".
	 */
	public static final String PROPERTY_MESSAGES = "messages";

	/**
	 * Callers copy the result with toArray while holding this object's lock.
	 */
	public Set<? extends String> getMessages() {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tProperty cannot be resolved to a type\n"
						+ "\tThe attribute name is undefined for the annotation type Property\n"
						+ "\tFPropHashSet cannot be resolved to a type\n"
						+ "\tFPropHashSet cannot be resolved to a type\n");
	}

	/**
	 * Called from the reader thread while it holds this object's lock.
	 */
	public boolean addToMessages(String value) {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tProperty cannot be resolved to a type\n"
						+ "\tThe attribute name is undefined for the annotation type Property\n"
						+ "\tFPropHashSet cannot be resolved to a type\n"
						+ "\tFPropHashSet cannot be resolved to a type\n"
						+ "\tFPropHashSet cannot be resolved to a type\n"
						+ "\tFPropHashSet cannot be resolved to a type\n");
	}

	public Chat withMessages(String value) {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tProperty cannot be resolved to a type\n"
						+ "\tThe attribute name is undefined for the annotation type Property\n");
	}

	public Chat withoutMessages(String value) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public boolean removeFromMessages(String value) {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tFPropHashSet cannot be resolved to a type\n"
						+ "\tFPropHashSet cannot be resolved to a type\n");
	}

	public void removeAllFromMessages() {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tProperty cannot be resolved to a type\n"
						+ "\tThe attribute name is undefined for the annotation type Property\n"
						+ "\tFPropHashSet cannot be resolved to a type\n"
						+ "\tFPropHashSet cannot be resolved to a type\n"
						+ "\tFPropHashSet cannot be resolved to a type\n");
	}

	public boolean hasInMessages(String value) {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tProperty cannot be resolved to a type\n"
						+ "\tThe attribute name is undefined for the annotation type Property\n"
						+ "\tFPropHashSet cannot be resolved to a type\n"
						+ "\tFPropHashSet cannot be resolved to a type\n");
	}

	public Iterator<? extends String> iteratorOfMessages() {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tProperty cannot be resolved to a type\n"
						+ "\tThe attribute name is undefined for the annotation type Property\n"
						+ "\tFPropHashSet cannot be resolved to a type\n"
						+ "\tFEmptyIterator cannot be resolved\n"
						+ "\tFPropHashSet cannot be resolved to a type\n");
	}

	public int sizeOfMessages() {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tProperty cannot be resolved to a type\n"
						+ "\tThe attribute name is undefined for the annotation type Property\n"
						+ "\tFPropHashSet cannot be resolved to a type\n"
						+ "\tFPropHashSet cannot be resolved to a type\n");
	}
}
