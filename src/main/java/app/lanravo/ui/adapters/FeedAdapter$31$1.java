/*
 * Click handler in the upload dialog that logs an analytics event, deletes the one upload whose id
 * comes from the outer model, refreshes the upload rows so the removed entry disappears, and
 * dismisses the dialog.
 */
package app.lanravo.ui.adapters;

import android.app.Dialog;

import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

	public class FeedAdapter$31$1 implements android.view.View.OnClickListener {
		public final FeedAdapter$31 outer;

		public final android.app.Dialog val$dialog;

		public FeedAdapter$31$1(app.lanravo.ui.adapters.FeedAdapter$31 outer, Dialog dialog)
		{
			this.outer = outer;
			this.val$dialog = dialog;
		}

		@Override
		public void onClick(android.view.View view)
		{
			FirebaseAnalyticsEvent.logEvent("UPLOAD", "VIDEO_UPLOAD_REMOVE_CLICK");
			this.outer.adapter.dbHelper.deleteUpload(this.outer.model.getUploadId());
			this.outer.adapter.refreshUploadRows();
			this.val$dialog.dismiss();
		}
	}
