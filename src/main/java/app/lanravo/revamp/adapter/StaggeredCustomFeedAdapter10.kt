/*
 * Handles a tap on the follow control in a user-info row and toggles whether the current user
 * follows the shown profile. Nothing happens when the network check fails. Following happens at
 * once: the manager gets status 1, the row icon changes, and the model flag is set. Unfollowing
 * first asks in a dialog, and only its confirm button sends status 0, resets the icon and clears
 * the flag.
 */
package app.lanravo.revamp.adapter

import android.app.Dialog
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.lanravo.R
import app.lanravo.revamp.model.UserProfile
import app.lanravo.revamp.utils.NetUtil
import app.lanravo.util.analytics.FirebaseAnalyticsEvent
import obsfuctaed.UiHelper

class StaggeredCustomFeedAdapter10(private val adapter: StaggeredCustomFeedAdapter, private val profile: UserProfile, private val holder: StaggeredCustomFeedAdapter.UserInfoViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        if (NetUtil.isNetworkAvailable(adapter.activity2)) {
            // The cached model flag chooses the branch, not the icon, so both paths must update
            // the flag along with the icon or the next tap takes the wrong branch.
            if (!profile.userProfileData!!.following()) {

                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_FOLLOW_USER_CLICK")
                adapter.profileManager.updateFollowStatus(profile.userProfileData!!.userInfo.userId, 1)
                holder.userStatusImageView.setImageResource(R.drawable.profile_following)
                profile.userProfileData!!.setFollowing(true)
            } else {
                FirebaseAnalyticsEvent.logEvent("User Profile", "PROFILE_UNFOLLOW_USER_CLICK")
                val dialog = Dialog(adapter.activity2, R.style.FullWidthDialogBox)
                dialog.setContentView(R.layout.layout_custom_default_dialog)
                UiHelper.setupDialog(0, dialog.window, dialog, false, false)
                val linkTitleTextView = dialog
                        .findViewById<TextView>(R.id.linkTitleInfoTextView)
                val ok_link_btn = dialog.findViewById<Button>(R.id.ok_link_btn)
                val cancel_link_btn = dialog.findViewById<Button>(R.id.cancel_link_btn)
                ok_link_btn.visibility = View.VISIBLE
                cancel_link_btn.visibility = View.VISIBLE
                // For a handle "sam" the prompt reads "Unfollow @sam?" with "@sam" in bold,
                // because Html.fromHtml renders the b tags.
                linkTitleTextView.text = Html.fromHtml("Unfollow <b>@" + profile.userProfileData!!.userHandle + "</b>?")
                ok_link_btn.text = "Unfollow"
                // The unfollow request, icon reset and flag change run only on confirm, so opening
                // the dialog changes nothing by itself.
                ok_link_btn.setOnClickListener {
                    adapter.profileManager.updateFollowStatus(profile.userProfileData!!.userInfo.userId, 0)
                    holder.userStatusImageView.setImageResource(R.drawable.profile_follow)
                    profile.userProfileData!!.setFollowing(false)
                    dialog!!.dismiss()
                }

                // Cancel only closes the dialog, and the status, icon and flag keep their
                // following values.
                cancel_link_btn.setOnClickListener { dialog!!.dismiss() }
                dialog.show()
            }
        }
    }
}
