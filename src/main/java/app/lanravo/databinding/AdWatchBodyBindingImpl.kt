/*
 * Binds an AdItemVm to an ad card layout. executeBindings pushes the current AdItem's images,
 * colours and texts into the views, and three click callbacks route taps back into the view model.
 * Changes are tracked as bits in mDirtyFlags: setVm, invalidateAll and a change of the vm's adItem
 * observable each set a bit and request a rebind. executeBindings then takes and clears those bits
 * under the lock before it reads the vm. Click listeners are attached only on the invalidateAll
 * pass, while the ad content is rebound whenever any bit is set.
 */
package app.lanravo.databinding

import android.graphics.Color
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.lanravo.R
import app.lanravo.generated.callback.OnClickListener
import app.lanravo.revamp.bindingadapters.WatchBindingAdapters
import app.lanravo.revamp.model.beans.AdItem
import app.lanravo.revamp.watch.vm.AdItemVm
import app.lanravo.util.NonNullObservableField
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The os array holds the views found by mapBindings, indexed by slot, and each named view of
 * AdWatchBodyBinding is taken from a fixed slot. The 1 passed up is the count of observable local
 * fields, matching the single field 0 used for the vm's adItem.
 */
class AdWatchBodyBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : AdWatchBodyBinding(
    bindingComponent,
    root,
    1,
    os[10] as ImageView,
    os[11] as ImageView,
    os[9] as LinearLayout,
    os[4] as RelativeLayout,
    os[3] as ImageView,
    os[7] as ImageView,
    os[2] as ImageView,
    os[1] as PlayerView,
    os[12] as CircularProgressView,
    os[8] as ImageView,
    os[6] as TextView
), OnClickListener.Listener {
    /**
     * Starts with every bit set, so the binding reads as pending until init calls invalidateAll,
     * which assigns 0x4 rather than OR-ing it in. Bits: 0x1 adItem observable changed, 0x2 vm
     * replaced, 0x4 full invalidation.
     */
    var mDirtyFlags: Long = -1
    val mboundView0: RelativeLayout
    val mboundView5: TextView
    val mCallback2: View.OnClickListener
    val mCallback3: View.OnClickListener
    val mCallback1: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    /**
     * Clears the view tags that mapBindings used to locate views, tags the root with this binding
     * so it can be found from the view, builds the click callbacks and schedules a first full
     * bind.
     */
    init {
        this.overlayLayout.setTag(null)
        this.muteIcon.setTag(null)
        this.playIcon.setTag(null)
        mboundView0 = os[0] as RelativeLayout
        mboundView0.setTag(null)
        mboundView5 = os[5] as TextView
        mboundView5.setTag(null)
        this.adImage.setTag(null)
        this.playerView.setTag(null)
        this.adIcon.setTag(null)
        this.adText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The second argument is the sourceId that onClick receives: 1 goes on the root
        // (mboundView0), 2 on playerView and 3 on overlayLayout.
        mCallback2 = OnClickListener(this, 2)
        mCallback3 = OnClickListener(this, 3)
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Marks 0x2, so the next executeBindings re-reads vm.adItem and re-registers on it. It leaves
     * the click listeners in place, since 0x4 is not set.
     */
    override fun setVm(vm: AdItemVm?) {
        this.vm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Returns true if any of the invalidateAll, invalidate methods have been called on any
     * Observable objects within the ViewDataBinding that have not yet been cleared by
     * [.executePendingBindings}.
     *
     * @return True of there are any pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only fieldId 0 marks the ad as dirty and reports a change; any other id returns false and
     * leaves the flags as they are.
     */
    fun onChangeAdObservable(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Called when a variable is bound or unbound to this [ViewDataBinding] instance.
     *
     * @param localFieldId The field ID that was bound to `observable`.
     * @param object  Either `null` or the bound `observable` object.
     * @param fieldId The field ID of the `observable`.
     * @return true if the call to this method changed what views or bindings should exist due to
     * different values in `observable`.  This is normally `false` because `observable`
     * is usually a value being watched, not the structure of what the layout is presenting.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // Local field 0 is the adItem observable registered in executeBindings; every other id
        // returns false.
        when (localFieldId) {
            0 -> {
                `object` as NonNullObservableField<*>?
                return onChangeAdObservable(fieldId)
            }
        }
        return false
    }

    /**
     * Each branch copies vm into a local and does nothing when it is null. Sources 1 and 2 call
     * the same fullscreen handler, and 3 calls the CTA handler.
     */
    override fun onClick(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val vmResolvedAdGetFullscreenAdObserver3 = vm
                if (vmResolvedAdGetFullscreenAdObserver3 != null) {
                    vmResolvedAdGetFullscreenAdObserver3.handleFullscreenClick(callbackArg_0)
                }
            }
            2 -> {
                // localize variables for thread safety
                val vmResolvedAdGetFullscreenAdObserver2 = vm
                if (vmResolvedAdGetFullscreenAdObserver2 != null) {
                    vmResolvedAdGetFullscreenAdObserver2.handleFullscreenClick(callbackArg_0)
                }
            }
            3 -> {
                // localize variables for thread safety
                val vmResolvedAdGetFullscreenAdObserver = vm
                if (vmResolvedAdGetFullscreenAdObserver != null) {
                    vmResolvedAdGetFullscreenAdObserver.handleCtaClick(callbackArg_0)
                }
            }
        }
    }

    /**
     * Binds the variables to the views that reference them. This is called by [.executePendingBindings]
     */
    override fun executeBindings() {
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for another pass instead of being cleared unseen.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // variable values
        val adItemVm = vm
        var ad: AdItem? = null
        val adTitle: String?
        val ctaCtaDisplayName: String?
        val dirtyAd = dirtyFlags and 0x7L

        // 0x7 covers all three bits, so setVm, invalidateAll or an adItem change each reach this
        // block.
        if (dirtyAd != 0L) {
            // read vm.adItem
            val vmResolvedAdGetAd = if (adItemVm != null) adItemVm.adItem else null
            // Registers on whatever observable the current vm holds, so later changes to it come
            // back through onFieldChange(0) and set bit 0x1.
            updateRegistration(0, vmResolvedAdGetAd)

            ad = if (vmResolvedAdGetAd != null) vmResolvedAdGetAd.get() else null

            // read vm.adItem.cta and vm.adItem.title
            val ad1Cta = if (ad != null) ad.cta else null
            adTitle = if (ad != null) ad.title else null
            ctaCtaDisplayName = if (ad1Cta != null) ad1Cta.displayName else null
        } else {
            ctaCtaDisplayName = null
            adTitle = null
        }

        // Example: after only setVm, dirtyFlags is 0x2, this test fails, and the listeners from
        // the first pass stay attached.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.overlayLayout.setOnClickListener(mCallback3)
            this.mboundView0.setOnClickListener(mCallback1)
            this.playerView.setOnClickListener(mCallback2)
        }
        // With a null ad nothing below runs, so the views keep whatever the previous ad put in
        // them.
        if (dirtyAd != 0L && ad != null) {
            val adItem = ad

            // the end image falls back to the main image
            var endImageUrl = adItem.endImageUrl
            if (endImageUrl == null) {
                endImageUrl = adItem.imageUrl
            }
            // When both URLs are null no request is made and muteIcon keeps its current image.
            if (endImageUrl != null) {
                Glide.with(this.muteIcon.context).load(endImageUrl)
                    .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                    .into(this.muteIcon)
            }

            val logoUrl = adItem.logoUrl
            // playIcon is shown only while a logo URL exists, and otherwise hidden with GONE so it
            // takes no space.
            if (logoUrl != null) {
                this.playIcon.setVisibility(View.VISIBLE)
                Glide.with(this.playIcon.context).load(logoUrl).into(this.playIcon)
            } else {
                this.playIcon.setVisibility(View.GONE)
            }

            TextViewBindingAdapter.setText(this.mboundView5, ctaCtaDisplayName)

            val imageUrl = adItem.imageUrl
            if (imageUrl != null) {
                Glide.with(this.adImage.context).load(imageUrl)
                    .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888))
                    .into(this.adImage)
            }

            val bgColor = adItem.bgColor
            if (bgColor != null) {
                try {
                    // The colour is stored without a leading hash, so FF0000 becomes #FF0000. A
                    // value that parseColor rejects is logged, and the background is left as it
                    // was.
                    this.playerView.setBackgroundColor(Color.parseColor("#" + bgColor))
                } catch (e: Exception) {
                    Log.e(WatchBindingAdapters.TAG, "Exception setting BG color", e)
                }
            }

            val sponsoredImageUrl = adItem.sponsoredImgUrl
            if (sponsoredImageUrl != null) {
                this.adIcon.setVisibility(View.VISIBLE)
                Glide.with(this.adIcon.context).load(sponsoredImageUrl).into(this.adIcon)
            } else {
                this.adIcon.setVisibility(View.GONE)
            }

            TextViewBindingAdapter.setText(this.adText, adTitle)

            val titleColor = adItem.titleColor
            if (titleColor != null) {
                try {
                    // Same prefixing as the background colour; on failure adText keeps its
                    // previous colour.
                    this.adText.setTextColor(Color.parseColor("#" + titleColor))
                } catch (e: Exception) {
                    Log.e(WatchBindingAdapters.TAG, "Exception setting title color", e)
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps the ids of views that have no binding expressions to slots 9 to 12 of os, which
         * mapBindings fills and the super constructor reads.
         */
        init {
            sViewsWithIds.put(R.id.arrowLayout, 9)
            sViewsWithIds.put(R.id.arrow1, 10)
            sViewsWithIds.put(R.id.arrow2, 11)
            sViewsWithIds.put(app.selravo.R.id.progress_bar, 12)
        }
    }
}
