package unnamed;

import java.util.LinkedHashSet;

/**
 * The set behind a to-many property. It keeps its elements in the order they were added, and each
 * change fires a property change for that property through its owner.
 */
public class FPropHashSet<E> extends LinkedHashSet<E> {

	private static final long serialVersionUID = 1L;

	private final PropertyChangeClient owner;
	private final String propertyName;

	public FPropHashSet(PropertyChangeClient owner, String propertyName) {
		this.owner = owner;
		this.propertyName = propertyName;
	}

	@Override
	public boolean add(E element) {
		boolean changed = super.add(element);
		if (changed) {
			owner.getPropertyChangeSupport().firePropertyChange(propertyName, null, element);
		}
		return changed;
	}

	@Override
	public boolean remove(Object element) {
		boolean changed = super.remove(element);
		if (changed) {
			owner.getPropertyChangeSupport().firePropertyChange(propertyName, element, null);
		}
		return changed;
	}

	@Override
	public void clear() {
		for (Object element : toArray()) {
			remove(element);
		}
	}
}
