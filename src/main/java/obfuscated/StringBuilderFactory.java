package obfuscated;

/**
 * A StringBuilder that starts with the given text. Written from its callers, which append to it
 * (e.g. a fragment name and a counter) and read toString().
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder create(String text) {
        return new StringBuilder(text);
    }
}
