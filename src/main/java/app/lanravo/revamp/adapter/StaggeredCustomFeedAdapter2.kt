/*
 * Builds one influencer row for a horizontal list and attaches it to the holder's container. run
 * only posts the work to the given handler, so inflating and binding happen when that handler runs
 * the block, and nothing is done if the adapter has lost its activity by then. The row shows the
 * avatar, the name, a place count in singular or plural form, and a follow button that is hidden
 * for the current user. Tapping follow updates the status once and disables the button. Tapping
 * the row pulses it and then posts the user id on the event bus.
 */
package app.lanravo.revamp.adapter

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import app.lanravo.R
import app.lanravo.revamp.utils.NetUtil
import app.lanravo.revamp.utils.UiUtils
import app.lanravo.revamp.utils.Utils
import app.lanravo.util.analytics.FirebaseAnalyticsEvent
import com.hwangjr.rxbus.RxBus

class StaggeredCustomFeedAdapter2(private val adapter: StaggeredCustomFeedAdapter, private val handler: Handler, private val holder: StaggeredCustomFeedAdapter.InfluenceViewHolder, private val position: Int) : Runnable {

    @SuppressLint("RtlSetPadding")
    override fun run() {

        // The activity check and the influencer lookup below run when the handler runs the block,
        // not when run was called.
        handler.post {
            if (adapter.activity2 != null) {
                val listRow = LayoutInflater.from(adapter.activity2).inflate(R.layout.layout_influencer_user_row, holder.influenceLinearLayout, false)
                val userImageView = listRow.findViewById<ImageView>(R.id.userImageView)
                val userNameTextView = listRow.findViewById<TextView>(app.selravo.R.id.userNameTextView)
                val userPlacesTextView = listRow.findViewById<TextView>(R.id.userPlacesTextView)
                val userStatusTextView = listRow.findViewById<TextView>(R.id.userStatusTextView)

                // The first row gets 20dp left and 10dp right padding, and the last row gets only
                // 20dp on the right, which insets the list ends. With a single influencer,
                // position 0 matches the first-row rule, so the last-row rule is never applied.
                if (position == 0) {
                    listRow.setPadding(UiUtils.dpToPx(20f), 0, UiUtils.dpToPx(10f), 0)
                } else if (position == adapter.influencers.size - 1) {
                    listRow.setPadding(0, 0, UiUtils.dpToPx(20f), 0)
                }

                // position must be a valid index into adapter.influencers when the block runs,
                // because the list is read at that moment.
                val userId = adapter.influencers[position].userId
                val userAvatar = adapter.influencers[position].userAvatar
                val userName = adapter.influencers[position].userName
                val placesCount = adapter.influencers[position].placesCount
                val isUserStatus = adapter.influencers[position].isUserStatus

                // With a name, the avatar is loaded together with the name and 20. Without a name,
                // the plain circular loader is used and the name view keeps its layout text.
                if (Utils.isNonEmptyString(userName)) {
                    Utils.loadAvatarWithFallback(userImageView, userAvatar, userName, 20)
                    userNameTextView.text = userName
                } else {
                    Utils.loadProfileImageCircle(userImageView, userAvatar)
                }

                if (Utils.isNonEmptyString(placesCount)) {
                    // Values of "0" or "1" read "Place", and "5" reads "5 Places". A
                    // non-numeric count throws NumberFormatException here.
                    if (placesCount.toInt() <= 1) {
                        userPlacesTextView.text = "$placesCount Place"
                    } else {
                        userPlacesTextView.text = "$placesCount Places"
                    }
                }

                // The current user's own row hides the status button. Ids match regardless of
                // letter case.
                if (userId.equals(adapter.currentUserId, ignoreCase = true)) {
                    userStatusTextView.visibility = View.GONE
                } else {
                    userStatusTextView.visibility = View.VISIBLE
                    // Users already followed get the inactive style and no click listener, so only
                    // unfollowed rows can be followed from here.
                    if (isUserStatus) {
                        userStatusTextView.text = UiUtils.getString2(R.string.following)
                        userStatusTextView.background = adapter.activity2!!.getDrawable(R.drawable.rounded_influencer_button_inactive)
                    } else {
                        userStatusTextView.text = UiUtils.getString2(R.string.follow)
                        userStatusTextView.background = adapter.activity2!!.getDrawable(R.drawable.rounded_influencer_button_active)

                        userStatusTextView.setOnClickListener {
                            // A tap while offline does nothing and leaves the listener in place,
                            // so a later tap can try again.
                            if (NetUtil.isNetworkAvailable(adapter.activity2)) {
                                FirebaseAnalyticsEvent.logEvent("HOME_TRENDING", "FEATURED_FOLLOW_CLICK")
                                Utils.sendFilterAnalytics("home_featured", "featured_card", "follow", "click", userId, "", "", "", "")

                                adapter.profileManager.updateFollowStatus(userId, 1)
                                userStatusTextView.text = UiUtils.getString2(R.string.following)
                                userStatusTextView.background = adapter.activity2!!.getDrawable(R.drawable.rounded_influencer_button_inactive)
                                // Clearing the listener and the clickable flag makes follow a
                                // one-time action. The row shows Following without reloading the
                                // influencer list, so that list's status value is not updated.
                                userStatusTextView.setOnClickListener(null)
                                userStatusTextView.isClickable = false
                            }
                        }
                    }
                }

                // Each tap replaces the listener on the adapter's shared pulse animation.
                // Analytics fire when the pulse starts and the profile event fires when it ends.
                listRow.setOnClickListener { view ->
                    view.startAnimation(adapter.pulseAnimation)
                    adapter.pulseAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                            FirebaseAnalyticsEvent.logEvent("CATEGORY_FEED", "EXPLORER_CLICK")
                            Utils.sendFilterAnalytics("home_featured", "featured_card", "profile", "click", userId, "", "", "", "")

                        }

                        override fun onAnimationEnd(animation: Animation) {
                            // Listeners on the "KEY_USER_PROFILE" bus tag receive this row's user
                            // id.
                            RxBus.get().post("KEY_USER_PROFILE", userId)
                        }

                        override fun onAnimationRepeat(animation: Animation) {

                        }
                    })
                }

                // The new row is appended at the end, so child index matches position only when
                // rows arrive in order. A row is added only if the container has no child at this
                // index yet, which keeps a repeated run for the same position from adding a second
                // row.
                listRow.tag = holder.influenceLinearLayout
                if (holder.influenceLinearLayout != null) {
                    if (holder.influenceLinearLayout.getChildAt(position) == null) {
                        holder.influenceLinearLayout.addView(listRow)
                    } else {
                        holder.influenceLinearLayout.removeView(listRow)
                    }
                }
            }
        }
    }

}
