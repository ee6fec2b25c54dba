/*
 * Holds a reusable Lottie JsonReader option set for the names "nm", "ind", "ks" and "hd", matched
 * by index.
 */
package obfuscated;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonNames {
    public static JsonReader.Options names = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
