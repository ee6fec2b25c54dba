package obfuscated;

/**
 * Produces a T from a ComponentContainer.
 */
public interface ResultMapper<T> {
    /**
     * Creates a value from the given container.
     */
    T map(ComponentContainer container);
}
