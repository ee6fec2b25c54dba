package obfuscated;

public final class JsonKeys {
    public static JsonReader2.JsonName valueName = JsonReader2.JsonName.of("a");
    /**
     * Order matters because readers match by index, so fc is 0 and t is 3.
     */
    public static JsonReader2.JsonName stopOptions = JsonReader2.JsonName.of(
            "fc", "sc", "sw", "t"
    );
}
