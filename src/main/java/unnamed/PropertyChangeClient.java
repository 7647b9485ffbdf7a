package unnamed;

import java.beans.PropertyChangeSupport;

/**
 * An object whose properties announce their changes through its PropertyChangeSupport.
 */
public interface PropertyChangeClient {

	PropertyChangeSupport getPropertyChangeSupport();
}
