package obfuscated;

public final class ConstantsHolder3 {
    public static JsonReader2.JsonName defaultConfig = JsonReader2.JsonName.of("", "", "", "", "");
}
