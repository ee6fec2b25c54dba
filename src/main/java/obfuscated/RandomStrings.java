/*
 * Holds a mapping from int codes to launch source names, and a JSON reader that fills a
 * Crashlytics model builder from an object's filename and contents fields.
 */
package obfuscated;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

public final class RandomStrings implements ReportJsonParser.ObjectParser {
    public static final RandomStrings instance = new RandomStrings();

    /**
     * Codes 1 to 5 return fixed strings, for example 3 returns "deeplink"; any other code reaches
     * throw null, which raises a NullPointerException.
     */
    public static String launchSourceName(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            return "launcher_icon";
                        }
                        throw null;
                    }
                    return "background";
                }
                return "deeplink";
            }
            return "notification";
        }
        return "launcher_icon_click";
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        ReportEncoder encoder = ReportJsonParser.encoder;
        com.google.firebase.crashlytics.internal.model.f.a_2 builder = new com.google.firebase.crashlytics.internal.model.f.a_2();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            Objects.requireNonNull(nextName);
            if (!nextName.equals("filename")) {
                if (!nextName.equals("contents")) {
                    jsonReader.skipValue();
                } else {
                    // contents is Base64 text decoded with flag 2 (Base64.NO_WRAP), and the bytes
                    // go to the builder's b while filename goes to its c. Other keys are skipped,
                    // so the order of keys does not matter.
                    builder.b(Base64.decode(jsonReader.nextString(), 2));
                }
            } else {
                builder.c(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        return builder.a();
    }
}
