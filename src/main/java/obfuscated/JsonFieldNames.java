package obfuscated;

public final class JsonFieldNames {
    /**
     * Each key's position is its index in this name set; keep the order in step with any code that
     * selects by index.
     */
    public static JsonReader2.JsonName fieldNames = JsonReader2.JsonName.of("nm", "p", "s", "hd", "d");
}
