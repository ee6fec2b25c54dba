package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

/**
 * Tap on a nearby suggestion card: logs the suggestion click and the category's own event
 * ("<name>_CT"). A card without a name logs nothing.
 */
public class CategoryClickListener2 implements View.OnClickListener {
    public final String categoryName;

    public CategoryClickListener2(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void onClick(View view) {
        if (Utils.isNonEmptyString(categoryName)) {
            FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", "HOME_NEARBY_SUGGESTIONS_CLICK");
            FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", categoryName + "_CT");
        }
    }
}
