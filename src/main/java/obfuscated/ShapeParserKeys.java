package obfuscated;

public final class ShapeParserKeys {
    /**
     * Names are selected by position, so reordering shifts the index each key maps to.
     */
    public static final JsonReader2.JsonName KEYS = JsonReader2.JsonName.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
