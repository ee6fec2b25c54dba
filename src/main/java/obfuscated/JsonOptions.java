/*
 * Prebuilt Lottie JsonReader key set that lets a parser match the three listed names by index 0–2.
 */
package obfuscated;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonOptions {
    public static final JsonReader.Options jsonNames = JsonReader.Options.of("nm", "mm", "hd");
}
