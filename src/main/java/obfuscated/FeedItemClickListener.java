/*
 * Builds a fresh popup menu on every click. It reads the feed's trail details once and derives the
 * trail id from them. The menu's item listener then dispatches on the chosen item: the remove
 * dialog, an edit request routed by the host activity's type, or the thumbnail editor. All three
 * actions use the adapter's activity and the id captured at click time.
 */
package obfuscated;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.watch.model.TrailDetailsModel;
import app.lanravo.ui.activities.SavedActivity;
import app.selravo.R;

/**
 * Options button of a scheduled trail card in the profile feed: the trail card menu (delete,
 * edit, upload thumbnail), handled as the profile's trail cards handle it.
 */
public final class FeedItemClickListener implements View.OnClickListener {
    public final FeedAdapter adapter;
    public final Feed feed;

    public FeedItemClickListener(FeedAdapter adapter, Feed feed) {
        this.adapter = adapter;
        this.feed = feed;
    }

    @Override
    public void onClick(View view) {
        Activity activity = adapter.activity;
        TrailDetailsModel details = feed.trailModel.getTrailDetails();
        // When the feed has no trail details, the id becomes the string "null" rather than a null
        // reference. Every action then receives that string.
        String trailId = String.valueOf(details == null ? null : details.getId());
        PopupMenu menu = new PopupMenu(activity, view);
        menu.getMenuInflater().inflate(R.menu.trail_card_menu, menu.getMenu());
        menu.setOnMenuItemClickListener(item -> {
            int itemId = item.getItemId();
            if (itemId == R.id.action_delete_vlog) {
                CloseableKtKt.showRemoveTrailDialog(activity, trailId);
            } else if (itemId == R.id.action_edit_vlog) {
                Bundle bundle = new Bundle();
                bundle.putString("trailId", trailId);
                bundle.putString("trailName", details == null ? null : details.getTitle());
                // The edit path depends on the host. On home, the bundle is broadcast with code 1.
                // On the saved screen, the edit dialog opens directly. On any other activity,
                // choosing edit does nothing.
                if (activity instanceof HomeGenericActivity) {
                    AppUtils2.broadcastUploadDestroy(bundle, 1);
                } else if (activity instanceof SavedActivity) {
                    ((SavedActivity) activity).showEditTrailDialog(bundle);
                }
            } else if (itemId == R.id.action_upload_thumbnail) {
                Navigator.openThumbnailEditor(activity, trailId, null, null, TrimPathTypeHelper.trackingName(114));
                CloseableKtKt.trackApplyThumbnailClick();
            }
            // Returning true marks every menu click as handled, including items matching none of
            // the three ids.
            return true;
        });
        menu.show();
    }
}
