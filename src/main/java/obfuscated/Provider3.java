package obfuscated;

/**
 * T is not used by provide(), which always returns ProvidedValue.
 */
public interface Provider3<T> {
    ProvidedValue provide();
}
