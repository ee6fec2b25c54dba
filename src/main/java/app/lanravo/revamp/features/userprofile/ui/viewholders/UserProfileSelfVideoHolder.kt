/*
 * Binds one trail card in a profile grid and routes taps on it to the create screen, the watch
 * screen or the owner's options menu. The constructor sizes the row, attaches the thumbnail,
 * title, options menu and follow button listeners, and loads the shared pulse animation. bindTo
 * then fills the views for one Feed and records whether the viewer follows the creator. Taps look
 * up the Feed by bindingAdapterPosition in the same list passed to the constructor, play the
 * pulse, and open the watch screen only when it ends. The follow flag stored by bindTo decides
 * both the lock icon and how many trail ids the watch screen receives.
 */
package app.lanravo.revamp.features.userprofile.ui.viewholders

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import app.lanravo.R
import app.lanravo.revamp.activity.CreateGenericActivity
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.model.TypeStaggeredTrailsData
import app.lanravo.revamp.utils.Utils
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.ui.activities.SavedActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger
import obfuscated.AnalyticsLogger3
import obfuscated.AppUtils2
import obfuscated.ClickTrigger
import obfuscated.CountUtils
import obfuscated.DeviceInfo4
import obfuscated.FeedSource
import obfuscated.PrefsUtil
import obfuscated.FeedAdapter
import obfuscated.Navigator
import obfuscated.StringChecks
import obfuscated.ToastUtils
import obfuscated.ToroPlayerViewHolder
import obfuscated.TrimPathTypeHelper
import obfuscated.VideoItemBinding
import obfuscated.getAutoLaunchTrailState
import obfuscated.showRemoveTrailDialog
import obfuscated.trackApplyThumbnailClick
import obfuscated.trackOptionClick

/**
 * The list must be the adapter's backing list, because every listener indexes it with
 * bindingAdapterPosition. categoryId and nextToken are only passed through to the watch screen,
 * and loadImageFromPreviewInsteadOfL2Media picks the thumbnail source in bindTo.
 */
class UserProfileSelfVideoHolder(
    binding: VideoItemBinding,
    private val list: List<Feed>,
    private val activity: Activity,
    private val isFromUserProfile: Boolean,
    private val categoryId: Int,
    private val nextToken: String?,
    private val loadImageFromPreviewInsteadOfL2Media: Boolean
) : ToroPlayerViewHolder(binding) {

    companion object {
        /**
         * Number of leading positions that stay unlocked for a viewer who does not follow; with 1,
         * only position 0 is playable.
         */
        const val DEFAULT_UNLOCKED_VIDEOS_COUNT = 1
    }

    /**
     * Set by each bindTo and read later by isAnyVideoLocked when a tap opens the watch screen; it
     * starts true, so before any bind nothing counts as locked.
     */
    private var isFollowing = true
    private val pulse: Animation
    /**
     * Captured before any series styling so bindTo can restore the original title colors; without
     * it, a recycled holder that once showed a series card would keep the grey title.
     */
    private val defaultTitleColors = binding.titleText.textColors

    init {
        // Row height is half the screen width times 1.5555556, taken from the system display
        // metrics; for a 1080 px wide screen that is 1080 × 1.5555556 / 2 = 840 px.
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        val height = (screenWidth * 1.5555556f / 2).toInt()
        val params = itemView.layoutParams
        params.height = height
        itemView.layoutParams = params

        binding.thumbnailContainer.setOnClickListener {
            // These checks cover a row being removed (position -1) and a list that no longer
            // reaches the adapter position.
            if (bindingAdapterPosition != -1 && bindingAdapterPosition < list.size) {
                val feed = list[bindingAdapterPosition]
                // Only an explicit false takes the create path, so a null shouldShow falls through
                // to playback. The create screen gets the trail id, or an empty string when it is
                // missing, and reports back with request code 5.
                if (feed.trailModel.shouldShow == false) {
                    AnalyticsLogger.logEvent("Trails", "CREATE_POST")
                    val intent = Intent(activity, CreateGenericActivity::class.java)
                    intent.putExtra("trailId", feed.trailModel.trailDetails?.id ?: "")
                    activity.startActivityForResult(intent, 5)
                } else {
                    PrefsUtil.putValueAsync(
                        Selravo.getContext(),
                        "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT",
                        "title"
                    )
                    // The watch screen opens from onAnimationEnd, so navigation waits for the
                    // pulse to finish. Because pulse is shared, each tap replaces the listener set
                    // by an earlier tap.
                    itemView.startAnimation(pulse)
                    pulse.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationEnd(animation: Animation) {
                            // A series name marks a series card, which logs the series click event
                            // and opens the watch screen by series id. Other cards go through
                            // launchWatchActivity with the position read when the animation ends.
                            if (feed.trailModel.seriesName != null) {
                                triggerSelravoTvCardClickEvent()
                                startWatchScreenForSelravoTv(feed)
                            } else {
                                startWatchScreen(feed, bindingAdapterPosition, binding.feedCardView)
                            }
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }

                        override fun onAnimationStart(animation: Animation) {
                        }
                    })
                }
            }
        }
        binding.titleText.setOnClickListener {
            if (bindingAdapterPosition == -1) {
                return@setOnClickListener
            }
            if (bindingAdapterPosition < list.size) {
                val feed = list[bindingAdapterPosition]
                if (feed.trailModel.shouldShow == false) {
                    AnalyticsLogger.logEvent("Trails", "CREATE_POST")
                    val intent = Intent(activity, CreateGenericActivity::class.java)
                    intent.putExtra("trailId", feed.trailModel.trailDetails?.id.toString())
                    activity.startActivityForResult(intent, 5)
                } else {
                    // Title taps log an extra trail-name event and always take the regular watch
                    // path, even on series cards, where a thumbnail tap would open the series.
                    AnalyticsLogger.logEvent("Trails", "TRAIL_NAME_CLICK")
                    PrefsUtil.putValueAsync(
                        Selravo.getContext(),
                        "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT",
                        "title"
                    )
                    itemView.startAnimation(pulse)
                    pulse.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationEnd(animation: Animation) {
                            startWatchScreen(feed, bindingAdapterPosition, binding.feedCardView)
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }

                        override fun onAnimationStart(animation: Animation) {
                        }
                    })
                }
            }
        }
        binding.moreOptionsMenu.setOnClickListener { view ->
            if (bindingAdapterPosition != -1 && bindingAdapterPosition < list.size) {
                val feed = list[bindingAdapterPosition]
                // The options menu is only offered on the current user's own trails
                if (!DeviceInfo4.isCurrentUser(feed.trailModel.userDetails?.id.toString())) {
                    return@setOnClickListener
                }
                val menu = PopupMenu(activity, view)
                menu.menuInflater.inflate(R.menu.trail_card_menu, menu.menu)
                // Recolors the first three menu items black, so the menu resource must define at
                // least three items or getItem throws.
                for (i in 0 until 3) {
                    val menuItem = menu.menu.getItem(i)
                    val coloredTitle = SpannableString(menuItem.title)
                    coloredTitle.setSpan(ForegroundColorSpan(Color.BLACK), 0, coloredTitle.length, 0)
                    menuItem.title = coloredTitle
                }
                // Every item returns true, so the click is always reported as handled, including
                // ids not matched below.
                menu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.action_delete_vlog -> {
                            // Each option logs its own tracking name before acting.
                            trackOptionClick(TrimPathTypeHelper.trackingName(113))
                            showRemoveTrailDialog(
                                activity,
                                feed.trailModel?.trailDetails?.id.toString()
                            )
                        }
                        R.id.action_edit_vlog -> {
                            trackOptionClick(TrimPathTypeHelper.trackingName(112))
                            val bundle = Bundle()
                            bundle.putString("trailId", feed.trailModel?.trailDetails?.id.toString())
                            bundle.putString("trailName", feed.trailModel?.trailDetails?.title)
                            // Only these two host activities handle edit; under any other host,
                            // the edit option just logs.
                            if (activity is HomeGenericActivity) {
                                AppUtils2.broadcastUploadDestroy(bundle, 1)
                            } else if (activity is SavedActivity) {
                                activity.showEditTrailDialog(bundle)
                            }
                        }
                        R.id.action_upload_thumbnail -> {
                            trackOptionClick(TrimPathTypeHelper.trackingName(111))
                            // Width and height come from the first post's media as strings; a
                            // missing post or dimension becomes the text "null" through toString.
                            Navigator.openThumbnailEditor(
                                activity,
                                feed.trailModel.trailDetails?.id.toString(),
                                feed.trailModel?.trailDetails?.post?.getOrNull(0)?.l2Media?.width.toString(),
                                feed.trailModel?.trailDetails?.post?.getOrNull(0)?.l2Media?.height.toString(),
                                TrimPathTypeHelper.trackingName(114)
                            )
                            trackApplyThumbnailClick()
                        }
                    }
                    true
                }
                menu.show()
            }
        }
        binding.followButton.setOnClickListener {
            // Follow taps go to the listener the adapter holds, fetched with get() at click time.
            // Nothing happens if the adapter is another type or no listener is set.
            if (bindingAdapter is FeedAdapter) {
                if ((bindingAdapter as FeedAdapter).followButtonListener != null) {
                    val listener =
                        (bindingAdapter as FeedAdapter).followButtonListener?.get()
                    listener?.onFollowBtnClicked()
                }
            }
        }

        // Assigned last in init, after the listeners that use it. This order works because those
        // lambdas read pulse only when a click happens, which is after construction.
        pulse = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse)
    }

    internal fun startWatchScreenForSelravoTv(fed: Feed) {
        val watchActivity = Intent(activity, WatchActivity::class.java)
        val trailTv: TrailModel? = fed.trailModel
        // A missing seriesId is sent as the text "null". The episode id is sent as a Long, or as
        // null when it is absent or not numeric.
        val seriesId = trailTv?.seriesId.toString()
        watchActivity.putExtra("SERIES_ID", seriesId)
        watchActivity.putExtra("FROM_WHICH_SCREEN", FeedSource.DISCOVER_SELRAVO_TV as java.io.Serializable)
        val episodeId = fed.trailModel?.episodeId
        watchActivity.putExtra("CREATOR_PROFILE_TRELLTV_EPISODE_ID", episodeId?.toLongOrNull() as java.io.Serializable?)
        activity.startActivity(watchActivity)
    }

    internal fun triggerSelravoTvCardClickEvent() {
        if (bindingAdapterPosition > -1 && bindingAdapterPosition < list.size) {
            val item = list[bindingAdapterPosition]
            val userId: String? = item.trailModel?.userDetails?.id
            // The page name is user_profile when the card's owner is the signed-in user, and
            // creator_profile otherwise.
            val pageName =
                if (userId.toString() == DeviceInfo4.getCurrentUserId()) "user_profile" else "creator_profile"
            val eventProperties = Bundle().apply {
                putString(AnalyticsKey.item_name.name, "card_trail")
                putString(AnalyticsKey.current_page_name.name, pageName)
                putString(AnalyticsKey.page_segment.name, "selravo_tv")
            }
            AnalyticsLogger3.instance
                .launchEvent(AnalyticsEvent.ITEM_CLICK, eventProperties, ClickTrigger.manual)
        }
    }

    /**
     * Called on each adapter bind; the default isFollowing of true leaves every position unlocked.
     * Most views are set both ways because the holder is reused for other feeds.
     */
    fun bindTo(feed: Feed, isFollowing: Boolean = true) {
        this.isFollowing = isFollowing
        val title = feed.trailModel?.trailDetails?.title
        if (StringChecks.isNonEmpty(title)) {
            // The title is URL-decoded before display; a null or empty title clears the text so a
            // recycled row shows no stale title.
            binding.titleText.text = AppUtils2.urlDecode(feed.trailModel?.trailDetails?.title)
        } else {
            binding.titleText.text = ""
        }

        // Show/hide shop badge based on shopCommerce enabled flag
        val isShopEnabled = feed.trailModel?.trailDetails?.shopCommerce?.enabled == true
        binding.shopBadge.visibility = if (isShopEnabled) View.VISIBLE else View.GONE

        // Determine if this video is locked (beyond free preview count)
        val videoLocked = isVideoLocked(bindingAdapterPosition, isFollowing)
        // The lock depends on bindingAdapterPosition, not on the feed. When the viewer does not
        // follow, position 0 stays unlocked, and position 2 is locked because 2 >= 1.
        super.setVideoLocked(videoLocked)

        if (feed.trailModel?.shouldShow == false) {
            // Feeds with shouldShow false get a fixed 270 dp thumbnail area and skip the image,
            // preview media, options and trail id setup.
            binding.thumbnailContainer.layoutParams.height = ToastUtils.dpToPx(270f)
            binding.playButton.visibility = View.VISIBLE
            binding.tagText.visibility = View.GONE
        } else {
            // Bind tag
            val tags = feed.trailModel?.trailDetails?.tags ?: emptyList()
            if (tags.isNotEmpty()) {
                binding.tagText.text = tags[0]  // Display first tag
                binding.tagText.visibility = View.VISIBLE
            } else {
                binding.tagText.visibility = View.GONE
            }

            // Show lock icon based on follower/free-preview logic
            if (videoLocked) {
                binding.lockIcon.visibility = View.VISIBLE
                binding.lockedLabel.visibility = View.GONE
                binding.playButton.visibility = View.GONE
            } else {
                binding.lockIcon.visibility = View.GONE
                binding.playButton.visibility = View.VISIBLE
            }
            binding.trailThumbImageView.visibility = View.VISIBLE
            binding.playButton.visibility = View.INVISIBLE

            val requestManager = Glide.with(binding.trailThumbImageView)
            val post1: List<TypeStaggeredTrailsData.L2Media?>? =
                feed.trailModel?.trailDetails?.post?.map { it.l2Media }
            // The preview image is used when the flag is off and the trail has at least one post.
            // Otherwise, including a missing or empty post list, the cover image is loaded.
            if (!loadImageFromPreviewInsteadOfL2Media && !post1.isNullOrEmpty()) {
                requestManager.load(feed.trailModel?.trailDetails?.preview?.image.toString())
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .priority(Priority.HIGH)
                    ).into(binding.trailThumbImageView)
            } else {
                requestManager.load(feed.trailModel?.trailDetails?.coverImage.toString())
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .priority(Priority.HIGH)
                    ).into(binding.trailThumbImageView)
            }
            // An empty or missing preview video passes null to setMediaUri, so the row has no
            // preview to play.
            val previewVideoLink =
                if (StringChecks.isNonEmpty(feed.trailModel?.trailDetails?.preview?.video)) Uri.parse(
                    feed.trailModel?.trailDetails?.preview?.video
                ) else null
            setMediaUri(previewVideoLink)

            val userId: String? = feed.trailModel?.userDetails?.id
            // Only the owner's cards show the options menu and accept long clicks; the menu
            // listener repeats this check at tap time.
            val isMyTrail = DeviceInfo4.isCurrentUser(userId.toString())
            binding.moreOptionsMenu.visibility = if (isMyTrail) View.VISIBLE else View.GONE
            binding.thumbnailContainer.isLongClickable = isMyTrail
            val trailId: String? = feed.trailModel?.trailDetails?.id
            setTrailId(trailId)
        }

        // Views and love counts are shown only on the user profile
        binding.trailViewandLikeLayout.visibility =
            if (isFromUserProfile) View.VISIBLE else View.GONE
        if (isFromUserProfile) {
            // Counts are turned into strings before formatting, so a missing count reaches
            // formatCount as "null".
            binding.viewsCountText.text =
                CountUtils.formatCount(feed.trailModel?.trailDetails?.viewsCount.toString())
            binding.loveCountText.text =
                CountUtils.formatCount(feed.trailModel?.trailDetails?.loveCount.toString())
        }

        if (feed.trailModel?.seriesName != null) {
            // Series cards hide the options menu even for the owner, overriding the ownership
            // check above, and grey the title. The else branch restores the badge, series name and
            // title color for recycled rows.
            binding.moreOptionsMenu.visibility = View.GONE
            binding.seriesNameText.visibility = View.VISIBLE
            binding.seriesNameText.text = feed.trailModel?.seriesName
            binding.titleText.setTextColor(Color.parseColor("#DADADA"))
            binding.seriesBadge.visibility = View.VISIBLE
        } else {
            binding.seriesNameText.visibility = View.GONE
            binding.seriesBadge.visibility = View.GONE
            binding.titleText.setTextColor(defaultTitleColors)
        }
    }

    /**
     * Depends only on the follow flag, not on position, so a viewer who does not follow counts as
     * locked even when tapping position 0.
     */
    private fun isAnyVideoLocked(): Boolean {
        // Returns true if the user is NOT following the creator
        return !isFollowing
    }

    private fun isVideoLocked(videoPosition: Int, isFollowing: Boolean): Boolean {
        // If the user is following the creator, all videos are unlocked
        if (isFollowing) {
            return false
        }

        // Otherwise, lock all videos except the first one
        return videoPosition >= DEFAULT_UNLOCKED_VIDEOS_COUNT
    }

    internal fun startWatchScreen(feed: Feed, position: Int, sharedView: View?) {
        // Shared entry point for both the thumbnail and title listeners.
        launchWatchActivity(feed, position, sharedView)
    }

    private fun launchWatchActivity(feed: Feed, position: Int, sharedView: View?) {
        val trailModel = feed.trailModel
        // A missing trail id is sent as the text "null"; watchSource is 3 when opened from the
        // user profile and 0 elsewhere.
        val trailId = trailModel?.trailDetails?.id.toString()
        val userId = DeviceInfo4.getCurrentUserId()
        val watchSource = if (isFromUserProfile) 3 else 0
        val list = this.list

        // While any video is locked only the tapped trail is passed on
        val anyLocked = isAnyVideoLocked()
        // When locked, the list holds only the tapped trail: staggeredInfo's id comes first, then
        // trailDetails.id, and an out-of-range position leaves the list empty. Otherwise
        // Utils.collectTrailIds builds the list from the whole feed list and the position.
        val trailIds = if (anyLocked) {
            java.util.ArrayList<Long>().apply {
                if (position in 0 until list.size && list[position] != null) {
                    val f = list[position]
                    if (f.staggeredInfo != null) {
                        add(f.staggeredInfo.trailId.toLong())
                    } else if (f.trailModel != null && f.trailModel.trailDetails?.id != null) {
                        add(f.trailModel.trailDetails!!.id!!.toLong())
                    }
                }
            }
        } else {
            Utils.collectTrailIds(list, position)
        }

        // The same position serves as the start index here and in building trailIds. The
        // auto-launch state is read at call time.
        Utils.openWatchActivity(
            null,
            activity,
            trailModel,
            categoryId,
            trailId,
            userId,
            watchSource,
            nextToken,
            trailIds,
            getAutoLaunchTrailState().value,
            position,
            false,
            sharedView
        )
    }
}
