/*
 * Binds one Feed entry to a trail card, and its companion opens the trail for a chosen item. The
 * constructor sizes the item from the screen width and attaches click handlers. bindTo then sets
 * the title, shop badge, lock state, image, video URI, owner-only controls, stats and series label
 * for each item. Values captured at construction restore the height and title colour that bindTo
 * changes. onMenuItemClick reads the holder's list, section index, referrer and stats flag to
 * build the launch.
 */
package obfuscated

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.lanravo.revamp.model.Feed
import app.selravo.R
import com.bumptech.glide.Glide
import obfuscated.Priority
import obfuscated.RequestOptions

class TrailViewHolder2(binding: TrailItemBinding, private val list: List<Feed>, private val activity: Activity, private val showTrailStats: Boolean, private val sectionIndex: Int, private val referrer: String?, private val showPreviewImage: Boolean) : ToroPlayerViewHolder(
    binding
) {
    private val pulseAnimation: Animation
    /**
     * Captured before any bind so a non-suggested item can reset binding.w to its original height
     * after a suggested item set it to 270 dp.
     */
    private val defaultTrailHeight = binding.w.layoutParams.height
    /**
     * Kept so a reused holder gets its original title colours back after a series item painted the
     * title #DADADA.
     */
    private val defaultTitleColors = binding.y.textColors

    fun bindTo(feed: Feed, isUnlocked: Boolean) {
        // If nonEmpty rejects the name, binding.y keeps the text it already had.
        if (nonEmpty(feed.staggeredInfo.trailData.name)) {
            binding.y.text = AppUtils2.urlDecode(feed.staggeredInfo.trailData.name)
        }
        if (feed.staggeredInfo.shopInfo != null && feed.staggeredInfo.shopInfo.isEnabled) {
            binding.q.visibility = View.VISIBLE
        } else {
            binding.q.visibility = View.GONE
        }
        // Positions 0 and below are never locked; an item at position 3, for example, is locked
        // only when isUnlocked is false.
        val isLocked = if (isUnlocked || bindingAdapterPosition < 1) false else true
        super.setVideoLocked(isLocked)
        if (feed.staggeredInfo.trailData.isSuggested) {
            // Suggested items get a fixed 270 dp height and skip the else branch's tag, lock,
            // image, video, owner and trailId steps.
            binding.w.layoutParams.height = MessageUtils.dpToPx(270f)
            binding.u.visibility = View.VISIBLE
            binding.v.visibility = View.GONE
        } else {
            binding.w.layoutParams.height = defaultTrailHeight
            val tags = feed.staggeredInfo.trailData.visibleTags
            if (tags != null && tags.isNotEmpty()) {
                binding.v.text = tags[0]
                binding.v.visibility = View.VISIBLE
            } else {
                binding.v.visibility = View.GONE
            }
            if (isLocked) {
                binding.s.visibility = View.VISIBLE
                binding.D.visibility = View.GONE
                binding.u.visibility = View.GONE
            } else {
                binding.s.visibility = View.GONE
                binding.u.visibility = View.VISIBLE
            }
            binding.z.visibility = View.VISIBLE
            binding.u.visibility = View.INVISIBLE
            val options: RequestOptions
            val l2media = feed.staggeredInfo.l2media
            val glide = Glide.with(binding.z)
            // The trail preview image is used only when showPreviewImage is true and l2media has
            // entries. Otherwise the photo URL loads.
            if (!showPreviewImage || l2media == null || l2media.size == 0) {
                options = RequestOptions().r().priority(Priority.HIGH)
                glide.load(feed.staggeredInfo.urlPhoto).apply(options).into(binding.z)
            } else {
                options = RequestOptions().r().priority(Priority.HIGH)
                glide.load(feed.staggeredInfo.trailData.preview.image).apply(options).into(
                    binding.z
                )
            }
            // When nonEmpty rejects the video URL, setMediaUri gets null instead of a parsed URI.
            setMediaUri(
                if (nonEmpty(feed.staggeredInfo.videoUrl)) Uri.parse(feed.staggeredInfo.videoUrl) else null
            )
            // binding.t and long-clicking on binding.w are enabled only for the user's own trails.
            val ownUser = UserSession.isOwnUser(feed.staggeredInfo.otherUserInfo.userId)
            binding.t.visibility = if (ownUser) View.VISIBLE else View.GONE
            binding.w.isLongClickable = ownUser
            trailId = feed.staggeredInfo.trailData.trailId
        }
        binding.B.visibility = if (showTrailStats) View.VISIBLE else View.GONE
        if (showTrailStats) {
            binding.A.text = DistanceUtils.formatCount(
                feed.staggeredInfo.trailData.loveCount.views.toString()
            )
            binding.x.text = DistanceUtils.formatCount(
                feed.staggeredInfo.trailData.loveCount.loveCount.toString()
            )
        }
        // Runs after the owner check, so a series item hides binding.t even on the owner's own
        // trail.
        if (feed.staggeredInfo.trailData.seriesName != null) {
            binding.t.visibility = View.GONE
            binding.C.visibility = View.VISIBLE
            binding.C.text = feed.staggeredInfo.trailData.seriesName
            binding.y.setTextColor(Color.parseColor("#DADADA"))
            binding.p.visibility = View.VISIBLE
        } else {
            binding.C.visibility = View.GONE
            binding.y.setTextColor(defaultTitleColors)
            binding.p.visibility = View.GONE
        }
    }

    companion object {
        const val VIEW_TYPE_ITEM = 0
        /**
         * Opens the trail for trailItem, passing 3 when the holder shows stats and 0 otherwise,
         * along with the trail ids AppUtils2 collects from the holder's list and adapterPosition.
         */
        fun onMenuItemClick(
            holder: TrailViewHolder2, trailItem: Feed, adapterPosition: Int,
            transitionView: View
        ) {
            AppUtils2.openTrailWithTransition(
                holder.activity, FeedToTrailMapper.toTrailModel(trailItem),
                holder.sectionIndex, trailItem.staggeredInfo.trailData.trailId, UserSession.getUserId(),
                if (holder.showTrailStats) 3 else 0,
                holder.referrer, AppUtils2.collectTrailIds(holder.list, adapterPosition),
                autoLaunchTrailState.value, adapterPosition, transitionView
            )
        }
    }

    init {
        val lp = itemView.layoutParams
        // The height is half the screen width times 1.5555556, so a screen 1080 px wide gives 840
        // px.
        lp.height =
            ((Resources.getSystem().displayMetrics.widthPixels) * 1.5555556f / 2).toInt()
        itemView.layoutParams = lp
        binding.w.setOnClickListener({ itemClick(binding, activity) })
        binding.y.setOnClickListener({ preview(binding, activity) })
        binding.t.setOnClickListener({ onMenuClick(binding, activity) })
        binding.r.setOnClickListener({ onShoppingClick(binding, activity) })
        pulseAnimation = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse)
    }
}
