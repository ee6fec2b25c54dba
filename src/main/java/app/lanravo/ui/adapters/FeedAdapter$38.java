/*
 * Click handler for a suggestion: it holds a category id and the suggestion text, logs an
 * analytics event whose name is built from the suggestion with "_CT" appended, and asks the
 * adapter's post listener to open that suggestion.
 */
package app.lanravo.ui.adapters;

import app.lanravo.util.StringUtils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;
import app.lanravo.util2.CommonHelper;

	public class FeedAdapter$38 implements android.view.View.OnClickListener {
		public final FeedAdapter adapter;

		public final String categoryId;

		public final String suggestion;

		public FeedAdapter$38(FeedAdapter adapter, String suggestion, String categoryId)
		{
			this.adapter = adapter;
			this.suggestion = suggestion;
			this.categoryId = categoryId;
		}

		@Override
		public void onClick(android.view.View view)
		{
			// Text that isValidText rejects makes the click do nothing: no event is logged and
			// nothing opens.
			if (StringUtils.isValidText(this.suggestion)) {
				FirebaseAnalyticsEvent.logEvent("HOME_NEARBY", CommonHelper.logEventAndNewBuilder("HOME_NEARBY", "HOME_NEARBY_SUGGESTIONS_CLICK").append(this.suggestion).append("_CT").toString());
				this.adapter.postListener.openSuggestion(this.categoryId, this.suggestion);
			}
		}
	}
