/*
 * Two Lottie JsonReader option sets; a matched name is identified by its index in each list.
 */
package obfuscated;

import com.airbnb.lottie.parser.moshi.JsonReader;

public final class JsonKeys {
    public static JsonReader.Options valueName = JsonReader.Options.of("a");
    public static JsonReader.Options stopOptions = JsonReader.Options.of(
            "fc", "sc", "sw", "t"
    );
}
