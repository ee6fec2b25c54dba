/*
 * Binds the video capture screen's views to a SelravoVideoCaptureVM and turns their clicks into
 * view-model calls. Eight observables on the view model (ObservableBoolean, ObservableInt and
 * LiveData) are registered in numbered slots. When one changes, onFieldChange sets its dirty bit
 * and asks for a rebind. executeBindings then takes and clears all dirty bits under a lock,
 * derives visibilities, icons and the timer image, and writes only the views whose masks match.
 * Click listeners are fixed objects tagged with a source id; all of them lead into onClick, which
 * reads mViewModel at click time.
 */
package com.veltatix.sdkdemo.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.meicam.sdk.NvsLiveWindow
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureVM
import com.veltatix.sdkdemo.douvideo.utils.CameraConstants
import com.veltatix.sdkdemo.edit.view.CircleProgressBar3
import com.veltatix.sdkdemo.edit.view.VerticalSeekBar
import com.veltatix.sdkdemo.generated.callback.OnClickListener
import com.veltatix.sdkdemo.utils.CameraFilterScrollView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each view is taken from the bindings array by a fixed index, so these indices must agree with
 * the layout tags for entries 0 to 22 and with sViewsWithIds for entries 23 to 49. The 8 passed to
 * the superclass is the number of observable slots, which matches local field ids 0 to 7 in
 * onFieldChange.
 */
class ActivitySelravoVideoCaptureBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    ActivitySelravoVideoCaptureBinding(
        bindingComponent,
        root,
        8,
        bindings[32] as AppCompatImageView?,
        bindings[34] as ImageView?,
        bindings[40] as ConstraintLayout?,
        bindings[25] as RelativeLayout?,
        bindings[44] as CircleProgressBar3?,
        bindings[1] as AppCompatImageView?,
        bindings[36] as ImageView?,
        bindings[21] as AppCompatImageView?,
        bindings[0] as ConstraintLayout?,
        bindings[23] as View?,
        bindings[39] as ImageView?,
        bindings[38] as LinearLayout?,
        bindings[35] as AppCompatImageView?,
        bindings[48] as TextView?,
        bindings[15] as RecyclerView?,
        bindings[46] as CameraFilterScrollView?,
        bindings[28] as RelativeLayout?,
        bindings[2] as AppCompatImageView?,
        bindings[37] as FrameLayout?,
        bindings[19] as CardView?,
        bindings[41] as Guideline?,
        bindings[42] as Guideline?,
        bindings[27] as AppCompatImageView?,
        bindings[29] as VerticalSeekBar?,
        bindings[47] as ImageView?,
        bindings[24] as NvsLiveWindow?,
        bindings[10] as AppCompatImageView?,
        bindings[9] as AppCompatImageView?,
        bindings[20] as AppCompatImageView?,
        bindings[31] as LinearLayout?,
        bindings[30] as TextView?,
        bindings[49] as ProgressBar?,
        bindings[16] as RelativeLayout?,
        bindings[17] as ImageView?,
        bindings[14] as TextView?,
        bindings[11] as TextView?,
        bindings[18] as CardView?,
        bindings[45] as ImageView?,
        bindings[33] as ImageView?,
        bindings[12] as RelativeLayout?,
        bindings[43] as TextView?,
        bindings[22] as AppCompatImageView?,
        bindings[8] as ImageView?,
        bindings[5] as ImageView?,
        bindings[7] as ImageView?,
        bindings[6] as ImageView?,
        bindings[3] as ImageView?,
        bindings[4] as LinearLayout?,
        bindings[26] as TextView?,
        bindings[13] as ImageView?,
        ), OnClickListener.Listener {

    // Collects 50 views from the inflated root in one pass, finding tagged views by their layout
    // tags and the rest through sViewsWithIds, then hands the array to the private constructor.
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, null, sViewsWithIds))

    // Bit 0x100 marks the view model as changed. Every observable mask in executeBindings includes
    // it, so a new view model re-reads and re-registers all eight observables. The reference is
    // assigned outside the lock, and a null view model leaves each derived value at its false or
    // zero default, which for example leaves timerOptionsLayout GONE.
    override fun setViewModel(aviewModel: SelravoVideoCaptureVM?) {
        mViewModel = aviewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100L
        }
        notifyPropertyChanged(8126464)
        super.requestRebind()
    }

    // Reports true while any bit is waiting for executeBindings, which clears them all at once.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    // Replaces the flags rather than adding to them. Bit 0x200 alone falls inside every input mask
    // in executeBindings, so one pass recomputes everything, and only this bit attaches the click
    // listeners.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    // Maps a registration slot to its handler; the slot is the first argument given to
    // updateRegistration or updateLiveDataRegistration in executeBindings. The casts only check
    // the observable's type, and a true result makes the binding schedule a rebind.
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as ObservableBoolean?
                return onObservableBooleanChanged0(fieldId)
            }
            1 -> {
                observable as ObservableInt?
                return onObservableIntChanged1(fieldId)
            }
            2 -> {
                observable as LiveData<*>?
                return onLiveDataChanged2(fieldId)
            }
            3 -> {
                observable as LiveData<*>?
                return onLiveDataChanged3(fieldId)
            }
            4 -> {
                observable as ObservableBoolean?
                return onObservableBooleanChanged4(fieldId)
            }
            5 -> {
                observable as LiveData<*>?
                return onLiveDataChanged5(fieldId)
            }
            6 -> {
                observable as LiveData<*>?
                return onLiveDataChanged6(fieldId)
            }
            7 -> {
                observable as LiveData<*>?
                return onLiveDataChanged7(fieldId)
            }
        }
        return false
    }

    // Slot 0 holds viewModel.timerOptionsVisible. Only fieldId 0, the whole-value change, sets bit
    // 0x1; any other field id is ignored, and no rebind follows.
    fun onObservableBooleanChanged0(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    // Slot 1 holds viewModel.timerIconRes and owns bit 0x2, which drives only the Glide load into
    // optionTimerIV.
    fun onObservableIntChanged1(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    // Slot 2 holds viewModel.hasClips and owns bit 0x4. That bit reaches the 0x304, 0x30c, 0x344
    // and 0x384 masks because several visibilities fall back on whether clips exist.
    fun onLiveDataChanged2(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    // Slot 3 holds viewModel.isSoundOn; bit 0x8 refreshes the sound icon and the reset-filter
    // visibility.
    fun onLiveDataChanged3(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    // Slot 4 holds viewModel.isDownloading; bit 0x10 only toggles the download progress bar.
    fun onObservableBooleanChanged4(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    // Slot 5 holds viewModel.isFlashOn; bit 0x20 only swaps the flash icon.
    fun onLiveDataChanged5(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    // Slot 6 is one of two registrations of viewModel.isRecording. Its bit 0x40 feeds only the
    // record-time label through the 0x344 mask.
    fun onLiveDataChanged6(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    // Slot 7 registers the same isRecording LiveData under bit 0x80, which drives the 0x380, 0x381
    // and 0x384 groups. A change of that LiveData therefore reaches both handlers.
    fun onLiveDataChanged7(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    // Copies and clears the dirty bits under the lock, so changes that arrive during the pass are
    // kept for the next one. The work then runs in three stages: read and register each dirty
    // input, combine the inputs into visibilities, and push the results to views. Bits 0x400 and
    // above are set only on the local copy. They record which branch of a condition was taken, and
    // later stages use them to decide whether they must read an input they skipped.
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var timerOptionsVisible: ObservableBoolean? = null
        var timerOptionsShown: Boolean = false
        var timerIconRes: Int = 0
        var hasClipsLiveData: LiveData<Boolean>? = null
        var hasClipsValue: Boolean? = null
        var hasClips: Boolean = false
        var iconDrawable: Drawable? = null
        var soundMuted: Boolean = false
        var iconDrawable1: Drawable? = null
        var recording: Boolean = false
        var isRecording: Boolean = false
        var notRecording: Boolean = false
        var viewVisibility: Int = 0
        var viewVisibility1: Int = 0
        var viewVisibility3: Int = 0
        var viewVisibility4: Int = 0
        var viewVisibility5: Int = 0
        // 0x3ff covers bits 0x1 to 0x200: the eight slots, the view model and invalidateAll.
        // Derived bits can only appear after this point.
        if ((dirtyFlags and 0x3ffL) != 0L) {
            if ((dirtyFlags and 0x301L) != 0L) {
                // With no view model this yields null, and updateRegistration with null drops any
                // listener previously held in slot 0.
                timerOptionsVisible = viewModel?.timerOptionsVisible
                updateRegistration(0, timerOptionsVisible)
                if (timerOptionsVisible != null) {
                    timerOptionsShown = timerOptionsVisible.get()
                }
                if ((dirtyFlags and 0x301L) != 0L) {
                    if (timerOptionsShown) {
                        dirtyFlags = dirtyFlags or 0x20000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000000L
                    }
                }
                // Computed here because timerOptionsShown is later forced to true while recording,
                // and timerOptionsLayout must follow only the observable. For example, recording
                // with the options hidden still gives GONE for the layout.
                viewVisibility = if ((!timerOptionsShown)) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x302L) != 0L) {
                // If there is no view model or a null ObservableInt, timerIconRes stays 0, and
                // that value is still handed to Glide below.
                val timerIcon: ObservableInt? = viewModel?.timerIconRes
                updateRegistration(1, timerIcon)
                if (timerIcon != null) {
                    timerIconRes = timerIcon.get()
                }
            }
            if ((dirtyFlags and 0x384L) != 0L) {
                // The holder and its value are kept in outer variables so the fallback block after
                // the inputs can reuse them.
                hasClipsLiveData = viewModel?.hasClips
                updateLiveDataRegistration(2, hasClipsLiveData)
                if (hasClipsLiveData != null) {
                    hasClipsValue = hasClipsLiveData.value
                }
                // safeUnbox turns a null LiveData value into false, so an unset hasClips counts as
                // no clips.
                hasClips = ViewDataBinding.safeUnbox(hasClipsValue)
                if ((dirtyFlags and 0x304L) != 0L) {
                    if (hasClips) {
                        dirtyFlags = dirtyFlags or 0x800000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000L
                    }
                }
                if ((dirtyFlags and 0x384L) != 0L) {
                    if (hasClips) {
                        dirtyFlags = dirtyFlags or 0x80000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000000L
                    }
                }
                // Example: hasClips true gives GONE, which hides the filter list and gallery card
                // once a clip exists; with no clips, both show.
                viewVisibility1 = if ((dirtyFlags and 0x304L) != 0L && hasClips) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x30cL) != 0L) {
                val soundOn: LiveData<Boolean>? = viewModel?.isSoundOn
                updateLiveDataRegistration(3, soundOn)
                // A missing view model or a null value counts as sound off.
                val booleanValue8 = ViewDataBinding.safeUnbox(soundOn?.value)
                if ((dirtyFlags and 0x308L) != 0L) {
                    if (booleanValue8) {
                        dirtyFlags = dirtyFlags or 0x8000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000L
                    }
                }
                if ((dirtyFlags and 0x308L) != 0L) {
                    if (booleanValue8) {
                        // The on or off drawable is resolved with optionSoundIV's own context.
                        iconDrawable = AppCompatResources.getDrawable(
                            optionSoundIV.getContext(),
                            R.drawable.ic_sound_on
                        )
                    } else {
                        iconDrawable = AppCompatResources.getDrawable(
                            optionSoundIV.getContext(),
                            R.drawable.ic_sound_off_mute
                        )
                    }
                }
                // Kept for the reset-filter visibility that is computed after all inputs are read.
                soundMuted = !booleanValue8
                if ((dirtyFlags and 0x30cL) != 0L) {
                    if (soundMuted) {
                        dirtyFlags = dirtyFlags or 0x8000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000000L
                    }
                }
            }
            if ((dirtyFlags and 0x310L) != 0L) {
                // A null holder or a false value leaves the download progress bar GONE.
                val downloading: ObservableBoolean? = viewModel?.isDownloading
                updateRegistration(4, downloading)
                var observableBooleanValue: Boolean = false
                if (downloading != null) {
                    observableBooleanValue = downloading.get()
                }
                if ((dirtyFlags and 0x310L) != 0L) {
                    if (observableBooleanValue) {
                        dirtyFlags = dirtyFlags or 0x200000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100000L
                    }
                }
                viewVisibility5 = if ((!observableBooleanValue)) View.GONE else View.VISIBLE
            }
            if ((dirtyFlags and 0x320L) != 0L) {
                val flashOn: LiveData<Boolean>? = viewModel?.isFlashOn
                updateLiveDataRegistration(5, flashOn)
                val booleanValue9 = ViewDataBinding.safeUnbox(flashOn?.value)
                if ((dirtyFlags and 0x320L) != 0L) {
                    if (booleanValue9) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }
                // True selects flash_icon_on; false or a null value selects flash_icon_off.
                iconDrawable1 = if (booleanValue9)
                    AppCompatResources.getDrawable(this.optionFlashIV.getContext(), R.drawable.flash_icon_on)
                else
                    AppCompatResources.getDrawable(this.optionFlashIV.getContext(), R.drawable.flash_icon_off)
            }
            if ((dirtyFlags and 0x344L) != 0L) {
                // Slot 6 reads isRecording only for the record-time label; recording stays false
                // for any missing value.
                val recordingLiveData: LiveData<Boolean>? = viewModel?.isRecording
                updateLiveDataRegistration(6, recordingLiveData)
                recording = ViewDataBinding.safeUnbox(recordingLiveData?.value)
                if ((dirtyFlags and 0x344L) != 0L) {
                    if (recording) {
                        dirtyFlags = dirtyFlags or 0x80000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000L
                    }
                }
            }
            if ((dirtyFlags and 0x385L) != 0L) {
                // The same LiveData is registered again under slot 7. Its value, kept in
                // isRecording, feeds the timer icon, the delete and next buttons, the done card
                // and the controls hidden while recording.
                val recordingLiveData: LiveData<Boolean>? = viewModel?.isRecording
                updateLiveDataRegistration(7, recordingLiveData)
                isRecording = ViewDataBinding.safeUnbox(recordingLiveData?.value)
                if ((dirtyFlags and 0x380L) != 0L) {
                    if (isRecording) {
                        dirtyFlags = dirtyFlags or 0x2000000L
                        dirtyFlags = dirtyFlags or 0x800000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000000L
                        dirtyFlags = dirtyFlags or 0x400000000L
                    }
                }
                // Bit 0x100000000 marks not recording. It tells the timer block further down that
                // it must read timerOptionsVisible even when slot 0 is clean.
                if ((dirtyFlags and 0x381L) != 0L) {
                    if (isRecording) {
                        dirtyFlags = dirtyFlags or 0x200000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100000000L
                    }
                }
                if ((dirtyFlags and 0x384L) != 0L) {
                    // notRecording is derived only when delete, next and the done card need it,
                    // under mask 0x384.
                    notRecording = (!isRecording)
                    if ((dirtyFlags and 0x384L) != 0L) {
                        if (notRecording) {
                            dirtyFlags = dirtyFlags or 0x8000000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x4000000000L
                        }
                    }
                }
                if ((dirtyFlags and 0x380L) != 0L) {
                    // Example: isRecording true shows recordingIV and hides the flash, music,
                    // record-hint and view-control buttons; false does the reverse.
                    viewVisibility4 = if (isRecording) View.VISIBLE else View.GONE
                    viewVisibility3 = if (isRecording) View.GONE else View.VISIBLE
                }
            }
        }
        // Runs when isRecording is false under the 0x381 mask, because the timer icon's visibility
        // then depends on timerOptionsVisible. Example: recording stops with 0x80 dirty and 0x1
        // clean. Without this read, timerOptionsShown would stay false, and the timer icon would
        // reappear while its options are still open.
        if ((dirtyFlags and 0x100000000L) != 0L) {
            if (viewModel != null) {
                timerOptionsVisible = viewModel.timerOptionsVisible
            }
            updateRegistration(0, timerOptionsVisible)
            if (timerOptionsVisible != null) {
                timerOptionsShown = timerOptionsVisible.get()
            }
            if ((dirtyFlags and 0x301L) != 0L) {
                if (timerOptionsShown) {
                    dirtyFlags = dirtyFlags or 0x20000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000000L
                }
            }
        }
        // 0x8004040000 joins three cases in which a condition falls through to hasClips:
        // notRecording true (delete and next), soundMuted false (reset filter) and recording false
        // (record-time label). hasClips is read here so that it is current even when slot 2's own
        // block was skipped.
        if ((dirtyFlags and 0x8004040000L) != 0L) {
            if (viewModel != null) {
                hasClipsLiveData = viewModel.hasClips
            }
            updateLiveDataRegistration(2, hasClipsLiveData)
            // With no view model the holder stays null, so the earlier hasClipsValue is used, and
            // a null there counts as false.
            hasClips = ViewDataBinding.safeUnbox(
                if (hasClipsLiveData != null) hasClipsLiveData.value else hasClipsValue
            )
            if ((dirtyFlags and 0x304L) != 0L) {
                if (hasClips) {
                    dirtyFlags = dirtyFlags or 0x800000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400000L
                }
            }
            if ((dirtyFlags and 0x384L) != 0L) {
                if (hasClips) {
                    dirtyFlags = dirtyFlags or 0x80000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000000L
                }
            }
        }
        var viewVisibility2: Int = 0
        if ((dirtyFlags and 0x344L) != 0L) {
            // The record-time label shows while recording or once clips exist. For example, not
            // recording with no clips gives GONE.
            val booleanValue4 = if (recording) true else hasClips
            if ((dirtyFlags and 0x344L) != 0L) {
                if (booleanValue4) {
                    dirtyFlags = dirtyFlags or 0x800L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L
                }
            }
            viewVisibility2 = if ((!booleanValue4)) View.GONE else View.VISIBLE
        }
        var viewVisibility8: Int = 0
        if ((dirtyFlags and 0x30cL) != 0L) {
            // resetFilterIV is hidden when sound is muted or clips exist; it shows only when sound
            // is on and no clip exists.
            val booleanValue7 = if (soundMuted) true else hasClips
            if ((dirtyFlags and 0x30cL) != 0L) {
                if (booleanValue7) {
                    dirtyFlags = dirtyFlags or 0x80000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x40000000000L
                }
            }
            viewVisibility8 = if (booleanValue7) View.GONE else View.VISIBLE
        }
        var viewVisibility9: Int = 0
        if ((dirtyFlags and 0x381L) != 0L) {
            // Overwrites timerOptionsShown in place so that recording also hides the timer icon;
            // the layout's visibility was already taken from the unmodified value.
            if (isRecording) {
                timerOptionsShown = true
            }
            if ((dirtyFlags and 0x381L) != 0L) {
                if (timerOptionsShown) {
                    dirtyFlags = dirtyFlags or 0x2000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x1000000000L
                }
            }
            viewVisibility9 = if (timerOptionsShown) View.GONE else View.VISIBLE
        }
        var viewVisibility7: Int = 0
        if ((dirtyFlags and 0x384L) != 0L) {
            // Delete and next show only when not recording and at least one clip exists. For
            // example, recording with clips gives GONE.
            val observableBooleanValue = if (notRecording) hasClips else false
            if ((dirtyFlags and 0x384L) != 0L) {
                if (observableBooleanValue) {
                    dirtyFlags = dirtyFlags or 0x20000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
            }
            viewVisibility7 = if ((!observableBooleanValue)) View.GONE else View.VISIBLE
        }
        var viewVisibility6: Int = 0
        if ((dirtyFlags and 0x384L) != 0L) {
            // Folds hasClips into notRecording, so doneCard follows the same rule as delete and
            // next. This must stay after the previous block, which still needs the unmodified
            // notRecording.
            if (!hasClips) {
                notRecording = false
            }
            if ((dirtyFlags and 0x384L) != 0L) {
                if (notRecording) {
                    dirtyFlags = dirtyFlags or 0x20000000000L
                } else {
                    dirtyFlags = dirtyFlags or 0x10000000000L
                }
            }
            viewVisibility6 = if (notRecording) View.VISIBLE else View.GONE
        }
        // Listeners are attached only on the invalidateAll bit, not when the view model changes,
        // because each one resolves mViewModel when clicked.
        if ((dirtyFlags and 0x200L) != 0L) {
            optionCloseIV.setOnClickListener(mCloseListener)
            optionDeleteIV.setOnClickListener(mDeleteListener)
            optionFlashIV.setOnClickListener(mToggleOListener)
            optionGalleryCard.setOnClickListener(mGalleryListener)
            optionMusicIV.setOnClickListener(mMusicListener)
            optionSoundIV.setOnClickListener(mToggleKListener)
            optionNextIV.setOnClickListener(mSaveListener)
            optionRecordLayout.setOnClickListener(mRecordListener)
            optionViewControlIV.setOnClickListener(mToggleIListener)
            optionZeroDurationIV.setOnClickListener(mDuration0Listener)
            optionTenDurationIV.setOnClickListener(mDuration10Listener)
            optionThreeDurationIV.setOnClickListener(mDuration3Listener)
            optionFiveDurationIV.setOnClickListener(mDuration5Listener)
            this.optionTimerIV.setOnClickListener(mToggleAListener)
            resetFilterIV.setOnClickListener(mResetFilterListener)
        }
        // Each view is written only when its own input mask is dirty, so views whose inputs did
        // not change are left as they are.
        if ((dirtyFlags and 0x384L) != 0L) {
            optionDeleteIV.setVisibility(viewVisibility7)
            optionNextIV.setVisibility(viewVisibility7)
            doneCard.setVisibility(viewVisibility6)
        }
        if ((dirtyFlags and 0x310L) != 0L) {
            downloadingDataProgressBar.setVisibility(viewVisibility5)
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            filterRecyclerView.setVisibility(viewVisibility1)
            optionGalleryCard.setVisibility(viewVisibility1)
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            optionFlashIV.setVisibility(viewVisibility3)
            optionMusicIV.setVisibility(viewVisibility3)
            recordingIV.setVisibility(viewVisibility4)
            recordHintTV.setVisibility(viewVisibility3)
            optionViewControlIV.setVisibility(viewVisibility3)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            optionFlashIV.setImageDrawable(iconDrawable1)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
            optionSoundIV.setImageDrawable(iconDrawable)
        }
        if ((dirtyFlags and 0x344L) != 0L) {
            recordTimeTV.setVisibility(viewVisibility2)
        }
        if ((dirtyFlags and 0x381L) != 0L) {
            this.optionTimerIV.setVisibility(viewVisibility9)
        }
        // Only slot 1, the view model or invalidateAll trigger a reload. The icon's visibility is
        // handled separately by the 0x381 group.
        if ((dirtyFlags and 0x302L) != 0L) {
            // Shows the icon of the selected countdown
            val imageView: ImageView = this.optionTimerIV
            Glide.with(imageView.getContext()).load(timerIconRes).into(imageView)
        }
        if ((dirtyFlags and 0x301L) != 0L) {
            timerOptionsLayout.setVisibility(viewVisibility)
        }
        if ((dirtyFlags and 0x30cL) != 0L) {
            resetFilterIV.setVisibility(viewVisibility8)
        }
    }

    // Starts at -1, with every bit set, until the later init block replaces it with 0x200 through
    // invalidateAll. Every read and write of it is inside synchronized(this).
    @JvmField
    var mDirtyFlags = -1L

    // Clears the layout tags that located the bound views, and stores this binding on the root
    // under the dataBinding id so the binding can be found from its root view.
    init {
        optionCloseIV.setTag(null)
        optionDeleteIV.setTag(null)
        captureRootLayout.setTag(null)
        filterRecyclerView.setTag(null)
        optionFlashIV.setTag(null)
        optionGalleryCard.setTag(null)
        optionMusicIV.setTag(null)
        optionSoundIV.setTag(null)
        optionNextIV.setTag(null)
        optionRecordLayout.setTag(null)
        recordingIV.setTag(null)
        recordTimeTV.setTag(null)
        recordHintTV.setTag(null)
        doneCard.setTag(null)
        recordContainer.setTag(null)
        optionViewControlIV.setTag(null)
        optionZeroDurationIV.setTag(null)
        optionTenDurationIV.setTag(null)
        optionThreeDurationIV.setTag(null)
        optionFiveDurationIV.setTag(null)
        optionTimerIV.setTag(null)
        timerOptionsLayout.setTag(null)
        resetFilterIV.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
    }

    // Each listener wraps this binding together with a source id, and a click calls onClick with
    // that id. Ids 1 to 15 are each used exactly once across these fields.
    @JvmField
    val mDuration10Listener: View.OnClickListener = OnClickListener(this, 4)
    @JvmField
    val mDuration5Listener: View.OnClickListener = OnClickListener(this, 5)
    @JvmField
    val mDeleteListener: View.OnClickListener = OnClickListener(this, 14)
    @JvmField
    val mToggleOListener: View.OnClickListener = OnClickListener(this, 2)
    @JvmField
    val mToggleAListener: View.OnClickListener = OnClickListener(this, 3)
    @JvmField
    val mToggleIListener: View.OnClickListener = OnClickListener(this, 15)
    @JvmField
    val mGalleryListener: View.OnClickListener = OnClickListener(this, 12)
    @JvmField
    val mToggleKListener: View.OnClickListener = OnClickListener(this, 8)
    @JvmField
    val mCloseListener: View.OnClickListener = OnClickListener(this, 1)
    @JvmField
    val mSaveListener: View.OnClickListener = OnClickListener(this, 13)
    @JvmField
    val mDuration3Listener: View.OnClickListener = OnClickListener(this, 6)
    @JvmField
    val mResetFilterListener: View.OnClickListener = OnClickListener(this, 10)
    @JvmField
    val mMusicListener: View.OnClickListener = OnClickListener(this, 9)
    @JvmField
    val mRecordListener: View.OnClickListener = OnClickListener(this, 11)
    @JvmField
    val mDuration0Listener: View.OnClickListener = OnClickListener(this, 7)

    // Placed after the listener fields because Kotlin runs initializers in textual order, so every
    // listener exists before the first full rebind is requested.
    init {
        invalidateAll()
    }

    // Every case reads mViewModel at click time and does nothing when it is null; callbackArg0 is
    // never used.
    override fun onClick(sourceId: Int, callbackArg0: View?) {
        val viewModel: SelravoVideoCaptureVM?
        when (sourceId) {
            1 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.cameraEvent.l(CameraConstants.Close)
                }
            }
            2 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    // The cast expects flashRequested to hold a non-null Boolean, or it throws;
                    // the inverted value is then passed to l.
                    val b = viewModel.flashRequested
                    val isOpen = b.value as Boolean
                    b.l(!isOpen)
                }
            }
            3 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    // Flipping this ObservableBoolean fires slot 0, which sets bit 0x1. The next
                    // pass then shows or hides timerOptionsLayout and the timer icon.
                    val ob = viewModel.timerOptionsVisible
                    ob.set(!ob.get())
                }
            }
            // Cases 4 to 7 pass the countdown length for their button: 10, 5, 3 and 0.
            4 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.selectCountdown(10)
                }
            }
            5 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.selectCountdown(5)
                }
            }
            6 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.selectCountdown(3)
                }
            }
            7 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.selectCountdown(0)
                }
            }
            8 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    // Like the flash case, this needs soundEnabled to hold a non-null Boolean and
                    // passes its inverse to l.
                    val b = viewModel.soundEnabled
                    val isOpen = b.value as Boolean
                    b.l(!isOpen)
                }
            }
            9 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.cameraEvent.l(CameraConstants.Music)
                }
            }
            10 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.cameraEvent.l(CameraConstants.ResetFilter)
                }
            }
            // The decision rests on isRecording, whose value must be a non-null Boolean. While
            // recording, false goes through l to recordPressed and startRecording. Otherwise true
            // goes to recordPressed, and the countdown picks the route. A countdownSeconds of 3 or
            // null launches toggleRecordingStatus in viewModelScope on Dispatchers.b, while 0
            // passes true to startRecording directly.
            11 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    val b = viewModel.isRecording.value as Boolean
                    if (b) {
                        viewModel.recordPressed.l(false)
                        viewModel.startRecording.l(false)
                    } else {
                        viewModel.recordPressed.l(true)
                        val type = viewModel.countdownSeconds.value
                        if (type == null || type != 0) {
                            // A countdown is set, so recording starts from a coroutine
                            viewModel.viewModelScope.launch(Dispatchers.b) {
                                viewModel.toggleRecordingStatus()
                            }
                        } else {
                            viewModel.startRecording.l(true)
                        }
                    }
                }
            }
            12 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.cameraEvent.l(CameraConstants.Gallery)
                }
            }
            13 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.cameraEvent.l(CameraConstants.Save)
                }
            }
            14 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.cameraEvent.l(CameraConstants.Delete)
                }
            }
            15 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    // flashRequested is given false before viewControlVisible is flipped, and
                    // viewControlVisible must also hold a non-null Boolean.
                    viewModel.flashRequested.l(false)
                    val b = viewModel.viewControlVisible
                    val isOpen = b.value as Boolean
                    b.l(!isOpen)
                }
            }
        }
    }

    companion object {
        // Views without binding expressions, mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            // Indices 23 to 49 fill the slots after the tagged views, and each must match the cast
            // in the private constructor; for example, livewidow at 24 becomes the NvsLiveWindow.
            // Some ids come from app.selravo.meishesdk.R rather than this package's R.
            put(R.id.downloading_data_progress_bar, 23)
            put(R.id.livewidow, 24)
            put(R.id.campaignRelativeLayout, 25)
            put(app.selravo.meishesdk.R.id.timerTV, 26)
            put(R.id.imageAutoFocusRect, 27)
            put(R.id.filter_seekbar, 28)
            put(R.id.intensity_change_seekbar, 29)
            put(R.id.percentage_intensity_textview, 30)
            put(R.id.operation_layout, 31)
            put(R.id.add_campaign_iv, 32)
            put(app.selravo.meishesdk.R.id.speed_img, 33)
            put(R.id.beauty_img, 34)
            put(app.selravo.meishesdk.R.id.filter_img, 35)
            put(R.id.countdown_img, 36)
            put(app.selravo.meishesdk.R.id.frontFlash, 37)
            put(R.id.faceU_layout, 38)
            put(R.id.faceU_img, 39)
            put(R.id.bottom_operation_layout, 40)
            put(R.id.horizontal_bottom_guideline, 41)
            put(R.id.horizontal_record_top_guideline, 42)
            put(R.id.swipe_to_add_filters_tv, 43)
            put(R.id.circular_record_progressbar, 44)
            put(R.id.selected_filter_iv, 45)
            put(R.id.filter_scroll_view, 46)
            put(app.selravo.meishesdk.R.id.lastPhoto_img, 47)
            put(R.id.filter_name_tv, 48)
            put(R.id.progress_bar, 49)
        }
    }
}
