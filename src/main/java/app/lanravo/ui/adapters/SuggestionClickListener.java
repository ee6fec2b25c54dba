/*
 * Forwards a tap on a suggestion chip to the adapter's PostListener along with the source label.
 * An empty or invalid suggestion string makes the tap a no-op. Each tap first logs a HOME_NEARBY
 * event whose name carries the suggestion text.
 */
package app.lanravo.ui.adapters;

import android.view.View;

import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import obsfuctaed.UiHelper;

public class SuggestionClickListener implements View.OnClickListener {
    public final String suggestion;
    public final String source;
    public final FeedAdapter adapter;
    public SuggestionClickListener(FeedAdapter adapter, String suggestion, String source) {
        this.adapter = adapter;
        this.suggestion = suggestion;
        this.source = source;
    }
    @Override
    public void onClick(View v) {
        if (StringUtils.isValid(suggestion)) {
            // The event name is built from the base click name followed by the suggestion and
            // "_CT", so each suggestion gets its own event.
            FirebaseAnalyticsEvent.logEvent(
                "HOME_NEARBY",
                UiHelper.eventBuilder(
                    "HOME_NEARBY",
                    "HOME_NEARBY_SUGGESTIONS_CLICK"
                ).append(suggestion).append("_CT")
                    .toString()
            );
            adapter.postListener.onSuggestionClick(source, suggestion);
        }
    }
}
