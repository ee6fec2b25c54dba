/*
 * Click handler in the upload dialog that logs the same remove event as single removal, clears the
 * stored uploads through the database helper, refreshes the upload rows and then dismisses the
 * dialog.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;

import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

	public class FeedAdapter$31$3 implements android.view.View.OnClickListener {
		public final FeedAdapter$31 outer;

		public final android.app.Dialog val$dialog;

		public FeedAdapter$31$3(app.lanravo.ui.adapters.FeedAdapter$31 outer, Dialog dialog)
		{
			this.outer = outer;
			this.val$dialog = dialog;
		}

		@Override
		public void onClick(android.view.View view)
		{
			FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_REMOVE_CLICK");
			this.outer.adapter.dbHelper.clearUploads();
			this.outer.adapter.refreshUploadRows();
			this.val$dialog.dismiss();
		}
	}
