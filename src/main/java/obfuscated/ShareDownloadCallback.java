/*
 * Handles the response to a share download request. A successful response with a body yields a
 * DownloadModel. Its popupShow and popupType fields then choose the action: share the link, show
 * an add-more-posts dialog, or record the download and show a processing popup. For one popupType
 * the action also starts DownloadIntentService. Unsuccessful responses, null bodies, failures,
 * unknown popupType values and any other popupShow value do nothing.
 */
package obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lanravo.revamp.activity.share.DownloadIntentService;
import app.lanravo.revamp.model.AppManagerDownloadDataModel;
import app.lanravo.revamp.model.DownloadModel;
import app.selravo.R;

import java.util.Objects;

public final class ShareDownloadCallback implements retrofit2.Callback<AppManagerDownloadDataModel> {
   public final TrailShareHelper presenter;
   /**
    * Not taken as a constructor parameter; the constructor fixes it to an empty string for every
    * request.
    */
   public final String trailId;
   public final boolean forceRefresh;
   public final String shareType;
   public final Activity activity;

   @Override
   public void onResponse(retrofit2.Call<AppManagerDownloadDataModel> call, retrofit2.Response<AppManagerDownloadDataModel> response) {
      if (response.isSuccessful()) {
         Object body = response.body();
         if (body != null) {
            DownloadModel downloadModel = ((AppManagerDownloadDataModel)body).getDownloadModel(this.trailId, this.forceRefresh, this.shareType);
            // String.valueOf(true) is "true", and the case-insensitive match also accepts values
            // such as "TRUE".
            if (downloadModel.getPopupShow().equalsIgnoreCase(String.valueOf(true))) {
               String popupType = downloadModel.getPopupType();
               // A null popupType throws NullPointerException here rather than falling through
               // silently.
               Objects.requireNonNull(popupType);
               // The hash picks a candidate and equals confirms it, because distinct strings can
               // share a hash. choice stays -1 for an unlisted type such as "OTHER", so no branch
               // runs.
               byte choice = -1;
               switch(popupType.hashCode()) {
               case 26614404:
                  if (popupType.equals("COPY_LINK")) {
                     choice = 0;
                  }
                  break;
               case 1782101191:
                  if (popupType.equals("ADD_MORE_POSTS")) {
                     choice = 1;
                  }
                  break;
               case 2081103395:
                  if (popupType.equals("VIDEO_IN_PROGRESS")) {
                     choice = 2;
                  }
               }

               // choice 0 (COPY_LINK) shares the trail link, 1 (ADD_MORE_POSTS) builds the dialog,
               // and 2 (VIDEO_IN_PROGRESS) records the download and shows progress.
               if (choice != 0) {
                  if (choice != 1) {
                     if (choice == 2) {
                        // The download is stored before the popup is shown, so the popup's
                        // handlers can rely on the stored record.
                        this.presenter.downloadDatabase.insertDownload(downloadModel);
                        this.presenter.showProcessingPopup(this.activity, downloadModel);
                     }
                  } else {
                     TrailShareHelper helper = this.presenter;
                     Activity hostActivity = this.activity;
                     Objects.requireNonNull(helper);
                     AnalyticsLogger.logEvent("TRAIL_SHARE", "POPUP_ADD_MORE_POST");
                     // The new dialog replaces the helper's progressDialog reference, so the
                     // helper's listeners act on this dialog.
                     helper.progressDialog = new Dialog(hostActivity, R.style.FullWidthDialogBox);
                     helper.progressDialog.setContentView(R.layout.layout_share_less_post_dialog);
                     CollectionAppender.setWindowBackground(0, helper.progressDialog.getWindow());
                     helper.progressDialog.setOnDismissListener(new ShareDialogDismissListener());
                     // These lookups assume the inflated layout contains all three IDs. A missing
                     // one makes the setOnClickListener calls below throw NullPointerException.
                     ImageView closeImageView = (ImageView)helper.progressDialog.findViewById(R.id.closeImageView);
                     TextView okTextView = (TextView)helper.progressDialog.findViewById(R.id.okTextView);
                     RelativeLayout copyLinkLayout = (RelativeLayout)helper.progressDialog.findViewById(R.id.copyLinkLayout);
                     closeImageView.setOnClickListener(new SharePopupCloseListener(helper));
                     okTextView.setOnClickListener(new AddMorePostsClickListener(helper, hostActivity, downloadModel));
                     copyLinkLayout.setOnClickListener(new CopyLinkListener(helper, hostActivity, downloadModel));
                     helper.progressDialog.show();
                  }
               } else {
                  AppUtils2.shareLink(this.activity, downloadModel.getTrailName(), downloadModel.getTrailLink());
               }
            } else if (downloadModel.getPopupShow().equalsIgnoreCase(String.valueOf(false))) {
               String popupType = downloadModel.getPopupType();
               Objects.requireNonNull(popupType);
               // With popups off, only VIDEO_PREPARED acts: it records the download, shows
               // progress, then starts the download service.
               if (popupType.equals("VIDEO_PREPARED")) {
                  this.presenter.downloadDatabase.insertDownload(downloadModel);
                  this.presenter.showProcessingPopup(this.activity, downloadModel);
                  // The service is started from the presenter's context, not the activity, and
                  // receives the model under the "download_model" extra.
                  Intent intent = new Intent(this.presenter.context, DownloadIntentService.class);
                  intent.putExtra("download_model", downloadModel);
                  this.presenter.context.startService(intent);
               }
            }
         }
      }

   }

   /**
    * Network or conversion failures produce no UI, retry or logging.
    */
   @Override
   public void onFailure(retrofit2.Call<AppManagerDownloadDataModel> call, Throwable error) {
   }

   public ShareDownloadCallback(TrailShareHelper presenter, boolean forceRefresh, String shareType, Activity activity) {
      this.presenter = presenter;
      this.trailId = "";
      this.forceRefresh = forceRefresh;
      this.shareType = shareType;
      this.activity = activity;
   }
}
