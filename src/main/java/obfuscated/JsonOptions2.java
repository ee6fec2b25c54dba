/*
 * Holds the JSON keys "nm", "hd" and "it", built once as reader options.
 */
package obfuscated;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonOptions2
{
    public static JsonReader.Options KEY_OPTIONS;
    
    static {
        JsonOptions2.KEY_OPTIONS = JsonReader.Options.of("nm", "hd", "it");
    }
}
