/*
 * Holds one static, non-final set of five JSON key options for Lottie's JsonReader, shared by
 * every user of the class.
 */
package obfuscated;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class ConstantsHolder3 {
    public static JsonReader.Options defaultConfig = JsonReader.Options.of("", "", "", "", "");
}
