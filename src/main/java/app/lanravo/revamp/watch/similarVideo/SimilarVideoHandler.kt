/*
 * Runs a drawer of suggested trails inside a trail item. It fetches suggestions once, shows
 * placeholders until the real previews arrive, slides the list in and out, opens a tapped trail
 * and logs analytics at each step. showSimilarVideos is the entry point: it calls openPanel or
 * hidePeek depending on the shared isPanelOpen flag. openPanel builds the adapter, subscribes to
 * its touch events and starts the fetch, and the result comes back through the live data observed
 * in init. computeTranslation both picks each slide offset and changes peekActive, peekVisible and
 * the pending auto-hide, so callers depend on the state it leaves behind.
 */
package app.lanravo.revamp.watch.similarVideo

import core.ui.util.AppUtils
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.databinding.LayoutAbTrailItemBinding
import app.lanravo.databinding.TrailItemBinding
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.enums.AutoLaunchTrailView
import app.lanravo.revamp.utils.ConvertPojoUtil
import app.lanravo.revamp.utils.SPUtils
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.similarVideo.adapter.SimilarVideoAdapter
import app.lanravo.revamp.watch.similarVideo.api.PreviewItem
import app.lanravo.revamp.watch.similarVideo.api.SuggestionApiItem
import app.lanravo.revamp.watch.ui.WatchActivity
import app.lanravo.revamp.watch.util.ExoPlayerHelper
import app.lanravo.util.analytics.AnalyticsValues
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import app.lanravo.util.handshake.HandshakeHelper
import dagger.hilt.android.internal.managers.FragmentComponentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import obsfuctaed.UiHelper

/**
 * binding supplies the views, playerHelper supplies playback position and duration for analytics,
 * trailId is the current trail reported in every event, and trail supplies the preferred content
 * duration.
 */
class SimilarVideoHandler(
    var binding: TrailItemBinding,
    var playerHelper: ExoPlayerHelper?,
    var trailId: String,
    val trail: TrailModel
) {

    /**
     * Rewritten with every non-empty suggestion result, holding the same previews that are pushed
     * into the adapter.
     */
    var previewItems: List<PreviewItem>? = null
    /**
     * True from showSimilarVideos until the drawer is hidden. While true, touches on the list are
     * ignored and the icon drawable is left unchanged.
     */
    var peekActive = false
    /**
     * Set when computeTranslation slides the list in and cleared when it slides out.
     * computeTranslation reads it to choose between showing and ending the peek.
     */
    var peekVisible = false
    /**
     * Checked before the 5-second auto-hide is posted in computeTranslation.
     */
    var autoHideScheduled = false
    /**
     * Latest non-empty result. buildWatchIntent, the tap handler and logItemClick all read
     * finalItem[0].trails from it, so before it arrives a tap opens nothing.
     */
    var suggestionItem: SuggestionApiItem? = null
    /**
     * Created in openPanel. The live data observer writes into it, which works because the fetch
     * is started only after the adapter is assigned.
     */
    lateinit var similarAdapter: SimilarVideoAdapter
    /**
     * Guards the suggestion fetch so it starts at most once per handler, even if it fails.
     */
    var trailsFetched = false
    /**
     * Index of the tapped suggestion. buildWatchIntent keeps only trail ids at or after it.
     */
    var selectedPosition: Int = 0
    var suggestedTrailId = ""
    val viewModel = SimilarVideoViewModel()
    var context: Context
    /**
     * Resolved from the binding's context. It is cast to FragmentActivity to observe live data and
     * type-checked to choose how a tapped trail is opened.
     */
    val activity: Context
    /**
     * Created without a looper, so it posts to the looper of the thread that builds the handler.
     * It is used only for the auto-hide, and removeCallbacksAndMessages(null) cancels everything
     * pending on it.
     */
    val handler = Handler()
    /**
     * Sent as trigger_action when the peek is shown.
     */
    var source = ""
    /**
     * Holds the adapter touch subscriptions. The fetch subscription is not added here.
     */
    val disposables = CompositeDisposable()
    /**
     * Becomes true on the first non-empty result. Until then, every openPanel call rebuilds the
     * adapter, placeholders and touch subscription.
     */
    var suggestionsLoaded = ObservableBoolean(false)
    val abTestLayout: LayoutAbTrailItemBinding
    /**
     * peekView and similarVideoRecycler refer to the same rvSimilarVideo view. One is used for
     * visibility and animation, the other for setup here.
     */
    val peekView: RecyclerView
    val similarVideoRecycler: RecyclerView
    /**
     * Built lazily and then reused, so openPanel always attaches this same instance.
     */
    var itemDecoration: androidx.recyclerview.widget.RecyclerView.ItemDecoration? = null
    init {

        context = binding.root.context
        activity = FragmentComponentManager.findActivity(context)

        abTestLayout = binding.abTestLayout
        peekView = binding.abTestLayout.similarVideoLayout.rvSimilarVideo
        similarVideoRecycler = binding.abTestLayout.similarVideoLayout.rvSimilarVideo
        // Asks the parent not to intercept touches, so the list receives its own gestures.
        similarVideoRecycler.parent.requestDisallowInterceptTouchEvent(true)
        if (itemDecoration == null) {
            itemDecoration = VerticalDecorator(context, R.dimen.similarItemMargin)
        }
        // Removes the decoration, adapter and child views so the list starts empty whatever the
        // binding showed before.
        itemDecoration?.let { similarVideoRecycler.removeItemDecoration(it) }
        similarVideoRecycler.adapter = null
        similarVideoRecycler.removeAllViews()

        // Resets the flag shared by all handlers, so the first showSimilarVideos on this item
        // opens the panel.
        isPanelOpen = false
        binding.abTestLayout.similarVideoLayout.constraintLayout.setVisibility(View.VISIBLE)
        // The list stays GONE until showPeekView makes it visible at the start of its slide.
        peekView.setVisibility(View.GONE)


        AppUtils.setDrawable(abTestLayout.suggestedVideoImageView, R.drawable.suggested_video_normal)
        abTestLayout.suggestedVideoTV.setVisibility(View.VISIBLE)

        // The observer follows the activity's lifecycle. Empty results are ignored and leave the
        // placeholders in place. Each trail of the first finalItem becomes one PreviewItem of
        // image and name, so 4 trails replace the 3 placeholders with 4 previews.
        viewModel.suggestionLiveData.observe(activity as FragmentActivity) { it ->
            if (it.finalItem.isNotEmpty()) {
                suggestionsLoaded = ObservableBoolean(true)

                val newPreviewItems =
                    it.finalItem[0].trails.flatMap { suggestion ->
                        mutableListOf(
                            PreviewItem(
                                suggestion.trail.preview.image,
                                suggestion.trail.name
                            )
                        )
                    }
                        .toList()
                previewItems = newPreviewItems

                // openPanel assigned a mutable ArrayList to trailList, so it can be cleared and
                // refilled in place before the full redraw.
                similarAdapter.trailList.clear()
                similarAdapter.trailList.addAll(newPreviewItems)
                similarAdapter.notifyDataSetChanged()

                suggestionItem = it
            }
        }

    }

    /**
     * Sets peekActive before the branch so that openPanel, or hidePeek when the panel is already
     * open, takes the peek path.
     */
    fun showSimilarVideos(source: String) {
        this.source = source
        peekActive = true
        if (!isPanelOpen)
            openPanel()
        else hidePeek()
    }

    /**
     * The target comes from computeTranslation(false). With peekActive, the first call slides the
     * list to 0 and arms the auto-hide, and a call while the peek is already shown ends it at
     * -120. Visibility is set at the animation's start so the slide can be seen.
     */
    fun showPeekView() {

        peekView.animate()
            .translationX(computeTranslation(false))
            .alpha(1.0f)
            .setListener(null)
            .withStartAction {
                peekView.setVisibility(View.VISIBLE)
            }


    }

    /**
     * With isNewInstance, returns a WatchActivity intent tagged for the additional watch fragment.
     * Otherwise it returns a bare Intent whose extras openFragment consumes. i must be a valid
     * index into the first finalItem's trails.
     */
    fun buildWatchIntent(i: Int, isNewInstance: Boolean): Intent {
        val intent = if (isNewInstance) {
            Intent(activity, WatchActivity::class.java).putExtra(
                "WATCH_FRAGMENT_TAG",
                "ADDITIONAL_WATCH_FRAGMENT"
            )
        } else {
            Intent()
        }
        val feedTrail =
            suggestionItem?.finalItem?.get(0)?.trails?.get(i)?.trail
        intent.putExtra("trail_id", feedTrail?.id)
        intent.putExtra(
            "trail model",
            suggestionItem?.finalItem?.get(0)?.trails?.get(i)?.let {
                ConvertPojoUtil.convertTrail(it)
            })
        intent.putExtra("category id", 0)
        intent.putExtra("source", 0)
        // Keeps ids from selectedPosition onward. For example, with 5 trails and selectedPosition
        // 2, the list holds the ids of trails 2, 3 and 4. Each id is parsed with toLong, which
        // throws on a non-numeric id.
        intent.putExtra(
            "trail_id_list",
            suggestionItem?.finalItem?.get(0)?.trails?.mapIndexedNotNullTo(ArrayList<Long>()) { index, trailData ->
                if (index >= selectedPosition) trailData.trail.id.toLong() else null
            }
        )
        intent.putExtra("otherUserId", SPUtils.getUserId())
        intent.putExtra("current_l1_feed_adapter", i)
        intent.putExtra("IS_DEEP_LINK_TRAIL", false)
        intent.putExtra("IS_DEEP_LINK_TRAIL", false)
        intent.putExtra("activeBottomNavigation", true)
        // Passes the handshake's autoLaunchTrailView value through AutoLaunchTrailView.fromValue
        // and sends the resulting enum's value.
        intent.putExtra(
            "app behaviour",
            AutoLaunchTrailView.fromValue(HandshakeHelper.handshake.data.featureConfig.autoLaunchTrailView).value
        )
        // Placeholder image of the current trail's first post, or null when any link in that chain
        // is missing.
        intent.putExtra("BACK_IMAGE_PREVIEW", binding.viewModel?.trailModel?.get()?.trailDetails?.post?.get(0)?.placeholderUrl)

        return intent
    }

    /**
     * Returns the slide target and updates state as a side effect. With peekActive and isVisible,
     * it logs a hide, clears peekVisible and returns 50. Without isVisible, the first call arms
     * the 5 s auto-hide, logs a show, sets peekVisible and returns 0. A later call clears
     * peekActive, cancels the auto-hide and returns -120. Without peekActive, it only logs an icon
     * click, returning 50 or -120.
     */
    fun computeTranslation(isVisible: Boolean): Float {
        return if (peekActive) {
            if (isVisible) {
                logPeekEvent(0, source)

                peekVisible = false

                50f
            } else if (!peekVisible) {
                if (!autoHideScheduled) {
                    println("1010Jorin :: hidePeekAfterSeconds ")
                    // After 5000 ms, logs a hide with the auto_hide trigger and calls hidePeek,
                    // which does nothing if the list is already hidden.
                    handler.postDelayed({
                        logPeekEvent(0, FireBaseAnalyticsParamKey.auto_hide.name)
                        hidePeek()
                    }, 5000)
                }
                logPeekEvent(1, source)
                peekVisible = true
                0f
            } else {

                peekActive = false
                logItemClick(AnalyticsValues.btn_similar_video_icon.name, 1)
                println("1010Jorin :: hide triggered ::: removeHidePeekAfterSeconds ")
                handler.removeCallbacksAndMessages(null)

                -120f

            }
        } else {
            // Outside a peek, only the icon-click event is logged, with item type 0 for hiding and
            // 1 for showing.
            if (isVisible) {
                logItemClick(AnalyticsValues.btn_similar_video_icon.name, 0)
                50f
            } else {
                logItemClick(AnalyticsValues.btn_similar_video_icon.name, 1)
                -120f
            }
        }
    }

    /**
     * Acts only while the list is VISIBLE. computeTranslation(true) runs while peekActive may
     * still be true, so it logs the peek hide before peekActive is cleared. The end action sets
     * INVISIBLE rather than GONE, and after that isPeekVisible returns false.
     */
    fun hidePeek() {
        if (isPeekVisible()) {
            if (!peekActive)
            AppUtils.setDrawable(abTestLayout.suggestedVideoImageView, R.drawable.suggested_video_normal)
            peekView.width
            val slideDistance = computeTranslation(true)
            peekView.animate()
                .translationX(slideDistance)
                .alpha(1.0f)
                .setListener(null)
                .withEndAction {
                    peekView.setVisibility(View.INVISIBLE)
                }
            logItemClick(AnalyticsValues.btn_similar_video_icon.name, 0)
            peekActive = false
        }
        // No panel shows after this, so the next showSimilarVideos opens it again.
        isPanelOpen = false
    }

    /**
     * Reads only the visibility flag, so during a slide-out it stays true until the end action
     * runs.
     */
    fun isPeekVisible(): Boolean {
        return peekView.getVisibility() == View.VISIBLE
    }

    /**
     * Sends ACTION_TRIGGERED for the suggestion drawer, with itemType 1 for shown and 0 for
     * hidden. testing_variant is "B" when the handshake variant is 2, and "A" otherwise.
     */
    fun logPeekEvent(itemType: Int, triggerAction: String) {
        val bundle = Bundle()
        bundle.putString(
            FireBaseAnalyticsParamKey.item_name.name,
            "suggested_video_drawer"
        )
        bundle.putInt(FireBaseAnalyticsParamKey.item_type.name, itemType)
        bundle.putString(FireBaseAnalyticsParamKey.trigger_action.name, triggerAction)
        bundle.putString(
            FireBaseAnalyticsParamKey.current_page_name.name,
            AnalyticsValues.trail_view.name
        )
        bundle.putString(FireBaseAnalyticsParamKey.trail_id.name, trailId)
        bundle.putString(
            FireBaseAnalyticsParamKey.testing_variant.name,
            if (UiHelper.getTestingVariant(HandshakeHelper.handshake) == 2) {
                "B"
            } else {
                "A"
            }
        )

        // -1 when there is no player helper or player.
        bundle.putLong(
            FireBaseAnalyticsParamKey.watch_duration_ms.name,
            playerHelper?.player?.currentPosition?.toLong() ?: -1
        )

        // Uses the trail's own duration unless it is null or 0, then the player's duration, then
        // -1. For example, a trail duration of 0 with a player duration of 30000 reports 30000.
        bundle.putLong(
            FireBaseAnalyticsParamKey.content_duration_ms.name,
            if (trail.trailDetails?.duration == null || trail.trailDetails?.duration == 0L) playerHelper?.player?.duration
                ?: -1 else trail.trailDetails?.duration ?: -1
        )
        FireBaseAnalytics.logAnalyticsEvent(
            FireBaseAnalyticsCustomEventName.ACTION_TRIGGERED,
            bundle,
            EventTriggerType.manual
        )
    }

    fun openPanel() {
        // Set first so that a later showSimilarVideos routes to hidePeek.
        isPanelOpen = true
        if (!peekActive)
            AppUtils.setDrawable(abTestLayout.suggestedVideoImageView, R.drawable.suggested_video_open)
        if (!suggestionsLoaded.get()) {
            if (!peekActive)
                AppUtils.setDrawable(abTestLayout.suggestedVideoImageView, R.drawable.suggested_video_open)
            peekView.parent.requestDisallowInterceptTouchEvent(true)
            similarAdapter = SimilarVideoAdapter()
            val similarVideos = binding.abTestLayout.similarVideoLayout

            similarVideos.rvSimilarVideo.adapter = similarAdapter
            similarVideos.rvSimilarVideo.layoutManager =
                LinearLayoutManager(similarVideos.rvSimilarVideo.context, LinearLayoutManager.VERTICAL, false)
            similarVideos.rvSimilarVideo.setNestedScrollingEnabled(true)
            similarVideos.rvSimilarVideo.setHasFixedSize(true)
            similarVideos.rvSimilarVideo.setFocusable(true)
            // Clears every existing decoration before adding the shared one, so repeated calls do
            // not stack margins.
            while (similarVideos.rvSimilarVideo.itemDecorationCount > 0) {
                similarVideos.rvSimilarVideo.removeItemDecorationAt(0)
            }
            if (itemDecoration == null) {
                itemDecoration = VerticalDecorator(context, R.dimen.similarItemMargin)
            }
            itemDecoration?.let { similarVideos.rvSimilarVideo.addItemDecoration(it) }
            // Three empty placeholders show while the fetch runs. The live data observer clears
            // and replaces them.
            val previewItems = arrayListOf(
                PreviewItem("", ""),
                PreviewItem("", ""),
                PreviewItem("", "")
            )
            similarAdapter.trailList = previewItems
            // When reached from showSimilarVideos, peekActive is already true, so the first branch
            // runs.
            if (peekActive) {
                showPeekView()
            } else if (!isPeekVisible()) {
                showPeekView()
            }

            // Touch events from this adapter are handled on the main thread. Each rebuild before
            // the first load adds another subscription.
            disposables.add(similarAdapter.eventSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    similarVideos.rvSimilarVideo.parent.requestDisallowInterceptTouchEvent(true)

                    // During a peek, layout is suppressed and the event is dropped, so taps cannot
                    // open a trail until the peek ends.
                    if (peekActive) {
                        similarVideos.rvSimilarVideo.suppressLayout(true)

                    } else {
                        similarVideos.rvSimilarVideo.suppressLayout(false)
                        when (it.event.action) {

                            MotionEvent.ACTION_DOWN -> {
                                similarVideos.rvSimilarVideo.parent.requestDisallowInterceptTouchEvent(
                                    true
                                )
                            }

                            MotionEvent.ACTION_MOVE -> {
                                similarVideos.rvSimilarVideo.parent.requestDisallowInterceptTouchEvent(
                                    true
                                )
                            }

                            // ACTION_UP counts as a tap. selectedPosition is set before
                            // buildWatchIntent so that trail_id_list starts at the tapped trail.
                            // A tap on a placeholder, before the suggestions arrive, opens nothing.
                            MotionEvent.ACTION_UP -> {
                                selectedPosition = it.position

                                suggestedTrailId = suggestionItem?.finalItem?.get(0)?.trails?.get(it.position)?.trail?.id ?: return@subscribe
                                val bundle = Bundle()
                                bundle.putString(
                                    FireBaseAnalyticsParamKey.item_name.name,
                                    AnalyticsValues.card_suggested_trail.name
                                )
                                bundle.putInt(
                                    FireBaseAnalyticsParamKey.position.name,
                                    it.position
                                )
                                bundle.putString(
                                    FireBaseAnalyticsParamKey.current_page_name.name,
                                    AnalyticsValues.trail_view.name
                                )
                                bundle.putString(FireBaseAnalyticsParamKey.trail_id.name, trailId)
                                bundle.putString(
                                    FireBaseAnalyticsParamKey.testing_variant.name,
                                    if (UiHelper.getTestingVariant(HandshakeHelper.handshake) == 2) {
                                        "B"
                                    } else {
                                        "A"
                                    }
                                )
                                bundle.putLong(
                                    FireBaseAnalyticsParamKey.watch_duration_ms.name,
                                    playerHelper?.player?.currentPosition?.toLong() ?: -1
                                )
                                bundle.putLong(
                                    FireBaseAnalyticsParamKey.content_duration_ms.name,
                                    if (trail.trailDetails?.duration == null || trail.trailDetails?.duration == 0L) playerHelper?.player?.duration
                                        ?: -1 else trail.trailDetails?.duration ?: -1
                                )
                                bundle.putString(
                                    FireBaseAnalyticsParamKey.suggested_trail_id.name,
                                    suggestedTrailId
                                )
                                FireBaseAnalytics.logAnalyticsEvent(
                                    FireBaseAnalyticsCustomEventName.ITEM_CLICK,
                                    bundle,
                                    EventTriggerType.manual
                                )
                                // Hides the drawer before navigating.
                                hidePeek()
                                // HomeGenericActivity opens the trail as a fragment from the
                                // intent's extras, and WatchActivity starts a new WatchActivity.
                                // Any other activity opens nothing.
                                when (activity) {
                                    is HomeGenericActivity -> {
                                        (activity as HomeGenericActivity).openFragment(
                                            "ADDITIONAL_WATCH_FRAGMENT",
                                            buildWatchIntent(it.position, false).extras
                                        )
                                    }

                                    is WatchActivity -> {
                                        (activity as WatchActivity).startActivity(
                                            buildWatchIntent(
                                                it.position,
                                                true
                                            )
                                        )
                                    }
                                }

                            }
                        }
                    }
                })

            // Sends trailId and gender, using "0" when the stored gender is blank. The request
            // runs on the io scheduler and the result is delivered on the main thread to the live
            // data. Errors are only printed, and because trailsFetched stays true, no retry
            // happens.
            if (!trailsFetched) {
                trailsFetched = true
                viewModel.similarApi.fetchSuggestionTrails(
                    mapOf(
                        "trailId" to trailId,
                        "gender" to if (SPUtils.getGender().isNotBlank()) SPUtils.getGender() else "0"
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { error -> error.printStackTrace() },
                        onSuccess = { result -> viewModel.suggestionLiveData.value = result }
                    )
            }
        }
        else {
            // Once suggestions are loaded, the list and subscription are kept and the panel only
            // slides in again.
            if (peekActive) {
                showPeekView()
            } else if (!isPeekVisible()) {
                showPeekView()
            }
        }
    }

    /**
     * Sends ITEM_CLICK with the same context fields as logPeekEvent. Once suggestions exist, it
     * adds one id per suggested trail, in list order.
     */
    fun logItemClick(itemName: String, itemType: Int) {
        val bundle = Bundle()
        bundle.putString(FireBaseAnalyticsParamKey.item_name.name, itemName)
        bundle.putInt(FireBaseAnalyticsParamKey.item_type.name, itemType)
        bundle.putString(
            FireBaseAnalyticsParamKey.current_page_name.name,
            AnalyticsValues.trail_view.name
        )
        bundle.putString(FireBaseAnalyticsParamKey.trail_id.name, trailId)
        bundle.putString(
            FireBaseAnalyticsParamKey.testing_variant.name,
            if (UiHelper.getTestingVariant(HandshakeHelper.handshake) == 2) {
                "B"
            } else {
                "A"
            }
        )
        bundle.putLong(
            FireBaseAnalyticsParamKey.watch_duration_ms.name,
            playerHelper?.player?.currentPosition?.toLong() ?: -1
        )
        bundle.putLong(
            FireBaseAnalyticsParamKey.content_duration_ms.name,
            if (trail.trailDetails?.duration == null || trail.trailDetails?.duration == 0L) playerHelper?.player?.duration
                ?: -1 else trail.trailDetails?.duration ?: -1
        )
        suggestionItem?.let {
            bundle.putStringArray(
                FireBaseAnalyticsParamKey.suggested_videos_viewed.name, it.finalItem[0].trails.flatMap { suggestion ->
                    mutableSetOf(
                        suggestion.trail.id
                    )
                }.toTypedArray()
            )
        }
        FireBaseAnalytics.logAnalyticsEvent(
            FireBaseAnalyticsCustomEventName.ITEM_CLICK,
            bundle,
            EventTriggerType.manual
        )
    }

    companion object{
        /**
         * Kept in the companion object, so every SimilarVideoHandler shares one flag. Each new
         * handler's init and every hidePeek set it back to false, which also resets it for
         * handlers created earlier.
         */
        var isPanelOpen = false
    }

    /**
     * Pairs a MotionEvent with an adapter position.
     */
    class EventPosition(var event: MotionEvent, var position: Int)
}
