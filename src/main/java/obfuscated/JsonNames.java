package obfuscated;

public final class JsonNames {
    /**
     * Static and not final, so the shared name set can be replaced at runtime.
     */
    public static JsonReader2.JsonName names = JsonReader2.JsonName.of("nm", "ind", "ks", "hd");
}
