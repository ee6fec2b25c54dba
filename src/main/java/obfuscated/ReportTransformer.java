/*
 * ValueMapper whose apply serializes a CrashlyticsReport to JSON and returns its UTF-8 bytes, plus
 * static lookups from small int codes to names.
 */
package obfuscated;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

import java.nio.charset.Charset;

public final class ReportTransformer implements ValueMapper {
    public static final ReportTransformer INSTANCE = new ReportTransformer();

    public static int[] allValues() {
        return ArrayUtils.values(9);
    }

    public static String getOnboardingName(int i) {
        if (i == 1) {
            return "ONBOARDING";
        }
        if (i != 2) {
            // Any code other than 1 or 2 ends in a NullPointerException, since throw null raises
            // one.
            throw null;
        }
        return "REWARDS";
    }

    public static String cornerName(int i) {
        if (i == 1) {
            return "TOP_START";
        }
        if (i == 2) {
            return "TOP_END";
        }
        if (i == 3) {
            return "BOTTOM_START";
        }
        if (i == 4) {
            return "BOTTOM_END";
        }
        // Codes outside 1 to 4 return the text "null", not a null reference.
        return "null";
    }

    @Override
    public Object apply(Object obj) {
        // An argument that is not a CrashlyticsReport fails with ClassCastException.
        return new CrashlyticsReportJsonTransform().reportToJson((CrashlyticsReport) obj).getBytes(Charset.forName("UTF-8"));
    }
}
