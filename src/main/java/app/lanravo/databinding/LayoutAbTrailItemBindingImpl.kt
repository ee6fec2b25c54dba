/*
 * Binds one trail item layout to a TrailItemVM and a TrailItemClickCallbacks, using a dirty-flag
 * word that records which inputs changed since the last pass. Setters and observable change
 * notifications only set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits under the lock, re-reads only the affected VM fields, re-registers
 * observers on them, and pushes text, visibility, images, margins and click listeners into the
 * views. Clicks come back through numbered OnClickListener instances to _internalCallbackOnClick,
 * which forwards them to the callbacks object along with the current props. An included
 * similar-video binding gets the same props and callbacks and is bound at the end of each pass.
 */
package app.lanravo.databinding

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.SparseIntArray
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import app.lanravo.R
import app.lanravo.generated.callback.OnClickListener
import app.lanravo.revamp.blog.GlideBindingAdapter
import app.lanravo.revamp.watch.callbacks.TrailItemClickCallbacks
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.vm.TrailItemVM
import app.lanravo.util.NonNullObservableField

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import de.hdodenhof.circleimageview.CircleImageView

import obsfuctaed.UiHelper

/**
 * Dirty bits 1 through 512 match observable slots 0 to 9 of onFieldChange: status text, info
 * layout, hide thumbnail, show controls, show download, title expanded, loved, hide details, extra
 * bottom margin and trail. 0x400 is the included similar-video binding, 0x800 is props, 0x1000 is
 * callbacks, and 0x2000 is the full invalidation that every bind mask includes.
 */
class LayoutAbTrailItemBindingImpl : LayoutAbTrailItemBinding, OnClickListener.Listener {
    /**
     * Each callbackN is created with id N and routes its click to _internalCallbackOnClick(N,
     * view). Which view receives which id is decided once, in the 0x2000 block of executeBindings.
     */
    val callback2: View.OnClickListener
    val callback7: View.OnClickListener
    val callback15: View.OnClickListener
    val callback8: View.OnClickListener
    val callback5: View.OnClickListener
    val callback6: View.OnClickListener
    val callback3: View.OnClickListener
    val callback9: View.OnClickListener
    val callback10: View.OnClickListener
    val callback13: View.OnClickListener
    val callback12: View.OnClickListener
    val callback11: View.OnClickListener
    val callback14: View.OnClickListener
    val callback1: View.OnClickListener
    val callback4: View.OnClickListener

    // Root container
    val rootLayout: RelativeLayout
    /**
     * Slot 29 view that takes the same visibility as the thumbnail overlay; it is kept here
     * because it is not among the views handed to the superclass.
     */
    val thumbnailImage: ImageView
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2000
     * before any bind happens. Every read and write of this field is done inside
     * synchronized(this).
     */
    var mDirtyFlags: Long = -1L

    /**
     * Maps the inflated tree into 40 slots using the included-layout table and the id table below,
     * then hands the array to the private constructor.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludedLayouts, sViewsWithIds))

    /**
     * Casts each slot to the view type the superclass expects, so the argument order must match
     * the superclass constructor. The count 11 matches the local slots 0 to 10 that onFieldChange
     * handles.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 11,
        bindings[2] as ImageView?,
        bindings[3] as ImageView?,
        bindings[32] as RelativeLayout?,
        bindings[1] as View?,
        bindings[7] as RelativeLayout?,
        bindings[19] as ImageView?,
        bindings[24] as TextView?,
        bindings[11] as TextView?,
        bindings[10] as CircleImageView?,
        bindings[14] as TextView?,
        bindings[13] as TextView?,
        bindings[34] as TextView?,
        bindings[4] as LinearLayout?,
        bindings[20] as ImageView?,
        bindings[25] as TextView?,
        bindings[6] as ImageView?,
        bindings[21] as TextView?,
        bindings[35] as CardView?,
        bindings[36] as RelativeLayout?,
        bindings[16] as RelativeLayout?,
        bindings[17] as ImageView?,
        bindings[22] as TextView?,
        bindings[18] as ImageView?,
        bindings[23] as TextView?,
        bindings[8] as View?,
        bindings[15] as ImageView?,
        bindings[9] as ImageView?,
        bindings[30] as LayoutSimilarVideoBinding?,
        bindings[27] as ImageView?,
        bindings[26] as RelativeLayout?,
        bindings[37] as TextView?,
        bindings[12] as ImageView?,
        bindings[31] as TextView?,
        bindings[5] as TextView?,
        bindings[33] as TextView?,
        bindings[28] as ImageView?,
        bindings[38] as ImageView?,
        bindings[39] as ImageView?
    ) {
        // Included layout binding
        setContainedBinding(this.similarVideoLayout)
        
        // Root view
        this.rootLayout = bindings[0] as RelativeLayout
        // Clears the marker tag used to locate this view while mapping, so the view's tag no
        // longer carries it.
        this.rootLayout.setTag(null)
        
        // Thumbnail image
        this.thumbnailImage = bindings[29] as ImageView
        this.thumbnailImage.setTag(null)
        
        // Click listeners
        this.callback5 = OnClickListener(this, 5)
        this.callback15 = OnClickListener(this, 15)
        this.callback7 = OnClickListener(this, 7)
        this.callback6 = OnClickListener(this, 6)
        this.callback12 = OnClickListener(this, 12)
        this.callback11 = OnClickListener(this, 11)
        this.callback1 = OnClickListener(this, 1)
        this.callback9 = OnClickListener(this, 9)
        this.callback2 = OnClickListener(this, 2)
        this.callback3 = OnClickListener(this, 3)
        this.callback4 = OnClickListener(this, 4)
        this.callback14 = OnClickListener(this, 14)
        this.callback8 = OnClickListener(this, 8)
        this.callback13 = OnClickListener(this, 13)
        this.callback10 = OnClickListener(this, 10)
        
        
        // Set tags for all views
        this.editButton.setTag(null)
        this.editButtonAlt.setTag(null)
        this.thumbnailOverlay.setTag(null)
        this.detailsHeader.setTag(null)
        this.likeButton.setTag(null)
        this.likeLabel.setTag(null)
        this.userNameText.setTag(null)
        this.userAvatar.setTag(null)
        this.titleText.setTag(null)
        this.dislikeButton.setTag(null)
        this.infoLayout.setTag(null)
        this.loveButton.setTag(null)
        this.controlsSpacer.setTag(null)
        this.shareButton.setTag(null)
        this.loveCountText.setTag(null)
        this.detailsContent.setTag(null)
        this.downloadButton.setTag(null)
        this.downloadLabel.setTag(null)
        this.deleteButton.setTag(null)
        this.deleteLabel.setTag(null)
        this.productWidgetIcon.setTag(null)
        this.shopBannerImage.setTag(null)
        this.productWidgetButton.setTag(null)
        this.commentButton.setTag(null)
        this.bottomContainer.setTag(null)
        this.verifiedBadge.setTag(null)
        this.statusLabel.setTag(null)
        this.detailsFooter.setTag(null)
        
        // Set up root view
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        
        // Leaves only the 0x2000 bit set and schedules a rebind. The first executeBindings
        // therefore runs every block, including the click-listener wiring, which happens nowhere
        // else.
        invalidateAll()
    }

    /**
     * Stores the new VM and marks bit 0x800; nothing is read from it until executeBindings. There,
     * 0x800 is part of every VM-driven mask, so all fields are re-read and their observers
     * re-registered against the new instance.
     */
    override fun setProps(props: TrailItemVM?) {
        this.mProps = props
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Marks 0x1000, which only the similar-video callback block (mask 0x3000) tests. The click
     * handlers need no rebind because they read mCallback at the moment of the click.
     */
    override fun setCallback(callbacks: TrailItemClickCallbacks?) {
        this.mCallback = callbacks
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000
        }
        notifyPropertyChanged(4)
        requestRebind()
    }

    /**
     * Reports pending work if any local dirty bit is set, or if the included similar-video binding
     * has pending work of its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (this.similarVideoLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Assigns rather than ORs, dropping any finer bits, because 0x2000 alone already selects every
     * block of executeBindings. The included binding is invalidated too, so both refresh in the
     * next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000L
        }
        this.similarVideoLayout.invalidateAll()
        requestRebind()
    }

    /**
     * Runs when an observable registered through updateRegistration changes; localFieldId is the
     * slot number given at registration and picks which dirty bit to set. Returning true asks for
     * a rebind, and an unknown slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val any = any as ObservableField<*>?
                return onChangePropsStatusText(fieldId)
            }
            1 -> {
                val any = any as ObservableBoolean?
                return onChangePropsShowInfoLayout(fieldId)
            }
            2 -> {
                val any = any as ObservableBoolean?
                return onChangePropsHideThumbnail(fieldId)
            }
            3 -> {
                val any = any as ObservableBoolean?
                return onChangePropsShowControls(fieldId)
            }
            4 -> {
                val any = any as ObservableBoolean?
                return onChangePropsShowDownload(fieldId)
            }
            5 -> {
                val any = any as ObservableBoolean?
                return onChangePropsIsTitleExpanded(fieldId)
            }
            6 -> {
                val any = any as ObservableBoolean?
                return onChangePropsIsLoved(fieldId)
            }
            7 -> {
                val any = any as ObservableBoolean?
                return onChangePropsHideDetails(fieldId)
            }
            8 -> {
                val any = any as ObservableBoolean?
                return onChangePropsExtraBottomMargin(fieldId)
            }
            9 -> {
                val any = any as NonNullObservableField<*>?
                return onChangePropsTrail(fieldId)
            }
            10 -> {
                val any = any as LayoutSimilarVideoBinding?
                return onChangeSimilarVideos(fieldId)
            }
            else -> return false
        }
    }

    /**
     * Each of these helpers sets its own bit only when fieldId is 0, meaning the whole observable
     * changed, and then returns true. Any other fieldId leaves the flags untouched and returns
     * false. Example: slot 6 with fieldId 0 sets 64, the loved bit.
     */
    private fun onChangePropsStatusText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    private fun onChangePropsShowInfoLayout(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    private fun onChangePropsHideThumbnail(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    private fun onChangePropsShowControls(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    private fun onChangePropsShowDownload(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
                return true
            }
        }
        return false
    }

    private fun onChangePropsIsTitleExpanded(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
                return true
            }
        }
        return false
    }

    private fun onChangePropsIsLoved(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
                return true
            }
        }
        return false
    }

    private fun onChangePropsHideDetails(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128L
                return true
            }
        }
        return false
    }

    private fun onChangePropsExtraBottomMargin(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256L
                return true
            }
        }
        return false
    }

    /**
     * Bit 512 makes executeBindings reload the trail, and with it the love count, widget, title,
     * user details, user loves and shop banner.
     */
    private fun onChangePropsTrail(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 512L
                return true
            }
        }
        return false
    }

    private fun onChangeSimilarVideos(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    /**
     * Routes a click by the listener id given at construction. Every branch reads mCallback and
     * mProps at click time, so values set after binding are used. With no callbacks set, the click
     * does nothing; a null props is still passed on.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callback: View?) {
        when (sourceId) {
            1 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onEditClick(post)
                }
            }
            2 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onEditClick(post)
                }
            }
            3 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onPauseClick(post)
                }
            }
            4 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onShareClick(post)
                }
            }
            5 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onDetailsClick(post)
                }
            }
            6 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    // The avatar (listener 6) and the user name (listener 7) share this handler
                    // and differ only in the second argument, 0 or 1.
                    callback.onItemPositionChanged(post, 0)
                }
            }
            7 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onItemPositionChanged(post, 1)
                }
            }
            8 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onDislikeClick(post)
                }
            }
            9 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onReportClick(post)
                }
            }
            10 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onMoreClick(post)
                }
            }
            11 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onDownloadClick(post)
                }
            }
            12 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onDeleteClick(post)
                }
            }
            13 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onLikeClick(post)
                }
            }
            14 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    // Listener 14 is wired to loveButton, and that same view is passed as the
                    // second argument.
                    callback.onThumbnailClick(post, this.loveButton)
                }
            }
            15 -> {
                val callback = mCallback
                val post = mProps
                if (callback != null) {
                    callback.onCommentClick(post)
                }
            }
            else -> {}
        }
    }

    /**
     * The flags are copied and cleared under the lock first. A change that arrives while the views
     * are being updated then sets a fresh bit and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The VM and callbacks are read once into locals. If post is null, every field lookup
        // yields null and the defaults below apply: info layout GONE, thumbnail VISIBLE, like and
        // delete controls GONE, and spacer INVISIBLE.
        val post = mProps
        val callback = mCallback
        var controlsSpacerVisibility = 0
        var extraBottomMargin = false
        var trail: TrailModel? = null
        var verifiedVisibility = 0
        var userLoves = 0L
        var avatar: String? = null
        var loveCount = 0L
        var statusText: String? = null
        var controlsVisibility = 0
        var isLoved = false
        var thumbnailVisibility = 0
        var userName: String? = null
        var infoLayoutVisibility = 0
        var isTitleExpanded = false
        var showDownload = false
        var productWidgetVisibility = 0
        var detailsVisibility = 0
        var showControlsField: ObservableBoolean? = null
        var showControls = false
        var title: String? = null

        // 0x2BFF covers the ten VM observables, props and full invalidation. Only a change limited
        // to the similar-video binding (0x400) or the callbacks (0x1000) skips reading the VM.
        if ((dirtyFlags and 0x2BFFL) != 0L) {
            if ((dirtyFlags and 0x2801L) != 0L) {
                val statusTextField = post?.statusText
                // Registering slot 0 with the field just read moves the listener to the current
                // observable, so after setProps the previous VM's field no longer drives this
                // slot.
                updateRegistration(0, statusTextField)
                statusText = statusTextField?.get()
            }
            
            if ((dirtyFlags and 0x2802L) != 0L) {
                val showInfoLayoutField = post?.showInfoLayout
                updateRegistration(1, showInfoLayoutField)
                // A null VM or field counts as false, which makes the info layout GONE.
                val showInfoLayout = showInfoLayoutField?.get() ?: false
                // The high bits ORed into this local copy record which way a value went during
                // this pass only and never reach mDirtyFlags. Of them, only 0x8000000 (download
                // shown) is tested later.
                dirtyFlags = dirtyFlags or if (showInfoLayout) 0x2000000L else 0x1000000L
                infoLayoutVisibility = if (!showInfoLayout) View.GONE else View.VISIBLE
            }
            
            if ((dirtyFlags and 0x2804L) != 0L) {
                val hideThumbnailField = post?.hideThumbnail
                updateRegistration(2, hideThumbnailField)
                val hideThumbnail = hideThumbnailField?.get() ?: false
                dirtyFlags = dirtyFlags or if (hideThumbnail) 0x20000L else 0x10000L
                thumbnailVisibility = if (hideThumbnail) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x2808L) != 0L) {
                showControlsField = post?.showControls
                updateRegistration(3, showControlsField)
                showControls = showControlsField?.get() ?: false
                // One flag drives two visibilities. True makes the spacer and the controls
                // VISIBLE. False makes the spacer INVISIBLE, so it still takes space, and the like
                // and delete controls GONE.
                dirtyFlags = if (showControls) {
                    dirtyFlags or 0x200000L or 0x80000000L
                } else {
                    dirtyFlags or 0x100000L or 0x40000000L
                }
                controlsSpacerVisibility = if (showControls) View.VISIBLE else View.INVISIBLE
                controlsVisibility = if (!showControls) View.GONE else View.VISIBLE
            }
            // The mask also contains the showControls bit because the download visibility combines
            // both flags, so a change to either one recomputes it.
            if ((dirtyFlags and 0x2818L) != 0L) {
                val showDownloadField = post?.showDownload
                updateRegistration(4, showDownloadField)
                showDownload = showDownloadField?.get() ?: false
                dirtyFlags = dirtyFlags or if (showDownload) 0x8000000L else 0x4000000L
            }
            if ((dirtyFlags and 0x2A20L) != 0L) {
                val isTitleExpandedField = post?.isTitleExpanded
                updateRegistration(5, isTitleExpandedField)
                isTitleExpanded = isTitleExpandedField?.get() ?: false
            }
            if ((dirtyFlags and 0x2A40L) != 0L) {
                val isLovedField = post?.isLoved
                updateRegistration(6, isLovedField)
                isLoved = isLovedField?.get() ?: false
            }
            if ((dirtyFlags and 0x2880L) != 0L) {
                val hideDetailsField = post?.hideDetails
                updateRegistration(7, hideDetailsField)
                val hideDetails = hideDetailsField?.get() ?: false
                dirtyFlags = dirtyFlags or if (hideDetails) 0x8000L else 0x4000L
                detailsVisibility = if (hideDetails) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x2900L) != 0L) {
                val extraBottomMarginField = post?.extraBottomMargin
                updateRegistration(8, extraBottomMarginField)
                extraBottomMargin = extraBottomMarginField?.get() ?: false
            }
            // 0x2A60 also pulls in the title-expanded and loved bits, since their blocks need
            // trailDetails. The inner 0x2A00 checks keep the love count, widget and user info from
            // being recomputed when only those two changed.
            if ((dirtyFlags and 0x2A60L) != 0L) {
                val trailField = post?.trail
                updateRegistration(9, trailField)
                trail = trailField?.get()
                val trailDetails = trail?.trailDetails
                if ((dirtyFlags and 0x2A00L) != 0L) {
                    loveCount = trailDetails?.loveCount ?: 0L
                    val productWidgetConfig = trailDetails?.productWidgetConfig
                    val shouldShowWidget = productWidgetConfig?.shouldShowWidget ?: false
                    dirtyFlags = dirtyFlags or if (shouldShowWidget) 0x20000000L else 0x10000000L
                    productWidgetVisibility = if (!shouldShowWidget) View.GONE else View.VISIBLE
                }
                // The title is taken only when the title block will use it; otherwise it stays
                // null.
                title = if ((dirtyFlags and 0x2A20L) != 0L && trailDetails != null) trailDetails.title else null
                if ((dirtyFlags and 0x2A40L) != 0L) {
                    userLoves = trailDetails?.userLoves ?: 0L
                }
                if ((dirtyFlags and 0x2A00L) != 0L) {
                    val userDetails = trail?.userDetails
                    avatar = userDetails?.avatar
                    val verified = userDetails?.isVerified ?: false
                    userName = userDetails?.name
                    dirtyFlags = dirtyFlags or if (verified) 0x80000L else 0x40000L
                    verifiedVisibility = if (verified) View.VISIBLE else View.GONE
                }
            }
        }

        // The download controls also depend on the controls flag, so re-read it when needed
        if ((dirtyFlags and 0x8000000L) != 0L) {
            // This re-read is needed when only the download flag changed. In that case the
            // showControls block was skipped, so showControls is still false here and would hide
            // the download button even while controls are shown. It is skipped when download is
            // false, because the AND below is then false anyway.
            if (post != null) {
                showControlsField = post.showControls
            }
            updateRegistration(3, showControlsField)
            if (showControlsField != null) {
                showControls = showControlsField.get()
            }
            if ((dirtyFlags and 0x2808L) != 0L) {
                dirtyFlags = if (showControls) {
                    dirtyFlags or 0x200000L or 0x80000000L
                } else {
                    dirtyFlags or 0x100000L or 0x40000000L
                }
            }
        }

        var downloadVisibility = 0
        // Example: showDownload true with showControls false gives GONE; both true gives VISIBLE
        // for the button and its label.
        if ((dirtyFlags and 0x2818L) != 0L) {
            val downloadShown = showDownload && showControls
            dirtyFlags = dirtyFlags or if (downloadShown) 0x800000L else 0x400000L
            downloadVisibility = if (!downloadShown) View.GONE else View.VISIBLE
        }

        // Listeners are set only on full invalidation because the callbackN objects never change.
        // Each one looks up the current callbacks when clicked.
        if ((dirtyFlags and 0x2000L) != 0L) {
            this.editButton.setOnClickListener(this.callback1)
            this.editButtonAlt.setOnClickListener(this.callback2)
            this.likeButton.setOnClickListener(this.callback13)
            this.userNameText.setOnClickListener(this.callback7)
            this.userAvatar.setOnClickListener(this.callback6)
            this.titleText.setOnClickListener(this.callback9)
            this.dislikeButton.setOnClickListener(this.callback8)
            this.loveButton.setOnClickListener(this.callback14)
            this.shareButton.setOnClickListener(this.callback4)
            this.downloadButton.setOnClickListener(this.callback11)
            this.deleteButton.setOnClickListener(this.callback12)
            this.shopBannerImage.setOnClickListener(this.callback10)
            this.productWidgetButton.setOnClickListener(this.callback5)
            this.commentButton.setOnClickListener(this.callback15)
            this.statusLabel.setOnClickListener(this.callback3)
        }

        if ((dirtyFlags and 0x2804L) != 0L) {
            this.thumbnailOverlay.visibility = thumbnailVisibility
            this.thumbnailImage.visibility = thumbnailVisibility
        }
        
        if ((dirtyFlags and 0x2880L) != 0L) {
            this.detailsHeader.visibility = detailsVisibility
            this.detailsContent.visibility = detailsVisibility
            this.bottomContainer.visibility = detailsVisibility
            this.detailsFooter.visibility = detailsVisibility
        }
        
        if ((dirtyFlags and 0x2808L) != 0L) {
            this.likeButton.visibility = controlsVisibility
            this.likeLabel.visibility = controlsVisibility
            this.controlsSpacer.visibility = controlsSpacerVisibility
            this.deleteButton.visibility = controlsVisibility
            this.deleteLabel.visibility = controlsVisibility
        }

        // Update user info, love count, product widget and shop banner
        if ((dirtyFlags and 0x2A00L) != 0L) {
            TextViewBindingAdapter.setText(this.userNameText, userName)
            GlideBindingAdapter.setRoundMediaResourceForABLayout(this.userAvatar, avatar)
            // Counts of 1000 and more are shown scaled with a k/M/G/T/P/E suffix
            val loveCountLabel: String
            // Example: 999 shows as "999"; 1500 gives exponent 1 and "1.50 k"; 2500000 gives
            // exponent 2 and "2.50 M". String.format here uses the default locale, so the decimal
            // separator follows it.
            if (loveCount < 1000) {
                loveCountLabel = UiHelper.concat("", loveCount)
            } else {
                val count = loveCount.toDouble()
                // The exponent is the floor of the count's log base 1000, that is, how many groups
                // of three digits sit above the units. The suffix letter is then taken at index
                // exponent - 1.
                val exponent = (Math.log(count) / Math.log(1000.0)).toInt()
                loveCountLabel = String.format(
                    "%.2f %c",
                    count / Math.pow(1000.0, exponent.toDouble()),
                    "kMGTPE"[exponent - 1]
                )
            }
            this.loveCountText.text = loveCountLabel
            this.productWidgetIcon.visibility = productWidgetVisibility
            val bannerView = this.shopBannerImage
            val shopBannerConfig = trail?.trailDetails?.shopBannerConfig
            // The banner is shown only when the config exists and its flag is set. The image loads
            // with 20 px rounded corners, and a null URL leaves the view visible without starting
            // a new load.
            if (shopBannerConfig != null && shopBannerConfig.shouldShow) {
                bannerView.visibility = View.VISIBLE
                val requestOptions = RequestOptions().transform(RoundedCorners(20))
                val imageUrl = trail?.trailDetails?.shopBannerConfig?.imageUrl
                if (imageUrl != null) {
                    Glide.with(bannerView.context).load(imageUrl).apply(requestOptions).into(bannerView)
                }
            } else {
                bannerView.visibility = View.GONE
                // Clearing the drawable ensures that no earlier banner image stays on the hidden
                // view.
                bannerView.setImageDrawable(null)
            }
            this.productWidgetButton.visibility = productWidgetVisibility
            this.verifiedBadge.visibility = verifiedVisibility
        }

        // Long titles are cut to 39 characters with a "more" toggle unless expanded
        if ((dirtyFlags and 0x2A20L) != 0L) {
            var titleLabel: String = title ?: ""
            val builder = SpannableStringBuilder()
            // Titles of up to 40 characters are shown whole with no suffix. A longer collapsed
            // title keeps its first 39 characters plus " ... more". An expanded one stays whole
            // and gets " ... less" from 100 characters up, otherwise " less". Example: a
            // 60-character expanded title ends in " less".
            if (titleLabel.length > 40) {
                if (!isTitleExpanded) {
                    titleLabel = titleLabel.substring(0, 39)
                    builder.append(" ... more")
                } else if (titleLabel.length >= 100) {
                    builder.append(" ... less")
                } else {
                    builder.append(" less")
                }
                // The bold style lands on the suffix only, because the span is set on the suffix
                // builder before the title text is placed in front of it.
                builder.setSpan(StyleSpan(Typeface.BOLD), 0, builder.length - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            // An empty or null title results in empty text with no suffix.
            this.titleText.text = SpannableStringBuilder(titleLabel).append(builder)
        }
        
        if ((dirtyFlags and 0x2802L) != 0L) {
            this.infoLayout.visibility = infoLayoutVisibility
        }
        
        if ((dirtyFlags and 0x2A40L) != 0L) {
            // The love button state comes from the static helper, given the user's loves count and
            // the loved flag. It is re-run when the trail, the loved observable, props or full
            // invalidation is marked.
            TrailItemVM.setLoves(this.loveButton, userLoves, isLoved)
        }

        if ((dirtyFlags and 0x2818L) != 0L) {
            this.downloadButton.visibility = downloadVisibility
            this.downloadLabel.visibility = downloadVisibility
        }

        // Callbacks and props are passed to the child separately, so a callbacks-only change does
        // not push props into it again.
        if ((dirtyFlags and 0x3000L) != 0L) {
            this.similarVideoLayout.setCallback(callback)
        }

        if ((dirtyFlags and 0x2800L) != 0L) {
            this.similarVideoLayout.setProps(post)
        }

        if ((dirtyFlags and 0x2900L) != 0L) {
            val container = this.bottomContainer
            val params = container.layoutParams as ViewGroup.MarginLayoutParams
            val leftMargin = params.leftMargin
            val topMargin = params.topMargin
            val rightMargin = params.rightMargin
            // The bottom margin in dp is converted to pixels with the system display metrics, and
            // the other three margins are kept. Example: at density 2.0, 80 dp becomes 160 px and
            // 132 dp becomes 264 px.
            val bottomMarginDp = if (extraBottomMargin) 132 else 80
            val system = Resources.getSystem()
            params.setMargins(
                leftMargin, topMargin, rightMargin,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomMarginDp.toFloat(), system.displayMetrics).toInt()
            )
            // Assigning the params back and requesting layout makes the changed margin take
            // effect.
            container.layoutParams = params
            container.requestLayout()
        }

        if ((dirtyFlags and 0x2801L) != 0L) {
            TextViewBindingAdapter.setText(this.statusLabel, statusText)
        }

        // Execute child bindings
        this.similarVideoLayout.executePendingBindings()
    }

    companion object {
        /**
         * Passed to mapBindings so that slot 30 holds the included binding rather than a plain
         * view, which is why the constructor can cast it to LayoutSimilarVideoBinding.
         */
        @JvmField
        val sIncludedLayouts: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(40).apply {
            // Slot 30 in the root layout (index 0) is the included layout_similar_video, bound as
            // similarVideoLayout.
            setIncludes(
                0,
                arrayOf("layout_similar_video"),
                intArrayOf(30),
                intArrayOf(R.layout.layout_similar_video)
            )
        }

        /**
         * Views that carry ids but no bound expressions are mapped to slots 31 to 39, so
         * mapBindings places them where the constructor reads them.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.toBeNamedTV, 31)
            put(R.id.backImage_container, 32)
            put(R.id.tvNowPlaying, 33)
            put(R.id.followingTV, 34)
            put(R.id.optionsCardView, 35)
            put(R.id.optionsTextRL, 36)
            put(R.id.suggestedVideoTV, 37)
            put(R.id.upArrowImageView, 38)
            put(R.id.suggestedVideoImageView, 39)
        }
    }
}
