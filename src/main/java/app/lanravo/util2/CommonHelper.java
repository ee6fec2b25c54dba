package app.lanravo.util2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import app.lanravo.revamp.fragment.LoginBottomSheetFragment;
import app.lanravo.revamp.model.DownloadModel;
import app.lanravo.revamp.model.Feed;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import obsfuctaed.UiHelper;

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

    /** The trail id of a feed item (UiHelper.getTrailId). */
    public static String getTrailId2(Feed feed) {
        return UiHelper.getTrailId(feed);
    }

    /** A bundle holding one string (UiHelper.createBundle). */
    public static Bundle createBundlePair(String key, String value) {
        return UiHelper.createBundle(key, value);
    }

    /** The guest login sheet with the given arguments (e.g. its "source"), ready to show. */
    public static LoginBottomSheetFragment newLoginSheet(Bundle args) {
        LoginBottomSheetFragment sheet = new LoginBottomSheetFragment();
        sheet.setArguments(args);
        return sheet;
    }

    /** Window background colour and cancel flags of a dialog (UiHelper.setupDialogWindow). */
    public static void setDialogBackgroundFlags(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        UiHelper.setupDialogWindow(color, window, dialog, cancelable, cancelOnTouchOutside);
    }
}
