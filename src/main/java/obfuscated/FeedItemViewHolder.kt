/*
 * Binds a feed card: the constructor sizes the card from the screen width and wires clicks on its
 * trail area, title, user name, avatar and menu button. Each click reads the holder's current
 * bindingAdapterPosition and looks up that Feed in feeds, so it follows the item's present place
 * rather than the position given at construction. Trail clicks go through onItemClick, which maps
 * the Feed to a trail model and opens the watch screen. User clicks post the user id on RxBus
 * under KEY_USER_PROFILE.
 */
package obfuscated

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.utils.Utils
import app.selravo.R
import com.hwangjr.rxbus.RxBus

class FeedItemViewHolder(
    binding: ItemPlayerBinding,
    private val feeds: List<Feed>,
    @JvmField val activity: Activity,
    @JvmField val hasTrail: Boolean,
    private val position: Int,
    private val source: String?,
    @JvmField val showAds: Boolean
) : PlayerViewHolder(binding) {

    private val pulseAnimation: Animation
    @JvmField val isExpanded: Boolean = false

    init {
        // Calculate item height based on screen width with aspect ratio
        val displayMetrics = Resources.getSystem().displayMetrics
        // Height is 1.5555556 times half the system screen width; for a width of 1080 px that is
        // 1080 × 1.5555556 / 2 ≈ 840 px, truncated by toInt.
        val aspectRatio = 1.5555556f
        val initialHeight = ((displayMetrics.widthPixels * aspectRatio) / 2).toInt()

        val layoutParams = itemView.layoutParams
        layoutParams.height = initialHeight
        itemView.layoutParams = layoutParams

        // Set click listeners
        binding.trailContainer.setOnClickListener { if (bindingAdapterPosition != -1) onItemClick(this, feeds[bindingAdapterPosition], bindingAdapterPosition, binding.feedCardView) }
        binding.trailTitleTextView.setOnClickListener { if (bindingAdapterPosition != -1) onItemClick(this, feeds[bindingAdapterPosition], bindingAdapterPosition, binding.feedCardView) }
        binding.userNameTextView.setOnClickListener { if (bindingAdapterPosition != -1) RxBus.get().post("KEY_USER_PROFILE", feeds[bindingAdapterPosition].staggeredInfo.otherUserInfo.userId) }
        binding.userAvatarImageView.setOnClickListener { if (bindingAdapterPosition != -1) RxBus.get().post("KEY_USER_PROFILE", feeds[bindingAdapterPosition].staggeredInfo.otherUserInfo.userId) }
        // A new PopupMenu is built on every press, and its FeedTrailMenuListener gets the Feed at
        // the position read at that moment.
        binding.moreOptionsMenu.setOnClickListener { view -> if (bindingAdapterPosition != -1) PopupMenu(activity, view).apply { menuInflater.inflate(R.menu.trail_card_menu, menu); setOnMenuItemClickListener(FeedTrailMenuListener(this@FeedItemViewHolder, feeds[bindingAdapterPosition])); show() } }

        pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse)
    }

    companion object {
        /**
         * Handle item click - open the trail.
         */
        @JvmStatic
        fun onItemClick(holder: FeedItemViewHolder, feed: Feed, i: Int, view: View) {
            val trailModel = FeedToTrailMapper.toTrailModel(feed)
            val selectedTrailId = feed.staggeredInfo.trailData.trailId

            // holder.position is the value given at construction, while i is the clicked adapter
            // position, and both are passed on. The argument after the user id is 3 when hasTrail
            // is set and 0 otherwise.
            Utils.openWatchActivity(
                null, holder.activity,
                trailModel,
                holder.position,
                selectedTrailId,
                DeviceInfo4.getCurrentUserId(),
                if (holder.hasTrail) 3 else 0,
                holder.source,
                Utils.collectTrailIds(holder.feeds, i),
                getAutoLaunchTrailState().value,
                i,
                false, view
            )
        }
    }
}
