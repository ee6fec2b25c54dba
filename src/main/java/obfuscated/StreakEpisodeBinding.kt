/*
 * Binds a streak-episode card layout to a StreakEpisodeViewModel and forwards taps on it to a
 * presenter. The secondary constructor maps the inflated view tree into a 24-slot array, and the
 * primary constructor casts selected slots and passes them to the base binding. init then gives
 * the stubs this binding as parent, creates nine numbered click callbacks and marks everything
 * dirty. Setters and observable-field changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and clears them, re-reads only the observables whose bit
 * is set, and pushes the derived text, visibility and progress values to the views. Taps are
 * routed through _internalCallbackOnClick by callback id, which reads presenter and streakItem at
 * the moment of the tap.
 */
package obfuscated

import androidx.databinding.DataBindingComponent

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.selravoTV.SingleEpisodeResponseModel
import app.lanravo.revamp.trellcash.UserStreakInfo
import app.selravo.R
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The view array comes from mapBindings in a fixed index order. Indices 17–23 are filled through
 * sViewsWithIds. Index 17 (the barrier) is mapped but never passed to the base class.
 */
class StreakEpisodeBinding private constructor(bf: DataBindingComponent?, view: View, os: Array<Any?>) : BaseStreakEpisodeBinding(bf, view, (os[7] as ConstraintLayout), (os[4] as ImageView), (os[10] as ImageView), (os[6] as ImageView), (os[5] as ImageView), ViewStubHolder(os[20] as ViewStub), (os[2] as ImageView), (os[0] as ConstraintLayout), (os[8] as CircularProgressIndicator), (os[18] as Group), ViewStubHolder(os[19] as ViewStub), (os[16] as AppCompatTextView), (os[3] as TextView), (os[9] as TextView), (os[14] as AppCompatTextView), (os[15] as AppCompatTextView), (os[1] as TextView), (os[13] as TextView), (os[11] as TextView), (os[12] as TextView), (os[21] as ImageView), (os[22] as ImageView), (os[23] as TextView)), ClickCallback.Listener {
    /**
     * Bits 0 to 8 (1 to 256) mark the nine observable fields registered in executeBindings. 0x200
     * marks the presenter, 0x400 the streak item and 0x800 a full invalidation, and every read and
     * write of this field is done under synchronized(this). The starting -1 is replaced by 0x800
     * when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on. The fields are fixed
     * at construction, so a listener attached once keeps working after the presenter or the item
     * is replaced.
     */
    val mClickCallback6: ClickCallback
    val mClickCallback2: ClickCallback
    val mClickCallback9: ClickCallback
    val mClickCallback3: ClickCallback
    val mClickCallback4: ClickCallback
    val mClickCallback7: ClickCallback
    val mClickCallback5: ClickCallback
    val mClickCallback1: ClickCallback
    val mClickCallback8: ClickCallback

    /**
     * mapBindings walks the view into a 24-entry array, using sViewsWithIds to put the seven
     * id-only views in slots 17 to 23. The private constructor then casts each slot it uses to its
     * view type, so a layout whose view types differ fails here with a ClassCastException.
     */
    constructor(bf: DataBindingComponent?, view: View) : this(bf, view, ViewDataBinding.mapBindings(bf, view, 24, null, sViewsWithIds))

    init {
        // Resets the tag on each mapped view after mapping, while the two ViewStubHolder entries
        // get this binding as parentBinding instead.
        streakContainer.setTag(null)
        infoIcon.setTag(null)
        progressIcon.setTag(null)
        shareIcon.setTag(null)
        likeIcon.setTag(null)
        l2BannerStub.parentBinding = this
        thumbnail.setTag(null)
        followContainer.setTag(null)
        progressBar.setTag(null)
        productWidgetStub.parentBinding = this
        productRelatedGroup.setTag(null)
        viewCountText.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        descriptionText.setTag(null)
        commentCountText.setTag(null)
        footerView.setTag(null)
        leftButton.setTag(null)
        rightButton.setTag(null)
        setRootTag(view)
        this.mClickCallback6 = ClickCallback(this, 6)
        this.mClickCallback2 = ClickCallback(this, 2)
        this.mClickCallback9 = ClickCallback(this, 9)
        this.mClickCallback3 = ClickCallback(this, 3)
        this.mClickCallback4 = ClickCallback(this, 4)
        this.mClickCallback7 = ClickCallback(this, 7)
        this.mClickCallback5 = ClickCallback(this, 5)
        this.mClickCallback1 = ClickCallback(this, 1)
        this.mClickCallback8 = ClickCallback(this, 8)
        // Must run after the callbacks are assigned. The first executeBindings sees only flag
        // 0x800, which is part of every mask, so it reads every field and attaches all nine click
        // listeners.
        invalidateAll()
    }

    /**
     * Called by the ClickCallback whose id is sourceId. Per the wiring done on 0x800, ids 1 to 9
     * belong to thumbnail, infoIcon, likeIcon, shareIcon, streakContainer, leftButton,
     * rightButton, footerView and productRelatedGroup. With no presenter set, every id does
     * nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val streakItemInstance = this.streakItem
                val presenterInstance: CardEventListener? = this.presenter
                if (presenterInstance != null) {
                    // Precondition for ids 1 to 4 and 6 to 8: when a presenter is set, streakItem
                    // must be non-null, or the !! throws a NullPointerException.
                    presenterInstance.bindThumbnail(streakItemInstance!!, this.thumbnail)
                }
            }
            2 -> {
                val streakItemInstance2 = this.streakItem
                val presenterInstance2: CardEventListener? = this.presenter
                if (presenterInstance2 != null) {
                    presenterInstance2.onDownload(streakItemInstance2!!)
                }
            }
            3 -> {
                val streakItemInstance3 = this.streakItem
                val presenterInstance3: CardEventListener? = this.presenter
                if (presenterInstance3 != null) {
                    presenterInstance3.onSelect(streakItemInstance3!!)
                }
            }
            4 -> {
                val streakItemInstance4 = this.streakItem
                val presenterInstance4: CardEventListener? = this.presenter
                if (presenterInstance4 != null) {
                    presenterInstance4.onPause2(streakItemInstance4!!)
                }
            }
            5 -> {
                val presenterInstance5: CardEventListener? = this.presenter
                if (presenterInstance5 != null) {
                    // Id 5 (streakContainer) never touches streakItem, so it reaches the presenter
                    // even before an item is bound.
                    presenterInstance5.onRefresh()
                }
            }
            6 -> {
                val streakItemInstance5 = this.streakItem
                val presenterInstance6 = this.presenter
                presenterInstance6?.onConnecting(streakItemInstance5!!)
            }
            7 -> {
                val streakItemInstance6 = this.streakItem
                val presenterInstance7 = this.presenter
                presenterInstance7?.onConnected(streakItemInstance6!!)
            }
            8 -> {
                val streakItemInstance7 = this.streakItem
                val presenterInstance8 = this.presenter
                presenterInstance8?.onDisconnected(streakItemInstance7!!)
            }
            9 -> {
                val presenterInstance9 = this.presenter
                val streakItemInstance8 = this.streakItem
                // Id 9 walks item, episode, episodesDetails and then the entry at episodeIndex,
                // and stops without a call at any null. getOrNull also yields null for an index
                // out of range: with two details and episodeIndex 3, onCastListUpdated is not
                // called.
                if (presenterInstance9 != null && streakItemInstance8 != null) {
                    val episode: EpisodeModel? = streakItemInstance8.episode
                    if (episode != null) {
                        val episodesDetails = episode.episodesDetails
                        if (episodesDetails != null) {
                            val episodeData: SingleEpisodeResponseModel? = episodesDetails.getOrNull(streakItemInstance8.episodeIndex)
                            if (episodeData != null) {
                                presenterInstance9.onCastListUpdated(streakItemInstance8, episodeData.cast)
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Sets only 0x200, which no mask in executeBindings includes, so a presenter change recomputes
     * no view values. Taps still reach the new presenter because they read it at tap time. The id
     * 21 matches the one setVariable accepts.
     */
    override fun setPresenter(presenter: CastDeviceListener?) {
        this.presenter = presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x200L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * 0x400 is part of every value mask, from 0xc01 to 0xd00. A new item therefore makes the next
     * pass re-read and re-register all nine observables. The id 98 matches setVariable.
     */
    override fun setStreakItem(streakItem: StreakEpisodeViewModel?) {
        this.streakItem = streakItem
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x400L
        }
        notifyPropertyChanged(98)
        super.requestRebind()
    }

    /**
     * The flags are copied and cleared under the lock first, so a field change during this pass
     * sets a fresh bit and schedules another pass instead of being lost. Each mask is one field
     * bit plus 0x400 and 0x800, so a single observable change refreshes only its own views.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val streakItemInstance: StreakEpisodeViewModel? = this.streakItem
        var userStreakInfo: UserStreakInfo? = null
        var likeCountValue = 0
        var isFollowVisible = false
        var videosRemaining = 0
        var streakInfoMissing = false
        var hasVideosRemaining = false
        var progressIconVisibilityValue = 0
        var videosLeftText: String? = null
        var viewCountValue = 0
        var videosTotal = 0
        var subtitleValue: String? = null
        var rightButtonVisibilityValue = 0
        var titleTextVisibilityValue = 0
        var productRelatedGroupVisibilityValue = 0
        var leftButtonVisibilityValue = 0
        var isCompact = false
        var captionValue = 0
        var descriptionValue: String? = null
        // 0xdff covers bits 0 to 8 plus 0x400 and 0x800. A presenter-only change skips every read,
        // and the view setters below are skipped too because none of their masks contains 0x200.
        if (dirtyFlags and 0xdffL != 0L) {
            if (dirtyFlags and 0xc00L != 0L && streakItemInstance != null) {
                isCompact = streakItemInstance.isCompact
            }
            if (dirtyFlags and 0xc01L != 0L) {
                val description = streakItemInstance?.description
                // updateRegistration(n, …) points listener slot n at the current observable, so a
                // later change arrives in onFieldChange with localFieldId n and sets bit 1 shl n.
                // Here slot 0 matches bit 1 in the mask 0xc01.
                updateRegistration(0, description)
                descriptionValue = description?.get()
            }
            if (dirtyFlags and 0xc02L != 0L) {
                val caption = streakItemInstance?.commentCount
                updateRegistration(1, caption)
                captionValue = caption?.get() ?: 0
            }
            if (dirtyFlags and 0xc04L != 0L) {
                val likeCount = streakItemInstance?.userLoveCount
                updateRegistration(2, likeCount)
                likeCountValue = likeCount?.get() ?: 0
            }
            if (dirtyFlags and 0xc40L != 0L) {
                val playerState = streakItemInstance?.adSession
                val playerVisible = playerState?.isVisible
                // Only the isVisible observable inside adSession is registered, so a different
                // adSession object is read only when bit 6, the item or a full invalidation
                // triggers this branch.
                updateRegistration(6, playerVisible)
                isFollowVisible = playerVisible?.get() ?: false
            }
            // Exactly one of the two buttons is visible. rightButton shows when selected,
            // leftButton when not.
            if (dirtyFlags and 0xc08L != 0L) {
                val selected = streakItemInstance?.isSubscribed
                updateRegistration(3, selected)
                // A null isSubscribed observable reads as false, so leftButton is shown and
                // rightButton hidden.
                val isSelectedValue = selected?.get() ?: false
                if (dirtyFlags and 0xc08L != 0L) {
                    if (isSelectedValue) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }
                val notSelected = !isSelectedValue
                rightButtonVisibilityValue = if (isSelectedValue) View.VISIBLE else View.GONE
                if (dirtyFlags and 0xc08L != 0L) {
                    if (notSelected) {
                        dirtyFlags = dirtyFlags or 0x20000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000L
                    }
                }
                leftButtonVisibilityValue = if (notSelected) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0xc10L != 0L) {
                val streakInfo = streakItemInstance?.streakInfo
                updateRegistration(4, streakInfo)
                // With no streak info, videosRemaining and videosTotal stay 0. That gives
                // progressIcon visible (0 counts as complete), titleText hidden with text "0", a
                // bar with max 0, and streakContainer hidden by the forced shouldShowCounterOnL2
                // below.
                userStreakInfo = streakInfo?.get()
                var videosToday = 0
                if (userStreakInfo != null) {
                    videosToday = userStreakInfo.videosToday
                    videosRemaining = userStreakInfo.getVideosRemainingToComplete()
                    videosTotal = userStreakInfo.totalVids
                }
                streakInfoMissing = userStreakInfo == null
                if (dirtyFlags and 0xc10L != 0L) {
                    if (streakInfoMissing) {
                        dirtyFlags = dirtyFlags or 0x200000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100000L
                    }
                }
                // Example: totalVids 5, videosToday 2 and getVideosRemainingToComplete() returning
                // 3 give a visible titleText, a hidden progressIcon and the bar at 3 of 5. A
                // result of 0 or less shows progressIcon and hides titleText. The text comes from
                // totalVids minus videosToday, while the bar uses the remaining count.
                val streakComplete = videosRemaining <= 0
                hasVideosRemaining = videosRemaining > 0
                val videosLeft = videosTotal - videosToday
                if (dirtyFlags and 0xc10L != 0L) {
                    if (streakComplete) {
                        dirtyFlags = dirtyFlags or 0x800000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000L
                    }
                }
                if (dirtyFlags and 0xc10L != 0L) {
                    if (hasVideosRemaining) {
                        dirtyFlags = dirtyFlags or 0x8000L or 0x2000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L or 0x1000000L
                    }
                }
                progressIconVisibilityValue = if (streakComplete) View.VISIBLE else View.GONE
                titleTextVisibilityValue = if (hasVideosRemaining) View.VISIBLE else View.GONE
                videosLeftText = videosLeft.toString()
            }
            if (dirtyFlags and 0xc20L != 0L) {
                val showProgress = streakItemInstance?.isBannerVisible
                updateRegistration(5, showProgress)
                // A null isBannerVisible observable reads as false and hides productRelatedGroup.
                val showProgressValue = showProgress?.get() ?: false
                if (dirtyFlags and 0xc20L != 0L) {
                    if (showProgressValue) {
                        dirtyFlags = dirtyFlags or 0x80000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000L
                    }
                }
                productRelatedGroupVisibilityValue = if (showProgressValue) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0xc80L != 0L) {
                val subtitle = streakItemInstance?.subtitle
                updateRegistration(7, subtitle)
                subtitleValue = subtitle?.get()
            }
            if (dirtyFlags and 0xd00L != 0L) {
                val viewCount = streakItemInstance?.viewCount
                updateRegistration(8, viewCount)
                viewCountValue = viewCount?.get() ?: 0
            }
        }
        var shouldShowCounterOnL2 = false
        // 0x100000 is set above only when streakInfo was non-null in this pass, so the flag is
        // read from the object just fetched. Otherwise it stays false until the missing-info rule
        // below.
        if (dirtyFlags and 0x100000L != 0L && userStreakInfo != null) {
            shouldShowCounterOnL2 = userStreakInfo.shouldShowCounterOnL2
        }
        var progressValue = 0
        var streakContainerVisibilityValue = 0
        if (dirtyFlags and 0xc10L != 0L) {
            // The bar value never goes below 0: a remaining count of 0 or less puts it at 0.
            progressValue = if (hasVideosRemaining) videosRemaining else 0
            // Missing info is treated like shouldShowCounterOnL2 = true, which hides
            // streakContainer.
            if (streakInfoMissing) {
                shouldShowCounterOnL2 = true
            }
            if (shouldShowCounterOnL2) {
                dirtyFlags = dirtyFlags or 0x8000000L
            } else {
                dirtyFlags = dirtyFlags or 0x4000000L
            }
            streakContainerVisibilityValue = if (shouldShowCounterOnL2) View.GONE else View.VISIBLE
        }
        // Listeners are attached only on a full invalidation, which in practice is the first pass
        // after init. They need no reattaching, because the callbacks look up the presenter and
        // the item when tapped.
        if (dirtyFlags and 0x800L != 0L) {
            this.streakContainer.setOnClickListener(this.mClickCallback5)
            this.infoIcon.setOnClickListener(this.mClickCallback2)
            this.shareIcon.setOnClickListener(this.mClickCallback4)
            this.likeIcon.setOnClickListener(this.mClickCallback3)
            this.thumbnail.setOnClickListener(this.mClickCallback1)
            this.productRelatedGroup.setOnClickListener(this.mClickCallback9)
            this.footerView.setOnClickListener(this.mClickCallback8)
            this.leftButton.setOnClickListener(this.mClickCallback6)
            this.rightButton.setOnClickListener(this.mClickCallback7)
        }
        if (dirtyFlags and 0xc10L != 0L) {
            // All streak views change together from one computed state. Max is set before progress
            // because ProgressBar clamps progress to the current max. Going from max 3 to 5 with
            // progress 4, setting progress first would leave it at 3.
            this.streakContainer.setVisibility(streakContainerVisibilityValue)
            this.progressIcon.setVisibility(progressIconVisibilityValue)
            this.progressBar.setMax(videosTotal)
            this.progressBar.setProgress(progressValue)
            TextAdapters.setText(this.titleText, videosLeftText)
            this.titleText.setVisibility(titleTextVisibilityValue)
        }
        if (dirtyFlags and 0xc04L != 0L) {
            // A null like-count observable gives 0, which is widened to Long for the adapter.
            TrailNudgeViewModel.setLikeIcon(this.likeIcon, likeCountValue.toLong())
        }
        if (dirtyFlags and 0xc40L != 0L) {
            BindingAdapters.setVisible(this.followContainer, isFollowVisible)
        }
        if (dirtyFlags and 0xc20L != 0L) {
            this.productRelatedGroup.setVisibility(productRelatedGroupVisibilityValue)
        }
        if (dirtyFlags and 0xd00L != 0L) {
            TrailNudgeViewModel.setFormattedCount(this.viewCountText, viewCountValue.toLong())
        }
        if (dirtyFlags and 0xc80L != 0L) {
            TextAdapters.setText(this.subtitleText, subtitleValue)
        }
        if (dirtyFlags and 0xc01L != 0L) {
            TextAdapters.setText(this.descriptionText, descriptionValue)
        }
        if (dirtyFlags and 0xc02L != 0L) {
            TrailNudgeViewModel.setFormattedCount(this.commentCountText, captionValue.toLong())
        }
        // Runs only on an item change or a full invalidation. isCompact is a plain property with
        // no observable, so a change to it on the same item shows only after setStreakItem or
        // invalidateAll.
        if (dirtyFlags and 0xc00L != 0L) {
            // Footer bottom margin depends on the compact layout
            val footer: View = this.footerView
            val marginRes = if (isCompact) R.dimen.dp_12 else R.dimen.dp_36
            val dimensionPixelSize = footer.resources.getDimensionPixelSize(marginRes)
            // The cast throws if the footer's parent supplies layout params that are not margin
            // params. The changed params are set back so the view is laid out again with the new
            // margin.
            val params = footer.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = dimensionPixelSize
            footer.setLayoutParams(params)
        }
        if (dirtyFlags and 0xc08L != 0L) {
            this.leftButton.setVisibility(leftButtonVisibilityValue)
            this.rightButton.setVisibility(rightButtonVisibilityValue)
        }
        // Stub bindings are null until their stub is inflated. Once present, they are run in the
        // same pass so their views stay in step with this card.
        val l2Binding = this.l2BannerStub.binding
        if (l2Binding != null) {
            ViewDataBinding.executeBindingsOn(l2Binding)
        }
        val productWidgetBinding = this.productWidgetStub.binding
        if (productWidgetBinding != null) {
            ViewDataBinding.executeBindingsOn(productWidgetBinding)
        }
    }

    /**
     * True while any bit is set, including the presenter-only bit 0x200.
     */
    override fun hasPendingBindings(): Boolean {
        return synchronized(this) {
            this.mDirtyFlags != 0L
        }
    }

    /**
     * Replaces the flags with 0x800 rather than OR-ing. Because every mask includes 0x800, this
     * alone refreshes every view and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2048L
        }
        requestRebind()
    }

    /**
     * Only whole-object notifications (fieldComponentId 0) mark a field dirty. Any other component
     * id, or an unknown localFieldId, returns false and leaves the flags as they are. localFieldId
     * n sets bit 1 shl n: slot 4 (streakInfo) sets 16, which the mask 0xc10 tests.
     */
    override fun onFieldChange(localFieldId: Int, componentObservable: Any?, fieldComponentId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldComponentId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
            1 -> {
                if (fieldComponentId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
            2 -> {
                if (fieldComponentId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
            3 -> {
                if (fieldComponentId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                return true
            }
            4 -> {
                if (fieldComponentId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16L
                }
                return true
            }
            5 -> {
                if (fieldComponentId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32L
                }
                return true
            }
            6 -> {
                if (fieldComponentId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 64L
                }
                return true
            }
            7 -> {
                if (fieldComponentId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 128L
                }
                return true
            }
            8 -> {
                if (fieldComponentId != 0) {
                    return false
                }
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 256L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Returns true only for the two variable ids this layout declares, 21 for the presenter and 98
     * for the item, and false for any other id. The casts throw if a non-null value of another
     * type is passed.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when {
            21 == variableId -> {
                setPresenter(value as CastDeviceListener?)
                true
            }
            98 == variableId -> {
                setStreakItem(value as StreakEpisodeViewModel?)
                true
            }
            else -> false
        }
    }

    companion object {
        /**
         * Maps the id-only views to their fixed array slots. These numbers must agree with the os
         * indices the primary constructor reads, for example 20 for the l2_banner stub and 23 for
         * tv_cast.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.barrier_description, 17)
            put(R.id.productRelatedViews, 18)
            put(R.id.productWidget, 19)
            put(R.id.l2_banner, 20)
            put(R.id.cast_on, 21)
            put(R.id.cast_off, 22)
            put(R.id.tv_cast, 23)
        }
    }
}
