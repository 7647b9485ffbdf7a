/*
 * Checks that Chat keeps its messages in insertion order. It also checks that each real add or
 * remove fires one "messages" change, while a duplicate add fires none.
 */
package de.obmerex.pmss2011.chat.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ChatTest {

	@Test
	public void messagesFireChangesAndKeepArrivalOrder() {
		Chat chat = new Chat();
		List<PropertyChangeEvent> events = new ArrayList<PropertyChangeEvent>();
		chat.getPropertyChangeSupport().addPropertyChangeListener("messages", events::add);

		assertTrue(chat.addToMessages("b"));
		assertEquals(1, events.size());
		assertEquals("b", events.get(0).getNewValue());

		assertFalse(chat.addToMessages("b"));
		assertEquals(1, events.size());

		chat.withMessages("a").withMessages("c");
		assertArrayEquals(new Object[] { "b", "a", "c" }, chat.getMessages().toArray());

		assertTrue(chat.removeFromMessages("a"));
		// Events so far: b, a and c added, then a removed, for 4 in all.
		assertEquals(4, events.size());
		assertFalse(chat.hasInMessages("a"));

		// Clearing the two remaining messages raises the count from 4 to 6, so it fires one event
		// per removed element.
		chat.removeAllFromMessages();
		assertEquals(6, events.size());
		assertEquals(0, chat.sizeOfMessages());
	}
}
