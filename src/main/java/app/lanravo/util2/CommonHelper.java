package app.lanravo.util2;

import app.lanravo.revamp.model.DownloadModel;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

/**
 * Small helpers shared by the app's click handlers for their analytics strings.
 */
public final class CommonHelper {
    private CommonHelper() {
    }

    /** Logs the event under its category and returns an empty builder for the next label. */
    public static StringBuilder logEventAndNewBuilder(String category, String event) {
        FirebaseAnalyticsEvent.logEvent(category, event);
        return new StringBuilder();
    }

    /** The builder's text followed by the download's trail id and the suffix. */
    public static String appendTrailId(DownloadModel model, StringBuilder builder, String suffix) {
        return builder.append(model.getTrailId()).append(suffix).toString();
    }
}
