/*
 * On a click this logs a trail-share analytics event and copies the trail link to the clipboard.
 * It then opens a text share of the default message followed by the link, shows a "copied" toast,
 * and closes the helper's progress dialog.
 */
package obfuscated;

import android.content.Context;
import android.view.View;

import app.lanravo.revamp.model.DownloadModel;
import app.selravo.R;

public final class CopyLinkListener implements View.OnClickListener {
  public final TrailShareHelper dialogHolder;
  public final Context context;
  public final DownloadModel model;

  public CopyLinkListener(final TrailShareHelper dialogHelper, final Context context, final DownloadModel downloadModel) {
    this.dialogHolder = dialogHelper;
    this.context = context;
    this.model = downloadModel;
  }

  @Override
  public final void onClick(View view) {
    AnalyticsLogger.logEvent("TRAIL_SHARE", "POPUP_ADD_MORE_POST_COPY_LINK");
   AppUtils2.copyToClipboard(this.context, this.model.getTrailLink(), "Post Share");
    // The message and the link are joined with no separator, so any space between them has to be
    // part of the default message.
    AppUtils2.shareText(this.context, this.model.getTrailName(), this.model.getDefaultMessage() + this.model.getTrailLink());
    Context context = this.context;
    AppUtils5.showToast(context, context.getString(R.string.text_copied), false, false);
    this.dialogHolder.progressDialog.dismiss();
  }
}
