package obfuscated;

/**
 * A single-method mapping from a source value to a result.
 */
public interface Mapper2<I, O> {
    O apply(I sourceValue);
}
