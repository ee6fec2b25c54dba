/*
 * Owner-only long-press menu for a demo-video trail card, working like the photo card's menu. If
 * the card's author is the signed-in user, a popup menu anchored on the holder's more-button
 * offers three choices. Delete goes through the adapter's dialog, edit sends a broadcast with the
 * trail id and name, and thumbnail upload uses the trail's width and height. Each choice also logs
 * an "edit_trail" event.
 */
package app.lanravo.revamp.adapter;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.lanravo.R;
import app.lanravo.revamp.model.Feed;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.utils.activity.ActivityUtils;
import app.lanravo.util2.CommonHelper;

public class StaggeredCustomFeedAdapter$32 implements View.OnLongClickListener {
    public final StaggeredCustomFeedAdapter adapter;
    public final Feed feed;
    /**
     * The holder is kept only for its more-button, which anchors the menu.
     */
    public final StaggeredCustomFeedAdapter.DemoVideoHolder holder;

    public StaggeredCustomFeedAdapter$32(final StaggeredCustomFeedAdapter adapter, final Feed feed, final StaggeredCustomFeedAdapter.DemoVideoHolder demoVideoHolder) {
        this.adapter=adapter;
        this.feed=feed;
        this.holder=demoVideoHolder;
    }
    
    @Override
    public boolean onLongClick(final View view) {
        // Other users' cards return false, so the long press stays unconsumed and no menu is
        // built.
        if (!SPUtils.isCurrentUserId(this.feed.getStaggeredInfo().getOtherUserInfo().getUserId())) {
            return false;
        }
        final PopupMenu popupMenu = new PopupMenu(this.adapter.activity2, this.holder.trailMoreLayout);
        popupMenu.getMenuInflater().inflate(R.menu.trail_card_menu, popupMenu.getMenu());
        if (this.feed.getStaggeredInfo().getTrailData().isHtml()) {
            // The item at index 1 is hidden for HTML trails. Changing the item order in
            // trail_card_menu changes which action is hidden.
            popupMenu.getMenu().getItem(1).setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(final MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.action_delete_vlog: {
                        // Only the trail id goes to the adapter's remove dialog, which handles the
                        // deletion.
                        StaggeredCustomFeedAdapter$32.this.adapter.showRemoveTrailDialog(StaggeredCustomFeedAdapter$32.this.feed.getStaggeredInfo().getTrailData().getTrailId());
                        Utils.sendAnalyticsEvent("edit_trail", "", "delete_post", "click", CommonHelper.getStaggeredTrailId(StaggeredCustomFeedAdapter$32.this.feed), "", "", "", "");
                        break;
                    }
                    case R.id.action_edit_vlog: {
                        final Bundle bundle = new Bundle();
                        bundle.putString("trailId", StaggeredCustomFeedAdapter$32.this.feed.getStaggeredInfo().getTrailData().getTrailId());
                        bundle.putString("trailName", StaggeredCustomFeedAdapter$32.this.feed.getStaggeredInfo().getTrailData().getName());
                        // The id and name bundle goes out through the edit broadcast with flag 1;
                        // nothing is edited here.
                        Utils.sendEditTrailBroadcast(bundle, 1);
                        Utils.sendAnalyticsEvent("edit_trail", "", "edit_post", "click", CommonHelper.getStaggeredTrailId(StaggeredCustomFeedAdapter$32.this.feed), "", "", "", "");
                        break;
                    }
                    case R.id.action_upload_thumbnail: {
                        // The upload screen gets the trail id and the trail's stored width and
                        // height.
                        ActivityUtils.openThumbnailUpload(StaggeredCustomFeedAdapter$32.this.adapter.activity2, CommonHelper.getStaggeredTrailId(StaggeredCustomFeedAdapter$32.this.feed), StaggeredCustomFeedAdapter$32.this.feed.getStaggeredInfo().getTrailData().getWidth(), StaggeredCustomFeedAdapter$32.this.feed.getStaggeredInfo().getTrailData().getHeight());
                        Utils.sendAnalyticsEvent("edit_trail", "", "add_thumbnail", "click", CommonHelper.getStaggeredTrailId(StaggeredCustomFeedAdapter$32.this.feed), "", "", "", "");
                        break;
                    }
                }
                // Any menu click counts as handled, even one whose id matches no case.
                return true;
            }
        });
        popupMenu.show();
        // Consuming the long press keeps a click from following the menu.
        return true;
    }
}
