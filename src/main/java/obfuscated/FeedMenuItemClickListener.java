/*
 * Handles the popup menu shown for a feed item, acting on that item's trail according to the
 * chosen menu entry. The upload-thumbnail entry opens the thumbnail editor for the trail, or shows
 * an error toast when the trail has no id. The edit entry packs the trail's id and title into a
 * Bundle and hands it to the host activity. The delete entry opens a confirmation dialog whose
 * buttons either run the removal or dismiss it. The listener reports every click as not consumed.
 */
package obfuscated;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.model.Feed;
import app.lanravo.ui.activities.SavedActivity;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class FeedMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Feed feed;
    public final FeedAdapter adapter;

    public FeedMenuItemClickListener(FeedAdapter feedAdapter, Feed feed) {
        this.adapter = feedAdapter;
        this.feed = feed;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The three checks are separate ifs, but a menu item has one id, so at most one branch
        // runs.
        if (item.getItemId() == R.id.action_upload_thumbnail) {
            // The editor needs the trail id, so a missing id falls through to a generic error
            // toast instead.
            if (this.feed.trailModel.getTrailDetails().getId() != null) {
                Navigator.openThumbnailEditor(this.adapter.activity2, this.feed.trailModel.getTrailDetails().getId(), "1", "1", TrimPathTypeHelper.trackingName(114));
            } else {
                String message = ToastUtils.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullParameter(message, "message");
                if (!StringChecks.isBlank(message)) {
                    // The toast is posted through a main-looper Handler, so it is shown on the UI
                    // thread whatever thread this runs on.
                    ToastPoster.show(message, 0, new Handler(Looper.getMainLooper()));
                }
            }
        }
        if (item.getItemId() == R.id.action_edit_vlog) {
            Bundle bundle = new Bundle();
            // trailId is left out of the bundle when absent, while trailName is always added, even
            // if null.
            if (this.feed.trailModel.getTrailDetails().getId() != null) {
                bundle.putString("trailId", this.feed.trailModel.getTrailDetails().getId());
            }
            bundle.putString("trailName", this.feed.trailModel.getTrailDetails().getTitle());
            bundle.putBoolean("is_scheduled_post_edit", true);
            Activity activity = this.adapter.activity2;
            // The same bundle goes down a different route depending on the host: a broadcast from
            // the home screen, or the edit dialog on the saved screen. Any other host does
            // nothing.
            if (activity instanceof HomeGenericActivity) {
                AppUtils2.broadcastUploadDestroy(bundle, 1);
            } else if (activity instanceof SavedActivity) {
                ((SavedActivity) activity).showEditTrailDialog(bundle);
            }
        }
        if (item.getItemId() == R.id.action_delete_vlog) {
            Activity activity = this.adapter.activity2;
            String id = this.feed.trailModel.getTrailDetails().getId();
            // The dialog is built from a custom layout with a transparent window background, so
            // only the layout's own shape is visible.
            Dialog dialog = new Dialog(activity, R.style.FullWidthDialogBox);
            dialog.setContentView(R.layout.layout_custom_dialog_with_title);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            TextView textView = (TextView) dialog.findViewById(R.id.linkDialogTitleTextView);
            TextView textView2 = (TextView) dialog.findViewById(R.id.linkDialogMessageTextView);
            Button button = (Button) dialog.findViewById(R.id.gotIt_dialog_btn);
            Button button2 = (Button) dialog.findViewById(R.id.cancel_dialog_btn);
            textView.setText(activity.getString(R.string.remove_trail_title));
            textView2.setText(activity.getString(R.string.remove_trail_desc));
            // The confirm button receives the trail id, the dialog and the activity so the removal
            // handler can close the dialog and refresh the screen. Cancel only dismisses.
            button.setOnClickListener(new SavedRefreshClickListener(id, dialog, activity));
            button2.setOnClickListener(new DismissDialogClickListener(dialog));
            return false;
        }
        // Returning false reports the menu click as not handled on every path, including the
        // delete path above.
        return false;
    }
}
