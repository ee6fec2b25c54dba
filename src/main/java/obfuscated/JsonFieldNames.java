/*
 * Key set for JsonReader selectName; each key's position is its match index.
 */
package obfuscated;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonFieldNames {
    public static JsonReader.Options fieldNames = JsonReader.Options.of("nm", "p", "s", "hd", "d");
}
