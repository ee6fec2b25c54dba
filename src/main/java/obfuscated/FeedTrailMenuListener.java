/*
 * Handles the popup menu on a feed item for a trail: delete, edit or upload a thumbnail, each
 * keyed on the trail data inside the feed's staggered info. Every click returns true, so the menu
 * treats all items as handled, including ids that match no branch.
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

public final class FeedTrailMenuListener implements PopupMenu.OnMenuItemClickListener {
   public final FeedItemViewHolder owner;
   public final Feed feed;

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      FeedItemViewHolder owner = this.owner;
      Feed feed = this.feed;
      int itemId = item.getItemId();
      if (itemId == R.id.action_delete_vlog) {
         Activity activity = owner.activity;
         String trailId = feed.getStaggeredInfo().getTrailData().getTrailId();
         CloseableKtKt.showRemoveTrailDialog(activity, trailId);
      } else if (itemId == R.id.action_edit_vlog) {
         // Edit packs the trail's id and name into a bundle, and where it goes depends on the host
         // activity: a home screen broadcasts it, a saved screen opens its edit dialog, and any
         // other activity does nothing with it.
         Bundle bundle = new Bundle();
         bundle.putString("trailId", feed.getStaggeredInfo().getTrailData().getTrailId());
         bundle.putString("trailName", feed.getStaggeredInfo().getTrailData().getName());
         Activity activity = owner.activity;
         if (activity instanceof HomeGenericActivity) {
            AppUtils2.broadcastUploadDestroy(bundle, 1);
         } else if (activity instanceof SavedActivity) {
            ((SavedActivity) activity).showEditTrailDialog(bundle);
         }
      } else if (itemId == R.id.action_upload_thumbnail) {
         // Passes the trail's id, width and height, plus a tracking name looked up from code 114;
         // the click is tracked after this call returns.
         Navigator.openThumbnailEditor(owner.activity,
                 feed.getStaggeredInfo().getTrailData().getTrailId(),
                 feed.getStaggeredInfo().getTrailData().getWidth(),
                 feed.getStaggeredInfo().getTrailData().getHeight(),
                 TrimPathTypeHelper.trackingName(114));
         CloseableKtKt.trackApplyThumbnailClick();
      }

      return true;
   }

   public FeedTrailMenuListener(FeedItemViewHolder owner, Feed feed) {
      this.owner = owner;
      this.feed = feed;
   }
}
