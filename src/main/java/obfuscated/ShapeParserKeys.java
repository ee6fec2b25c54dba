/*
 * Lottie reader key table; selectName returns a name's position in this order.
 */
package obfuscated;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ShapeParserKeys {
    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
