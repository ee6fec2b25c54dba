package obfuscated;

public final class JsonOptions2
{
    /**
     * Built once when the class loads. The field is not final, so it can be reassigned.
     */
    public static g54.a_2 KEY_OPTIONS;
    
    static {
        JsonOptions2.KEY_OPTIONS = g54.a_2.a("nm", "hd", "it");
    }
}
