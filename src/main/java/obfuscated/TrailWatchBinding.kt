/*
 * Data-binding glue for a trail item layout: it holds four variables (a TrailNudgeViewModel, a
 * CommentActionHandler, an ObservableBoolean follow flag and UserStreakInfo) and pushes their
 * values into the mapped views and view stubs. Each setter and each observable change callback ORs
 * a bit into dirtyFlags and asks for a rebind, and executeBindings later takes and clears those
 * bits and redoes only the sections whose masks they hit. Observables inside the view model are
 * re-registered on every pass under local ids 0 to 13, which onFieldChange turns back into bits.
 * Clicks on eleven views go through ClickCallback objects to _internalCallbackOnClick, which
 * forwards them to the handler with the current view model.
 */
package obfuscated

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import app.lanravo.revamp.selravoTV.CastModel
import app.lanravo.revamp.trellcash.UserStreakInfo
import app.lanravo.revamp.watch.model.ProductWidgetConfig
import app.lanravo.revamp.watch.model.TrailDetailsModel
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.UserModel
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import de.hdodenhof.circleimageview.CircleImageView
import androidx.databinding.DataBindingComponent
import app.selravo.R

/**
 * The private constructor gets the array from mapBindings and casts each slot to the view type the
 * layout puts there, so a slot holding another type throws ClassCastException during construction.
 * The seven ViewStub slots are wrapped in ViewStubProxy so the binding can tell later whether each
 * stub has been inflated.
 */
class TrailWatchBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TrailWatchBindingBase(
    bindingComponent, root,
    bindings[18] as ConstraintLayout,
    ViewStubProxy(bindings[28] as ViewStub),
    bindings[24] as LottieAnimationView,
    bindings[23] as ConstraintLayout,
    bindings[25] as TextView,
    bindings[13] as ImageView,
    bindings[21] as ImageView,
    bindings[33] as LottieAnimationView,
    bindings[2] as CircleImageView,
    bindings[17] as ImageView,
    bindings[15] as ImageView,
    bindings[1] as ImageView,
    bindings[4] as ImageView,
    bindings[6] as LinearLayout,
    ViewStubProxy(bindings[29] as ViewStub),
    ViewStubProxy(bindings[30] as ViewStub),
    bindings[10] as ImageView,
    bindings[0] as ConstraintLayout,
    bindings[19] as CircularProgressIndicator,
    ViewStubProxy(bindings[22] as ViewStub),
    bindings[36] as Group,
    bindings[26] as TextView,
    bindings[12] as TextView,
    bindings[20] as TextView,
    bindings[3] as TextView,
    bindings[27] as TextView,
    bindings[7] as TextView,
    bindings[8] as TextView,
    ViewStubProxy(bindings[14] as ViewStub),
    bindings[5] as TextView,
    ViewStubProxy(bindings[11] as ViewStub),
    ViewStubProxy(bindings[16] as ViewStub),
    bindings[9] as TextView
), ClickCallback.Listener {
    /**
     * Bitmask of pending work, read and written only under synchronized(this). It starts with
     * every bit set and becomes 0x20000 when init calls invalidateAll. Bits 0x1 to 0x2000 are
     * observables, 0x4000 the view model, 0x8000 the handler, 0x10000 the streak info and 0x20000
     * a full rebind.
     */
    var dirtyFlags: Long = -1L
    /**
     * Each callback carries a fixed index from 1 to 11; a click calls back into this binding with
     * that index, and _internalCallbackOnClick picks the handler method by it.
     */
    val callback1: ClickCallback?
    val callback10: ClickCallback?
    val callback11: ClickCallback?
    val callback8: ClickCallback?
    val callback4: ClickCallback?
    val callback9: ClickCallback?
    val callback2: ClickCallback?
    val callback6: ClickCallback?
    val callback5: ClickCallback?
    val callback7: ClickCallback?
    val callback3: ClickCallback?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 38, null, sViewIds)
    )

    init {
        // Clears the binding tags and attaches the view stubs to this binding.
        streakContainer.setTag(null)
        // Registering this binding with the proxy lets a child binding made on inflation be
        // reached later through binding, which executeBindings runs at its end.
        guidedUiOverlay.setContainingBinding(this)
        reactionAnimation.setTag(null)
        reactionLayout.setTag(null)
        reactionLabel.setTag(null)
        commentIcon.setTag(null)
        followEnabledIcon.setTag(null)
        avatarImage.setTag(null)
        extraActionIcon.setTag(null)
        shareIcon.setTag(null)
        favIcon.setTag(null)
        verifiedIcon.setTag(null)
        followLayout.setTag(null)
        llGuidedSwipe.setContainingBinding(this)
        llTenSecSkip.setContainingBinding(this)
        likeIcon.setTag(null)
        rootLayout.setTag(null)
        streakProgress.setTag(null)
        productLayout.setContainingBinding(this)
        castCountLabel.setTag(null)
        likeCountText.setTag(null)
        streakCounterText.setTag(null)
        userNameText.setTag(null)
        titleText.setTag(null)
        userAnimationLabel.setTag(null)
        followStatusLabel.setTag(null)
        tvGuideComment.setContainingBinding(this)
        followGuideText.setTag(null)
        tvGuideLike.setContainingBinding(this)
        tvGuideShare.setContainingBinding(this)
        viewCountText.setTag(null)
        // Ties the root view to this binding so the binding can be found again from its view.
        setRootTag(root)
        // The callbacks are made before invalidateAll so that the first pass, which attaches click
        // listeners, always finds them assigned.
        callback1 = ClickCallback(this, 1)
        callback10 = ClickCallback(this, 10)
        callback11 = ClickCallback(this, 11)
        callback8 = ClickCallback(this, 8)
        callback4 = ClickCallback(this, 4)
        callback9 = ClickCallback(this, 9)
        callback2 = ClickCallback(this, 2)
        callback6 = ClickCallback(this, 6)
        callback5 = ClickCallback(this, 5)
        callback7 = ClickCallback(this, 7)
        callback3 = ClickCallback(this, 3)
        // Sets only the full-rebind bit; every section mask in executeBindings includes 0x20000,
        // so the first pass fills every view.
        invalidateAll()
    }

    /**
     * Overwrites rather than ORs the flags: any bits already pending are dropped, which is
     * harmless because 0x20000 alone reopens every section, for example a pending 0x40 view-count
     * change is still redone.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 131072L
        }
        requestRebind()
    }

    /**
     * True while any bit is waiting, from the constructor until the next executeBindings clears
     * the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Routes a generic variable id to its typed setter and returns true; an id this layout does
     * not use returns false and changes nothing. The cast throws if the value has the wrong type.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (98 == variableId) {
            setTrailViewModel(value as TrailNudgeViewModel?)
        } else if (21 == variableId) {
            setListener(value as CommentActionHandler?)
        } else if (27 == variableId) {
            setFollowEnabled(value as ObservableBoolean?)
        } else if (85 == variableId) {
            setStreakInfo(value as UserStreakInfo?)
        } else {
            return false
        }
        return true
    }

    /**
     * Bit 0x4000 is part of every view-model section mask (for example 0x24001 and 0x26020), so a
     * new view model rereads all its observables on the next pass and moves their registrations to
     * the new objects.
     */
    override fun setTrailViewModel(TrailViewModel: TrailNudgeViewModel?) {
        this.mTrailState = TrailViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        notifyPropertyChanged(98)
        super.requestRebind()
    }

    /**
     * The handler is only read when a click happens, so bit 0x8000 opens no section in
     * executeBindings.
     */
    override fun setListener(Listener: CommentActionHandler?) {
        this.mClickHandler = Listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000L
        }
        notifyPropertyChanged(21)
        super.requestRebind()
    }

    /**
     * Registers the observable right away under local id 9, so later changes to it come back
     * through onFieldChange and set the same bit 0x200 as this setter.
     */
    override fun setFollowEnabled(FollowEnabled: ObservableBoolean?) {
        updateRegistration(9, FollowEnabled)
        this.mGuidedFlag = FollowEnabled
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        notifyPropertyChanged(27)
        super.requestRebind()
    }

    /**
     * UserStreakInfo is not observed; changes inside the object show up only when it is set again
     * or everything is invalidated.
     */
    override fun setStreakInfo(StreakInfo: UserStreakInfo?) {
        this.mStreakInfo = StreakInfo
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000L
        }
        notifyPropertyChanged(85)
        super.requestRebind()
    }

    /**
     * localFieldId is the id given to updateRegistration, and each handler sets bit 1 shl id, for
     * example id 12 gives 0x1000. Unknown ids return false, which tells the library no rebind is
     * needed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeTrailViewModelIsFav(`object` as ObservableBoolean?, fieldId)
            1 -> return onChangeTrailViewModelProgressStateActive(`object` as ObservableBoolean?, fieldId)
            2 -> return onChangeTrailViewModelIsFollow(`object` as ObservableBoolean?, fieldId)
            3 -> return onChangeTrailViewModelProgressStateProgress(`object` as ObservableInt?, fieldId)
            4 -> return onChangeTrailViewModelShowUserAnimation(`object` as ObservableBoolean?, fieldId)
            5 -> return onChangeTrailViewModelCanPlay(`object` as ObservableBoolean?, fieldId)
            6 -> return onChangeTrailViewModelViewCount(`object` as ObservableInt?, fieldId)
            7 -> return onChangeTrailViewModelLikeState(`object` as ObservableInt?, fieldId)
            8 -> return onChangeTrailViewModelNudgeType(`object` as ObservableField<*>?, fieldId)
            9 -> return onChangeFollowEnabled(`object` as ObservableBoolean?, fieldId)
            10 -> return onChangeTrailViewModelReaction(`object` as ObservableField<*>?, fieldId)
            11 -> return onChangeTrailViewModelCastList(`object` as ObservableField<*>?, fieldId)
            12 -> return onChangeTrailViewModelLikeCount(`object` as ObservableInt?, fieldId)
            13 -> return onChangeTrailViewModelTrail(`object` as NonNullObservableField<*>?, fieldId)
        }
        return false
    }

    /**
     * Only notifications with fieldId 0 count; any other fieldId returns false and sets no bit.
     * Bit 0x1 reopens the fav section through mask 0x24001.
     */
    private fun onChangeTrailViewModelIsFav(Object: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    /**
     * Bit 0x2 is caught by masks 0x2400a and 0x24002, so only the active value is reread, not the
     * progress value.
     */
    private fun onChangeTrailViewModelProgressStateActive(Object: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeTrailViewModelIsFollow(Object: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Bit 0x8 reopens the progress read under 0x24008 without rereading the active flag.
     */
    private fun onChangeTrailViewModelProgressStateProgress(Object: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeTrailViewModelShowUserAnimation(Object: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    /**
     * Bit 0x20 shares mask 0x26020 with the trail model but is left out of 0x26000, so a loading
     * change alone redoes only the title.
     */
    private fun onChangeTrailViewModelCanPlay(Object: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeTrailViewModelViewCount(Object: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeTrailViewModelLikeState(Object: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        return true
    }

    /**
     * Bit 0x100 drives the whole nudge section (mask 0x24100): overlay, guide stubs and icon
     * elevations.
     */
    private fun onChangeTrailViewModelNudgeType(Object: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        return true
    }

    /**
     * Uses bit 0x200, which is left out of the view-model gate 0x27dff, so a follow-flag change
     * runs only the follow section.
     */
    private fun onChangeFollowEnabled(Object: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        return true
    }

    /**
     * Bit 0x400 reopens both the reaction block and the cast label margin block, which share mask
     * 0x24400.
     */
    private fun onChangeTrailViewModelReaction(Object: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        return true
    }

    private fun onChangeTrailViewModelCastList(Object: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        return true
    }

    private fun onChangeTrailViewModelLikeCount(Object: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        return true
    }

    /**
     * Bit 0x2000 reopens the title section (0x26020) and the product and user details section
     * (0x26000).
     */
    private fun onChangeTrailViewModelTrail(Object: NonNullObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        return true
    }

    /**
     * Runs on the rebind the setters requested; it only reads values and writes views, and at the
     * end it runs the bindings of any inflated stubs.
     */
    public override fun executeBindings() {
        // Takes the flags and clears them under one lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        var pendingFlags: Long = synchronized(this) {
            val flags = this.dirtyFlags
            this.dirtyFlags = 0L
            flags
        }
        val trailViewModel = mTrailState
        val followEnabled = mGuidedFlag
        val streakInfo = mStreakInfo
        var reactionForMargin: String? = null
        var likeCountValue = 0
        var showUserAnimationValue = false
        var userDetailsName: String? = null
        var trailTrailTrailDetailsTitle: String? = null
        var castListVisibility = 0
        var productWidgetVisibility = 0
        var progressValue = 0
        var isFollowValue = false
        var canPlayValue = false
        var progressActiveValue = false
        var followGuideVisibility = 0
        var shareGuideVisibility = 0
        var swipeGuideVisibility = 0
        var likeGuideVisibility = 0
        var guidedOverlayVisibility = 0
        var viewCountValue = 0
        var commentGuideVisibility = 0
        var verifiedVisibility = 0
        var likeStateValue = 0
        var avatarUrl: String? = null
        var favVisibility = 0
        var castCountText: String? = null
        var skipGuideVisibility = 0
        var likeElevation = 0.0f
        var followElevation = 0.0f
        var shareElevation = 0.0f
        var commentElevation = 0.0f
        var reactionVisibility = 0
        var reactionText: String? = null
        // 0x27dff covers the view model, full rebind and observable bits 0x1 to 0x2000 except
        // 0x200; a change to the follow flag alone skips this whole block.
        if ((pendingFlags and 0x27dffL) != 0L) {
            val favFlags = pendingFlags and 0x24001L
            if (favFlags != 0L) {
                // Reads showCoachMark; re-registering it under id 0 on each pass moves the
                // listener to whatever observable the current view model holds, and a null
                // unregisters it.
                val isFav = trailViewModel?.showCoachMark
                updateRegistration(0, isFav)
                val isFavValue = isFav != null && isFav.get()
                if (favFlags != 0L) {
                    pendingFlags = pendingFlags or (if (isFavValue) 549755813888L else 274877906944L)
                }
                // The fav icon only shows while isFav is true.
                favVisibility = if (!isFavValue) View.GONE else View.VISIBLE
            }
            // The outer mask is the union of the two inner ones, so the adSession object is looked
            // up only when one of its two observables or the model itself changed.
            if ((pendingFlags and 0x2400aL) != 0L) {
                val progressState = trailViewModel?.adSession
                if ((pendingFlags and 0x24002L) != 0L) {
                    val active = progressState?.isVisible
                    updateRegistration(1, active)
                    progressActiveValue = active != null && active.get()
                }
                if ((pendingFlags and 0x24008L) != 0L) {
                    val progress = progressState?.progress
                    updateRegistration(3, progress)
                    // A missing adSession or progress observable binds 0.
                    progressValue = if (progress != null) progress.get() else 0
                }
            }
            if ((pendingFlags and 0x24004L) != 0L) {
                // Reads showFollowing; null at any step gives false.
                val isFollow = trailViewModel?.showFollowing
                updateRegistration(2, isFollow)
                isFollowValue = isFollow != null && isFollow.get()
            }
            if ((pendingFlags and 0x24010L) != 0L) {
                // Reads showFollowButton, whose value later drives the visibility of
                // userAnimationLabel.
                val showUserAnimation = trailViewModel?.showFollowButton
                updateRegistration(4, showUserAnimation)
                showUserAnimationValue = showUserAnimation != null && showUserAnimation.get()
            }
            if ((pendingFlags and 0x26020L) != 0L) {
                // isLoading and the trail model are read together because the title adapter needs
                // both; both are registered even when only one changed.
                val canPlay = trailViewModel?.isLoading
                val singleTrailTrail = trailViewModel?.trailModel
                updateRegistration(5, canPlay)
                updateRegistration(13, singleTrailTrail)
                canPlayValue = canPlay != null && canPlay.get()
                // Any missing link in model, trail or details leaves the derived values null, and
                // the null checks below fall back to defaults.
                val trl: TrailModel? = singleTrailTrail?.get()
                val trailTrailDetails: TrailDetailsModel? = trl?.trailDetails
                val productFlags = pendingFlags and 0x26000L
                if (productFlags != 0L) {
                    val productWidgetConfig: ProductWidgetConfig? = trailTrailDetails?.productWidgetConfig
                    // A null config counts as "don't show", so the product stub gets GONE.
                    val shouldShowWidget = productWidgetConfig != null && productWidgetConfig.shouldShowWidget
                    if (productFlags != 0L) {
                        pendingFlags = pendingFlags or (if (shouldShowWidget) 562949953421312L else 281474976710656L)
                    }
                    productWidgetVisibility = if (!shouldShowWidget) View.GONE else View.VISIBLE
                }
                trailTrailTrailDetailsTitle = trailTrailDetails?.title
                val userFlags = pendingFlags and 0x26000L
                // Same mask as the product block: user details change only with the trail model,
                // the view model or a full rebind.
                if (userFlags != 0L) {
                    val userDetails: UserModel? = trl?.userDetails
                    val verified: Boolean
                    // A null user clears the name and avatar URL and sets verified to false, so
                    // the verified icon is GONE.
                    if (userDetails != null) {
                        avatarUrl = userDetails.avatar
                        verified = userDetails.isVerified
                        userDetailsName = userDetails.name
                    } else {
                        userDetailsName = null
                        avatarUrl = null
                        verified = false
                    }
                    if (userFlags != 0L) {
                        pendingFlags = pendingFlags or (if (verified) 8388608L else 4194304L)
                    }
                    // For example isVerified true gives VISIBLE, and false or no user gives GONE.
                    verifiedVisibility = if (verified) View.VISIBLE else View.GONE
                }
            }
            if ((pendingFlags and 0x24040L) != 0L) {
                // Reads commentCount, which ends up in viewCountText; null gives 0.
                val viewCount = trailViewModel?.commentCount
                updateRegistration(6, viewCount)
                viewCountValue = if (viewCount != null) viewCount.get() else 0
            }
            if ((pendingFlags and 0x24080L) != 0L) {
                // Reads userLoveCount; the int is later passed as a Long to setLikeIcon.
                val likeState = trailViewModel?.userLoveCount
                updateRegistration(7, likeState)
                likeStateValue = if (likeState != null) likeState.get() else 0
            }
            val nudgeFlags = pendingFlags and 0x24100L
            if (nudgeFlags != 0L) {
                val nudgeType = trailViewModel?.nudgeState
                updateRegistration(8, nudgeType)
                // Each comparison below is against one enum value, so at most one of comment,
                // follow, none, share and like can be true for a given nudge.
                val nudge: NudgeType? = nudgeType?.get()
                val commentNudge = nudge == NudgeType.COMMENT
                val followNudge = nudge == NudgeType.FOLLOW
                // Only an explicit NONE hides the guided overlay. A null nudge makes every flag
                // false, which leaves the overlay visible while every individual guide is
                // GONE.
                val noNudge = nudge == NudgeType.NONE
                val shareNudge = nudge == NudgeType.SHARE
                val likeNudge = nudge == NudgeType.LIKE
                if (nudgeFlags != 0L) {
                    pendingFlags = if (commentNudge) {
                        pendingFlags or 0x200000000000L or 2251799813685248L
                    } else {
                        pendingFlags or 0x100000000000L or 1125899906842624L
                    }
                }
                if ((pendingFlags and 0x24100L) != 0L) {
                    pendingFlags = if (followNudge) {
                        pendingFlags or 0x2000000L or 8589934592L
                    } else {
                        pendingFlags or 0x1000000L or 4294967296L
                    }
                }
                if ((pendingFlags and 0x24100L) != 0L) {
                    pendingFlags = pendingFlags or (if (noNudge) 8796093022208L else 4398046511104L)
                }
                if ((pendingFlags and 0x24100L) != 0L) {
                    pendingFlags = if (shareNudge) {
                        pendingFlags or 0x800000000000L or 36028797018963968L
                    } else {
                        pendingFlags or 0x400000000000L or 18014398509481984L
                    }
                }
                if ((pendingFlags and 0x24100L) != 0L) {
                    pendingFlags = if (likeNudge) {
                        pendingFlags or 0x80000L or 576460752303423488L
                    } else {
                        pendingFlags or 0x40000L or 288230376151711744L
                    }
                }
                val discoverFollowingOrSwipeNudge: Boolean
                val forwardBackwardOrSeekbarNudge: Boolean
                // The helper checks are only called on a non-null nudge; with null both stay false
                // and the swipe and skip guides are GONE.
                if (nudge != null) {
                    discoverFollowingOrSwipeNudge = nudge.isDiscoverFollowingOrSwipeNudge()
                    forwardBackwardOrSeekbarNudge = nudge.isForwardBackwardOrSeekbarNudge()
                } else {
                    forwardBackwardOrSeekbarNudge = false
                    discoverFollowingOrSwipeNudge = false
                }
                if ((pendingFlags and 0x24100L) != 0L) {
                    pendingFlags = pendingFlags or (if (discoverFollowingOrSwipeNudge) 2147483648L else 1073741824L)
                }
                if ((pendingFlags and 0x24100L) != 0L) {
                    pendingFlags = pendingFlags or (if (forwardBackwardOrSeekbarNudge) 536870912L else 268435456L)
                }
                // The active guide's icon is raised to padding_small and the others drop to dp_0,
                // for example a FOLLOW nudge raises only followLayout.
                commentGuideVisibility = if (commentNudge) View.VISIBLE else View.GONE
                commentElevation = if (commentNudge) commentIcon.getResources().getDimension(R.dimen.padding_small)
                else commentIcon.getResources().getDimension(R.dimen.dp_0)
                followGuideVisibility = if (followNudge) View.VISIBLE else View.GONE
                followElevation = if (followNudge) followLayout.getResources().getDimension(R.dimen.padding_small)
                else followLayout.getResources().getDimension(R.dimen.dp_0)
                // NONE is the only case that hides the overlay; with COMMENT, for example, the
                // overlay and the comment guide are both VISIBLE.
                guidedOverlayVisibility = if (noNudge) View.GONE else View.VISIBLE
                shareElevation = shareIcon.getResources()
                    .getDimension(if (!shareNudge) R.dimen.dp_0 else R.dimen.padding_small)
                shareGuideVisibility = if (shareNudge) View.VISIBLE else View.GONE
                likeGuideVisibility = if (likeNudge) View.VISIBLE else View.GONE
                likeElevation = if (likeNudge) {
                    likeIcon.getResources().getDimension(R.dimen.padding_small)
                } else {
                    likeIcon.getResources().getDimension(R.dimen.dp_0)
                }
                // These two states come from the enum's own methods, not from the equality checks
                // above, so they can be true together with one of them.
                swipeGuideVisibility = if (discoverFollowingOrSwipeNudge) View.VISIBLE else View.GONE
                skipGuideVisibility = if (forwardBackwardOrSeekbarNudge) View.VISIBLE else View.GONE
            }
            val reactionFlags = pendingFlags and 0x24400L
            if (reactionFlags != 0L) {
                // Reads hashtagName; its text feeds both the label and the reaction animation
                // visibility.
                val reaction = trailViewModel?.hashtagName
                updateRegistration(10, reaction)
                reactionText = reaction?.get()
                // The check is exact equality, so a null text does not match and leaves the
                // reaction views VISIBLE.
                val emptyReaction = reactionText == ""
                if (reactionFlags != 0L) {
                    pendingFlags = pendingFlags or (if (emptyReaction) 2199023255552L else 1099511627776L)
                }
                reactionVisibility = if (emptyReaction) View.GONE else View.VISIBLE
            }
            val castFlags = pendingFlags and 0x24800L
            if (castFlags != 0L) {
                // Reads exoPlayerTaggedUsers as a list of CastModel.
                val castList = trailViewModel?.exoPlayerTaggedUsers
                updateRegistration(11, castList)
                val lst: List<CastModel>? = castList?.get()
                val empty: Boolean
                val size: Int
                // A null list counts as not empty with size 0, so the label stays VISIBLE and is
                // formatted with 0; an empty list hides it.
                if (lst != null) {
                    empty = lst.isEmpty()
                    size = lst.size
                } else {
                    size = 0
                    empty = false
                }
                if (castFlags != 0L) {
                    pendingFlags = pendingFlags or (if (empty) 2097152L else 1048576L)
                }
                castListVisibility = if (empty) View.GONE else View.VISIBLE
                // Formats x_people with the list size, for example 3 entries give that string with
                // 3.
                castCountText = castCountLabel.getResources().getString(R.string.x_people, size)
            }
            if ((pendingFlags and 0x25000L) != 0L) {
                // Reads totalLoveCount; the mask 0x25000 reopens only this count and its text
                // view.
                val likeCount = trailViewModel?.totalLoveCount
                updateRegistration(12, likeCount)
                likeCountValue = if (likeCount != null) likeCount.get() else 0
            }
        }

        // Runs outside the view-model gate and uses the follow flag captured at the start of the
        // pass, so a null flag gives false and GONE.
        val followFlags = pendingFlags and 0x20200L
        var followEnabledVisibility = 0
        if (followFlags != 0L) {
            val followEnabledValue = followEnabled != null && followEnabled.get()
            if (followFlags != 0L) {
                pendingFlags = pendingFlags or (if (followEnabledValue) 34359738368L else 17179869184L)
            }
            followEnabledVisibility = if (!followEnabledValue) View.GONE else View.VISIBLE
        }

        // 0x30000 fires on a new streak info (0x10000) or a full rebind (0x20000).
        val streakFlags = pendingFlags and 0x30000L
        var streakMissing = false
        var streakProgressVisibility = 0
        var streakCounterVisibility = 0
        var userStreakInfoCounterVideos: String? = null
        if (streakFlags != 0L) {
            val videosRemainingToComplete: Int
            if (streakInfo != null) {
                userStreakInfoCounterVideos = streakInfo.counterVideos
                // With streak info present, for example 2 remaining videos, the progress and
                // counter views are VISIBLE; with none, remaining is 0.
                videosRemainingToComplete = streakInfo.getVideosRemainingToComplete()
            } else {
                userStreakInfoCounterVideos = null
                videosRemainingToComplete = 0
            }
            streakMissing = streakInfo == null
            if (streakFlags != 0L) {
                // Bit 0x1000000000 marks that streak info is present and is read just below to
                // decide whether to hide the streak.
                pendingFlags = if (streakMissing) pendingFlags or 0x2000000000L else pendingFlags or 0x1000000000L
            }
            val hasRemainingVideos = videosRemainingToComplete > 0
            if ((pendingFlags and 0x30000L) != 0L) {
                pendingFlags = if (hasRemainingVideos) {
                    pendingFlags or 0x20000000000000L or 144115188075855872L
                } else {
                    pendingFlags or 0x10000000000000L or 72057594037927936L
                }
            }
            // With remaining videos (for example 2), progress and counter are shown. At 0 or
            // below, progress becomes INVISIBLE and keeps its space, while the counter becomes
            // GONE.
            streakProgressVisibility = if (hasRemainingVideos) View.VISIBLE else View.INVISIBLE
            streakCounterVisibility = if (hasRemainingVideos) View.VISIBLE else View.GONE
        }

        // The streak is hidden when no info is set or no videos were counted yet.
        var hideStreak = (pendingFlags and 0x1000000000L) != 0L &&
            (if (streakInfo != null) streakInfo.totalVids else 0) == 0
        val streakFlags2 = pendingFlags and 0x30000L
        var streakVisibility = 0
        if (streakFlags2 != 0L) {
            // A missing streak info hides the container whatever the first test gave.
            if (streakMissing) {
                hideStreak = true
            }
            if (streakFlags2 != 0L) {
                pendingFlags = pendingFlags or (if (hideStreak) 134217728L else 67108864L)
            }
            streakVisibility = if (hideStreak) View.GONE else View.VISIBLE
        }

        // Only a full rebind attaches listeners; the callbacks never change, so attaching them
        // once is enough.
        if ((pendingFlags and 0x20000L) != 0L) {
            // Index mapping: 1 avatar, 2 user name, 3 follow layout, 4 like, 5 comment, 6 share, 7
            // extra action, 8 streak container, 9 reaction layout, 10 cast label, 11 title.
            streakContainer.setOnClickListener(callback8)
            reactionLayout.setOnClickListener(callback9)

            commentIcon.setOnClickListener(callback5)
            avatarImage.setOnClickListener(callback1)
            extraActionIcon.setOnClickListener(callback7)
            shareIcon.setOnClickListener(callback6)
            followLayout.setOnClickListener(callback3)
            likeIcon.setOnClickListener(callback4)
            castCountLabel.setOnClickListener(callback10)
            userNameText.setOnClickListener(callback2)
            titleText.setOnClickListener(callback11)

        }

        // The streak container, progress and counter are written only when streak info is set or
        // everything is invalidated.
        if ((pendingFlags and 0x30000L) != 0L) {
            streakContainer.setVisibility(streakVisibility)
            streakProgress.setVisibility(streakProgressVisibility)
            TextAdapters.setText(streakCounterText, userStreakInfoCounterVideos)
            streakCounterText.setVisibility(streakCounterVisibility)
        }

        // Until a stub is inflated its ViewStub is still attached, so setting its visibility
        // decides whether it shows; once inflated, its visibility is left alone here.
        if ((pendingFlags and 0x24100L) != 0L) {
            if (!guidedUiOverlay.isInflated()) {
                guidedUiOverlay.viewStub!!.setVisibility(guidedOverlayVisibility)
            }
            if (!llGuidedSwipe.isInflated()) {
                llGuidedSwipe.viewStub!!.setVisibility(swipeGuideVisibility)
            }
            if (!llTenSecSkip.isInflated()) {
                llTenSecSkip.viewStub!!.setVisibility(skipGuideVisibility)
            }
            if (!tvGuideComment.isInflated()) {
                tvGuideComment.viewStub!!.setVisibility(commentGuideVisibility)
            }
            // followGuideText is an ordinary view, so it needs no inflation check.
            followGuideText.setVisibility(followGuideVisibility)

            if (!tvGuideLike.isInflated()) {
                tvGuideLike.viewStub!!.setVisibility(likeGuideVisibility)
            }
            if (!tvGuideShare.isInflated()) {
                tvGuideShare.viewStub!!.setVisibility(shareGuideVisibility)
            }

            // View elevation is only set on API 21 and above; on older builds the nudge does not
            // raise the icons.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                commentIcon.elevation = commentElevation
                shareIcon.elevation = shareElevation
                followLayout.elevation = followElevation
                likeIcon.elevation = likeElevation
            }
        }
        if ((pendingFlags and 0x24400L) != 0L) {
            reactionAnimation.setVisibility(reactionVisibility)
            // setFillerBottomMargin receives the raw reaction text, including null.
            TrailNudgeViewModel.setFillerBottomMargin(reactionLayout, reactionText)

            TextAdapters.setText(reactionLabel, reactionText)
            reactionLabel.setVisibility(reactionVisibility)
        }

        if ((pendingFlags and 0x20200L) != 0L) {
            followEnabledIcon.setVisibility(followEnabledVisibility)
        }

        if ((pendingFlags and 0x26000L) != 0L) {
            // Loads the avatar URL, which is null when no user details exist.
            ImageLoader2.load(avatarImage, avatarUrl, null, null)
            verifiedIcon.setVisibility(verifiedVisibility)

            // The product stub's visibility comes from shouldShowWidget only before it is
            // inflated.
            if (!productLayout.isInflated()) {
                productLayout.viewStub!!.setVisibility(productWidgetVisibility)
            }

            TextAdapters.setText(userNameText, userDetailsName)
        }

        if ((pendingFlags and 0x24001L) != 0L) {
            favIcon.setVisibility(favVisibility)
        }

        if ((pendingFlags and 0x24080L) != 0L) {
            // The like state int is widened to Long for the adapter.
            TrailNudgeViewModel.setLikeIcon(likeIcon, likeStateValue.toLong())
        }

        if ((pendingFlags and 0x24002L) != 0L) {
            // rootLayout visibility follows the adSession isVisible flag.
            BindingAdapters.setVisible(rootLayout, progressActiveValue)
        }

        if ((pendingFlags and 0x24008L) != 0L) {
            // The streak progress indicator shows the adSession progress value, which is 0 when
            // that observable is missing.
            streakProgress.progress = progressValue
        }

        // The mask is 0x24400, so the margin is recomputed when the reaction observable (0x400)
        // changes, the view model itself is set or everything is invalidated. This read registers
        // no listener; the reaction block above does.
        if ((pendingFlags and 0x24400L) != 0L) {
            // The cast label is indented only when a reaction is shown.
            val view: View = castCountLabel
            // The text is read again here because reactionText is only filled inside the
            // view-model gate, and this block must see it too.
            if (trailViewModel != null) {
                val reaction = trailViewModel.hashtagName
                if (reaction != null) {
                    reactionForMargin = reaction.get()
                }
            }
            // For example a hashtag text gives dp_8 as a float, truncated by toInt below; an empty
            // text gives 0 and no indent.
            val marginStart: Number = if (reactionForMargin == "") 0
            else view.getResources().getDimension(R.dimen.dp_8)
            val viewGroupLayoutParam = view.getLayoutParams()
            // The cast requires castCountLabel's parent to give it MarginLayoutParams, otherwise
            // it throws ClassCastException.
            val rlParams = viewGroupLayoutParam as ViewGroup.MarginLayoutParams
            rlParams.marginStart = marginStart.toInt()
            // Setting the params back is what makes the new start margin take effect.
            view.setLayoutParams(rlParams)
        }

        if ((pendingFlags and 0x24800L) != 0L) {
            // Shows the formatted people count; null text is passed through when the list was
            // missing.
            TextAdapters.setText(castCountLabel, castCountText)
            castCountLabel.setVisibility(castListVisibility)
        }

        if ((pendingFlags and 0x25000L) != 0L) {
            // Shows totalLoveCount through the shared count formatter, as a Long.
            TrailNudgeViewModel.setFormattedCount(likeCountText, likeCountValue.toLong())
        }

        if ((pendingFlags and 0x26020L) != 0L) {
            // The title adapter gets the title together with the isLoading value read in the same
            // section.
            TrailNudgeViewModel.setAutoScaleText(titleText, trailTrailTrailDetailsTitle, canPlayValue)
        }

        if ((pendingFlags and 0x24010L) != 0L) {
            BindingAdapters.setVisible(userAnimationLabel, showUserAnimationValue)
        }

        if ((pendingFlags and 0x24004L) != 0L) {
            BindingAdapters.setVisible(followStatusLabel, isFollowValue)
        }

        if ((pendingFlags and 0x24040L) != 0L) {
            TrailNudgeViewModel.setFormattedCount(viewCountText, viewCountValue.toLong())
        }

        // Child bindings run on every pass, whatever the flags; a stub that is not inflated has no
        // binding and is skipped.
        val viewDataBinding = guidedUiOverlay.binding
        if (viewDataBinding != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding)
        }

        val viewDataBinding1 = llGuidedSwipe.binding
        if (viewDataBinding1 != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding1)
        }

        val viewDataBinding2 = llTenSecSkip.binding
        if (viewDataBinding2 != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding2)
        }

        val viewDataBinding3 = productLayout.binding
        if (viewDataBinding3 != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding3)
        }

        val viewDataBinding4 = tvGuideComment.binding
        if (viewDataBinding4 != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding4)
        }

        val viewDataBinding5 = tvGuideLike.binding
        if (viewDataBinding5 != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding5)
        }

        val viewDataBinding6 = tvGuideShare.binding
        if (viewDataBinding6 != null) {
            ViewDataBinding.executeBindingsOn(viewDataBinding6)
        }
    }

    /**
     * index is the one the ClickCallback was made with. Each case expects a view model to be set
     * when a handler is present, since !! throws on null; with no handler the click is ignored.
     */
    override fun _internalCallbackOnClick(index: Int, viewClicked: View) {
        when (index) {
            1 -> {
                val m = this.mTrailState
                val obj = this.mClickHandler
                if (obj != null) {
                    // Avatar and user name share onProfileClicked and differ only by the second
                    // argument, 0 here and 1 for the name.
                    obj.onProfileClicked(m!!, 0)
                }
            }
            2 -> {
                val m = this.mTrailState
                val obj = this.mClickHandler
                if (obj != null) {
                    obj.onProfileClicked(m!!, 1)
                }
            }
            3 -> {
                val m = this.mTrailState
                val obj = this.mClickHandler
                if (obj != null) {
                    obj.onFollowClicked(m!!)
                }
            }
            4 -> {
                val m = this.mTrailState
                // Cases 4 to 8 need the handler to also be a CardEventListener; as? gives null
                // otherwise and the click does nothing.
                val obj: CardEventListener? = this.mClickHandler as? CardEventListener
                if (obj != null) {
                    // Passes likeIcon together with the view model.
                    obj.bindThumbnail(m!!, this.likeIcon)
                }
            }
            5 -> {
                val m = this.mTrailState
                val obj: CardEventListener? = this.mClickHandler as? CardEventListener
                if (obj != null) {
                    obj.onDownload(m!!)
                }
            }
            6 -> {
                val m = this.mTrailState
                val obj: CardEventListener? = this.mClickHandler as? CardEventListener
                if (obj != null) {
                    obj.onSelect(m!!)
                }
            }
            7 -> {
                val m = this.mTrailState
                val obj: CardEventListener? = this.mClickHandler as? CardEventListener
                if (obj != null) {
                    obj.onPause2(m!!)
                }
            }
            8 -> {
                val obj: CardEventListener? = this.mClickHandler as? CardEventListener
                if (obj != null) {
                    // The streak container's click does not read the view model.
                    obj.onRefresh()
                }
            }
            9 -> {
                val m = this.mTrailState
                val obj = this.mClickHandler
                if (obj != null) {
                    obj.onHashtagClicked(m!!)
                }
            }
            10 -> {
                val m = this.mTrailState
                val obj = this.mClickHandler
                if (obj != null) {
                    obj.onTaggedPeopleClicked(m!!)
                }
            }
            11 -> {
                val m = this.mTrailState
                val obj = this.mClickHandler
                if (obj != null) {
                    obj.onTitleClicked(m!!)
                }
            }
        }
    }

    /**
     * sViewIds is passed to mapBindings by the secondary constructor to place views that carry ids
     * but no expressions.
     */
    companion object {
        // Views with ids but no binding expressions, mapped to their binding index.
        @JvmField
        val sViewIds = SparseIntArray().apply {
            // The indices 28, 29, 30, 22, 11, 14 and 16 are exactly the slots the constructor
            // wraps in ViewStubProxy.
            put(R.id.guidedUiOverlay, 28)
            put(R.id.llGuidedSwipe, 29)
            put(R.id.llTenSecSkip, 30)
            put(R.id.ll_verified_tick, 31)
            put(R.id.barrier1, 32)
            put(R.id.iv_counter_complete_animation, 33)
            put(R.id.extra_chips_cl, 34)
            put(R.id.guideline, 35)
            put(R.id.productLayout, 22)
            put(R.id.productRelatedViews, 36)
            put(R.id.overlayGuide, 37)
            put(R.id.tv_guide_like, 11)
            put(R.id.tv_guide_comment, 14)
            put(R.id.tv_guide_share, 16)
        }
    }
}
