/*
 * Backs one trail page in a feed: observable flags and fields that data binding reads, the page's
 * coach-mark nudge state, and binding adapters for counts, like icons, and nudge text and GIFs. A
 * nudge reaches the page through notifyNudge or the seek-nudge chain, and both call
 * nudgeController. displayNudge then binds the nudge view for that type, records the nudge in
 * NudgeTracker, sets nudgeState and logs a popup event. canShowNudge lets a new nudge through only
 * when NudgeTracker allows it and the page shows none. binding must be set before displayNudge or
 * fragmentProvider runs.
 */
package obfuscated

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope

import app.lanravo.revamp.ads.model.adButler.AdButlerItem
import app.lanravo.revamp.selravoTV.CastModel
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import app.selravo.R
import app.lanravo.scene.onboarding.category.OnboardingCategoryViewModel

import com.bumptech.glide.Glide

import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.UnknownFormatConversionException

import kotlin.jvm.JvmStatic
import kotlin.math.ln
import kotlin.math.pow
import kotlin.Unit

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * trailIndex keys this page in NudgeTracker and analytics, and categoryViewModel's scope runs the
 * delayed seek-nudge step.
 */
class TrailNudgeViewModel(
    item: TrailModel,
    itemData: EpisodeModel?,
    val trailIndex: Int,
    val isFirstItem: Boolean,
    val categoryViewModel: OnboardingCategoryViewModel,
    exoPlayerHelper: ExoPlayerHelper
) : MediaItem(item, exoPlayerHelper, itemData) {

    val showLike = ObservableBoolean(false)
    val showShare = ObservableBoolean(false)
    var adButlerItem: AdButlerItem? = null
    /** Image of the lower banner ad taken for this page (TrailListAdapter sets it with adButlerItem). */
    var imageUrl: String? = null
    /**
     * Filled by setTaggedUsers, which also logs a view event when the list is not empty.
     */
    val exoPlayerTaggedUsers = ObservableField<List<CastModel>>(emptyList())
    val showCoachMark = ObservableBoolean(false)

    // First category of the trail, "Featured" when the list is empty
    val categoryName = ObservableField(
        item.trailDetails?.categories?.let { if (it.isEmpty()) "Featured" else it[0] } ?: "Vistaloop"
    )
    val showHashtag = ObservableBoolean(false)
    /**
     * Computed once, at construction: true only when the author's id differs from the current user
     * and following() is not true, so a null answer counts as not following.
     */
    val showFollowButton = ObservableBoolean(
        trailModel.get().userDetails?.id != DeviceInfo4.getCurrentUserId() &&
            trailModel.get().userDetails?.following() != true
    )
    val showFollowing = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val showOverlay = ObservableBoolean(false)
    var label: String? = null
    var lastTimestamp: Long? = null
    /** When the lower banner ad was taken for this page, and whether the page is on the trending watch feed (TrailListAdapter sets both; AdBannerLoadListener reads them). */
    var startTime: Long = 0L
    var isTrending: Boolean = false
    var nudgeCount = 0
    var counter = 0
    var lastDuration: Long = 0
    /**
     * Five seconds and one second, in milliseconds (5000 and 1000).
     */
    var nudgeDelay: Long = TimeUnit.SECONDS.toMillis(5)
    val nudgeHide: Long = TimeUnit.SECONDS.toMillis(1)
    var isCurrentPos = true
    /**
     * Set by displayNudge for LIKE, SHARE and FOLLOW; canShowNudge does not read this field,
     * because its local of the same name comes from NudgeTracker.
     */
    var isNudgeShown = false
    /**
     * NONE means the page shows no nudge, which canShowNudge requires; bindNudge passes this same
     * field to the nudge bindings so they follow each change.
     */
    val nudgeState = ObservableField(NudgeType.NONE)
    /**
     * When this is null, notifyNudge and the seek chain do nothing.
     */
    var nudgeController: NudgeCallback? = null
    var itemListener: TrailItemListener? = null
    lateinit var binding: LayoutDataBinding
    /** The page's trail_layout overlay binding (binding.trailLayout), set by TrailListAdapter. */
    var watchBinding: TrailWatchBindingBase? = null

    /** A scheduled trail's release time and date (scheduled_trail_layout), from its scheduledAt. */
    val time: String?
        get() = trailModel.get().trailDetails?.getTimeString()
    val date: String?
        get() = trailModel.get().trailDetails?.getDateString()

    /** The fragment that shows this page (its options open over it): the one holding the page's view. */
    val fragmentProvider: () -> Fragment = { FragmentManager.findFragment(binding.root) }

    // Chains the seek nudges: forward -> backward -> seekbar -> none
    val nudgeStateListener = object : Callback2 {
        // Runs as the guided overlay's handler, and the next state is taken from the current one
        // right away: TEN_SEC_BACKWARD gives SEEKBAR_TOUCH, and SEEKBAR_TOUCH or any other state
        // gives NONE.
        override fun invoke() {
            val newState = when (nudgeState.get()) {
                NudgeType.TEN_SEC_FORWARD -> NudgeType.TEN_SEC_BACKWARD
                NudgeType.TEN_SEC_BACKWARD -> NudgeType.SEEKBAR_TOUCH
                else -> NudgeType.NONE
            }
            // The one-second wait runs in categoryViewModel's scope, so clearing that view model
            // cancels it; nudgeController is read only after the wait.
            categoryViewModel.viewModelScope.launch {
                delay(1000)
                nudgeController?.update(newState, true)
            }
        }
    }
    val hashtagName = ObservableField("")
    val hashtagId = ObservableInt(-1)
    val handler = Handler(Looper.getMainLooper())

    /**
     * Binds by safe cast: each matching binding type gets nudgeState, and a binding of none of
     * these types is left untouched.
     */
    fun bindNudge(
        it: ViewDataBinding,
        nudgeItem: NudgeType,
    ) {
        (it as? BaseDiscoverNudgeBinding)?.apply {
            setState(nudgeState)
            setNudgeType(nudgeItem)
        }
        (it as? LayoutGuidingNudgeSingleBinding)?.apply {
            setNudgeState(nudgeState)
        }
        (it as? GuidedUiOverlayBinding)?.apply {
            setUiState(nudgeState)
            setGuideHandler(nudgeStateListener)
        }
    }

    fun displayNudge(formerNudgeState: NudgeType) {
        when (formerNudgeState) {
            // The three swipe nudges share one view and the three seek nudges share another;
            // FOLLOW, NONE and other types map to null, so no view is bound, but the state below
            // still changes.
            NudgeType.SWIPE_NEXT_VIDEO,
            NudgeType.FOLLOWING,
            NudgeType.DISCOVER -> binding.trailLayout.llGuidedSwipe
            NudgeType.TEN_SEC_FORWARD,
            NudgeType.TEN_SEC_BACKWARD,
            NudgeType.SEEKBAR_TOUCH -> binding.trailLayout.llTenSecSkip
            NudgeType.LIKE -> binding.trailLayout.tvGuideLike
            NudgeType.SHARE -> binding.trailLayout.tvGuideShare
            NudgeType.COMMENT -> binding.trailLayout.tvGuideComment
            else -> null
        }?.let {
            // Binding an already inflated view now and also adding the inflate listener covers
            // both a view that exists and one that is inflated later.
            it.binding?.let { inflatedView ->
                bindNudge(inflatedView, formerNudgeState)
            }
            it.setOnInflateListener(NudgeInflateListener(this, formerNudgeState))
        }

        // markShown runs for NONE too, while shownIndices below gets only real nudges.
        NudgeTracker.markShown(formerNudgeState)
        nudgeState.set(formerNudgeState)
        if (formerNudgeState != NudgeType.NONE) {
            NudgeTracker.shownIndices.add(trailIndex)
        }
        when (formerNudgeState) {
            NudgeType.LIKE,
            NudgeType.SHARE,
            NudgeType.FOLLOW -> {
                isNudgeShown = true
            }
            // FOLLOWING and DISCOVER drop every queued nudge.
            NudgeType.FOLLOWING -> NudgeTracker.queuedNudges.clear()
            NudgeType.DISCOVER -> NudgeTracker.queuedNudges.clear()
            else -> {
            }
        }

        // For example, a LIKE on page 3 logs POPUP_VIEW with popup_type coach_mark, page
        // L2_trending, LIKE's popupMsg and trail_index 3.
        if (formerNudgeState != NudgeType.NONE) {
            val bundle = Bundle().apply {
                putString(AnalyticsKey.popup_type.name, "coach_mark")
                putString(AnalyticsKey.current_page_name.name, "L2_trending")
                putString(AnalyticsKey.popup_message.name, formerNudgeState.popupMsg)
                putInt(AnalyticsKey.trail_index.name, trailIndex)
            }
            AnalyticsLogger3.launchEvent(AnalyticsEvent.POPUP_VIEW, bundle, ClickTrigger.auto)
        }
    }

    fun setTaggedUsers(it: List<CastModel>) {
        exoPlayerTaggedUsers.set(it)

        // The list is stored even when empty, which clears old tags, but the event is logged only
        // for a non-empty list.
        if (it.isNotEmpty()) {
            val bundle = Bundle().apply {
                putString(AnalyticsKey.current_page_name.name, "L2_Trending")
                putString(AnalyticsKey.item_type.name, "user_tag")
            }
            AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_VIEW, bundle, ClickTrigger.auto)
        }
    }

    /**
     * All three must hold: the type is not yet marked shown, this page shows no nudge, and no
     * delay is running for trailIndex; a page showing LIKE refuses every type.
     */
    fun canShowNudge(nudgeItem: NudgeType): Boolean {
        val isNudgeShown = NudgeTracker.isShown(nudgeItem)
        val isRunning = nudgeState.get() == NudgeType.NONE
        val isNudgeDelayOngoing = NudgeTracker.isDelayOngoing(trailIndex)
        return !isNudgeShown && isRunning && !isNudgeDelayOngoing
    }

    fun notifyNudge(nudgeItem: NudgeType) {
        // Passes the type straight on without consulting canShowNudge.
        nudgeController?.update(nudgeItem, true)
    }

    fun setHashtags() {
        // Only the first hashtag is used, and one leading '#' is stripped, so '#travel' gives
        // 'travel' and '##x' gives '#x'; a null name leaves both fields as they were, and a
        // missing categoryId gives -1.
        trailModel.get().trailDetails?.hashtags?.firstOrNull()?.let {
            var name = it.name ?: return@let
            if (name.startsWith("#")) {
                name = name.substring(1)
            }
            hashtagName.set(name)
            hashtagId.set(it.categoryId ?: -1)
        }
    }

    companion object {

        /**
         * Counts below 1000 print as they are; otherwise exp is the whole power of 1000 and the
         * value is truncated. So 1500 gives exp 1 and '1K', 2,500,000 gives exp 2 and '2M', and
         * Long.MAX_VALUE gives exp 6 and the last letter, '9E'.
         */
        fun formatCount(count: Long): String {
            if (count < 1000) return "" + count
            val exp = (ln(count.toDouble()) / ln(1000.0)).toInt()
            return try {
                String.format(
                    Locale.US,
                    "%d%c",
                    (count / 1000.0.pow(exp.toDouble())).toInt(),
                    "KMGTPE"[exp - 1]
                )
            } catch (e: UnknownFormatConversionException) {
                // A failed format yields an empty string.
                e.message
                ""
            }
        }

        @JvmStatic
        @BindingAdapter("fillerBottomMargins")
        fun setFillerBottomMargin(
            view: ConstraintLayout,
            caption: String?,
        ) {
            // A null caption leaves the margin unchanged; an empty caption sets it to 0, and any
            // other text sets it to the _18sdp dimension.
            caption ?: return
            val margin = if (caption.isNotEmpty()) view.resources.getDimension(R.dimen._18sdp) else 0
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The parent must supply MarginLayoutParams, or the cast above throws; reassigning
                // layoutParams makes the view lay out again.
                bottomMargin = margin.toInt()
                view.layoutParams = this
            }
        }

        @JvmStatic
        @BindingAdapter("formatCount")
        fun setFormattedCount(
            textView: TextView,
            value: Long,
        ) {
            textView.text = formatCount(value)
        }

        @JvmStatic
        @BindingAdapter("autoScaleText", "maxLines")
        fun setAutoScaleText(
            textView: TextView,
            text: String?,
            maxLines: Boolean,
        ) {
            try {
                // INVISIBLE hides the view but keeps its space; the pre-draw listener gets the
                // text and the maxLines flag to act before the next draw, and any exception here
                // is swallowed.
                textView.visibility = View.INVISIBLE
                textView.text = text
                textView.viewTreeObserver.addOnPreDrawListener(
                    AutoScaleTextPreDrawListener(textView, text, maxLines)
                )
            } catch (e: Exception) {
                e.message
            }
        }

        @JvmStatic
        @BindingAdapter("nudgeText")
        fun setNudgeText(
            textView: TextView,
            nudgeState: NudgeType?,
        ) {
            // A null or unlisted state gives empty text.
            textView.text =
                when (nudgeState) {
                    NudgeType.SWIPE_NEXT_VIDEO -> textView.context.getString(R.string.swipe_up_to_play_next_video)
                    NudgeType.FOLLOWING -> textView.context.getString(R.string.swipe_to_see_creators_youre_following)
                    NudgeType.DISCOVER -> textView.context.getString(R.string.swipe_to_discover)
                    NudgeType.TEN_SEC_FORWARD -> textView.context.getString(R.string.ten_sec_forward)
                    NudgeType.TEN_SEC_BACKWARD -> textView.context.getString(R.string.ten_sec_backward)
                    NudgeType.SEEKBAR_TOUCH -> textView.context.getString(R.string.seekbar_touch)
                    else -> ""
                }
        }

        @JvmStatic
        @BindingAdapter("nudgeState", "imageViewListener")
        @SuppressLint("CheckResult")
        fun setNudgeImage(
            imageView: ImageView,
            nudgeState: NudgeType?,
            listener: Callback2?,
        ) {
            val res =
                when (nudgeState) {
                    NudgeType.SWIPE_NEXT_VIDEO -> R.raw.swipe_to_next_vid
                    NudgeType.FOLLOWING -> R.raw.swipe_right_guide
                    NudgeType.DISCOVER -> R.raw.swipe_left_guide
                    NudgeType.TEN_SEC_FORWARD -> R.raw.ten_sec_forward
                    NudgeType.TEN_SEC_BACKWARD -> R.raw.ten_sec_backward
                    NudgeType.SEEKBAR_TOUCH -> R.raw.single_tap_seekbar
                    else -> null
                }

            // With a listener, the GIF request runs even when res is null and reports to
            // NudgeGifRequestListener; without one, a GIF loads only for a known state. The
            // application context ties the request to the app's lifecycle rather than the
            // screen's.
            listener?.let {
                Glide.with(imageView.context.applicationContext)
                    .asGif()
                    .load(res)
                    .listener(NudgeGifRequestListener(it))
                    .into(imageView)
            } ?: res?.let {
                Glide.with(imageView.context.applicationContext)
                    .asGif()
                    .load(it)
                    .into(imageView)
            }
        }

        @JvmStatic
        @BindingAdapter("likeColor")
        fun setLikeIcon(
            imageView: ImageView,
            state: Long,
        ) {
            // Values 0 to 3 pick white, red, violet and yellow hearts; any other value leaves the
            // current image.
            when (state) {
                0L -> imageView.setImageResource(R.drawable.ic_love_white_svg)
                1L -> imageView.setImageResource(R.drawable.ic_love_red_svg)
                2L -> imageView.setImageResource(R.drawable.ic_love_violet_svg)
                3L -> imageView.setImageResource(R.drawable.ic_love_yellow_svg)
            }
        }
    }
}
