/*
 * Shows the owner's edit menu for a photo trail card and carries out the chosen action. Cards
 * whose author id fails SPUtils.isUserId get no menu. The popup is inflated from trail_card_menu
 * on the holder's more-options layout, its first three titles are painted black, and position 1 is
 * hidden for HTML trails. Each of the delete, edit and thumbnail items runs its action and then
 * sends an edit_trail analytics event; only the thumbnail path also calls trackPublishClick.
 */
package app.lanravo.revamp.adapter

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import app.lanravo.R
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.utils.activity.ActivityUtils
import app.lanravo.ui.activities.SavedActivity

import obsfuctaed.UiHelper

/**
 * Click Listeners for trail feed items
 */
class TrailMenuClickListener(val adapter: StaggeredCustomFeedAdapter, val feed: Feed, val holder: StaggeredCustomFeedAdapter.PhotosHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!SPUtils.isUserId(feed.staggeredInfo.otherUserInfo.userId)) {
            return
        }
        val popup = PopupMenu(adapter.activity2, holder.trailMoreLayout)
        popup.menuInflater.inflate(R.menu.trail_card_menu, popup.menu)
        // The loop covers indices 0 to 2, so the menu needs at least three items or getItem
        // throws.
        for (i in 0..2) {
            val menuItem = popup.menu.getItem(i)
            val mNewTitle = SpannableString(menuItem.title)
            val foreColorSpan = ForegroundColorSpan(Color.BLACK)
            // A span covering the whole title overrides the theme's text color, so these entries
            // show black.
            mNewTitle.setSpan(foreColorSpan, 0, mNewTitle.length, 0)
            menuItem.title = mNewTitle
        }
        if (feed.staggeredInfo.trailData.isHtml) {
            // Hiding by position rather than by id ties this to the item order in trail_card_menu.
            popup.menu.getItem(1).setVisible(false)
        }
        popup.setOnMenuItemClickListener(object : android.widget.PopupMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.getItemId()) {
                    R.id.action_delete_vlog -> {
                        // Delete only opens the adapter's removal dialog for this trail id. The
                        // analytics event is sent whether or not the user confirms later.
                        StaggeredCustomFeedAdapter.showRemoveTrailDialog(adapter, feed.staggeredInfo.trailData.trailId)
                        Utils.sendFilterAnalytics("edit_trail", "", "delete_post", "click", UiHelper.getTrailId(feed), "", "", "", "")
                    }
                    R.id.action_edit_vlog -> {

                        // edit vlog / details
                        val trailBundle = Bundle()
                        trailBundle.putString("trailId", feed.staggeredInfo.trailData.trailId)
                        trailBundle.putString("trailName", feed.staggeredInfo.trailData.name)
                        // A HomeGenericActivity host receives the edit bundle through
                        // broadcastEditTrail; a SavedActivity host receives it directly through
                        // editTrail. On other hosts the bundle is built but not delivered.
                        val activity = adapter.activity2
                        if (activity is HomeGenericActivity) {
                            Utils.broadcastEditTrail(trailBundle, 1)
                        } else if (activity is SavedActivity) {
                            activity.editTrail(trailBundle)
                        }
                        Utils.sendFilterAnalytics("edit_trail", "", "edit_post", "click", UiHelper.getTrailId(feed), "", "", "", "")
                    }
                    R.id.action_upload_thumbnail -> {
                        ActivityUtils.openUploadThumbnail(adapter.activity2, UiHelper.getTrailId(feed), feed.staggeredInfo.trailData.width, feed.staggeredInfo.trailData.height)
                        Utils.sendFilterAnalytics("edit_trail", "", "add_thumbnail", "click", UiHelper.getTrailId(feed), "", "", "", "")
                        StaggeredCustomFeedAdapter.trackPublishClick(adapter)
                    }
                }
                // Every menu click is reported as handled, even one that no branch matches.
                return true
            }
        })
        popup.show()
    }
}
