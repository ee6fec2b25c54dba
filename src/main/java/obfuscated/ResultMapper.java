package obfuscated;

import com.google.firebase.components.ComponentContainer;

/**
 * Produces a T from a ComponentContainer.
 */
public interface ResultMapper<T> {
    /**
     * Creates a value from the given container.
     */
    T map(ComponentContainer container);
}
