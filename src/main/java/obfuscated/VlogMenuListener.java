/*
 * Handles the popup menu of one vlog feed item. Delete opens the remove-trail dialog. Edit passes
 * the trail id and name either as a broadcast from the home screen or to the saved screen's edit
 * dialog. Upload thumbnail opens the thumbnail editor with the trail's width and height and
 * records the click. Every click is reported as handled.
 */
package obfuscated;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.model.Feed;
import app.lanravo.ui.activities.SavedActivity;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

public final class VlogMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final FeedViewHolder holder;
    public final Feed feed;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        FeedViewHolder feedViewHolder = this.holder;
        Feed feed = this.feed;
        Intrinsics.checkNotNullParameter(feedViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(feed, "$feed");
        int itemId = menuItem.getItemId();
        // The nested checks act as a switch over delete, then edit, then thumbnail upload, and any
        // other item id does nothing.
        if (itemId != R.id.action_delete_vlog) {
            if (itemId != R.id.action_edit_vlog) {
                if (itemId == R.id.action_upload_thumbnail) {
                    // The trail data is read three times from the same feed, so width and height
                    // belong to the same trail as the id.
                    Navigator.openThumbnailEditor(feedViewHolder.activity, feed.getStaggeredInfo().getTrailData().getTrailId(), feed.getStaggeredInfo().getTrailData().getWidth(), feed.getStaggeredInfo().getTrailData().getHeight(), TrimPathTypeHelper.trackingName(114));
                    TrailUtils.trackApplyThumbnailClick();
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("trailId", feed.getStaggeredInfo().getTrailData().getTrailId());
                bundle.putString("trailName", feed.getStaggeredInfo().getTrailData().getName());
                // Only these two activity types react, so in any other host the edit item does
                // nothing.
                if (feedViewHolder.activity instanceof HomeGenericActivity) {
                    AppUtils2.broadcastUploadDestroy(bundle, 1);
                } else if (feedViewHolder.activity instanceof SavedActivity) {
                    ((SavedActivity) feedViewHolder.activity).showEditTrailDialog(bundle);
                }
            }
        } else {
            Activity activity = feedViewHolder.activity;
            String trailId = feed.getStaggeredInfo().getTrailData().getTrailId();
            // A null trail id throws here, before the dialog is shown.
            Intrinsics.checkNotNullExpressionValue(trailId, "feed.staggeredInfo.trailData.trailId");
            TrailUtils.showRemoveTrailDialog(activity, trailId);
        }
        // Returning true marks every item as consumed, whether it matched or not.
        return true;
    }

    public VlogMenuListener(FeedViewHolder feedViewHolder, Feed feed) {
        this.holder = feedViewHolder;
        this.feed = feed;
    }
}
