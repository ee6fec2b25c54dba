/*
 * Binds the ratings screen's views to a RatingsVM and turns clicks on those views into view-model
 * calls. Eleven observable fields of the view model each own one bit of mDirtyFlags. A change
 * handler sets that field's bit, the base class schedules a rebind, and executeBindings takes and
 * clears the flags, re-reads only the fields whose bits are set, re-registers their listeners and
 * pushes visibilities, texts, a drawable and a progress value into the views. Bit 0x800 marks a
 * new view model and bit 0x1000 a full rebind, and every read mask includes both. Clicks reach
 * onClick through numbered OnClickListener instances, and a text watcher copies commentEdit's text
 * back into audioUrl.
 */
package app.lanravo.databinding

import android.graphics.drawable.Drawable
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.lanravo.generated.callback.OnClickListener
import app.lanravo.revamp.activity.PlayAgainTooltipListener
import app.lanravo.revamp.activity.PlaybackProgressRunnable
import app.lanravo.revamp.activity.RatingsVM
import app.lanravo.revamp.activity.RecordAudioPermissionHandler
import app.lanravo.ui.widgets.ripple.RipplePulseLayout
import app.selravo.R
import com.nabinbhandari.android.permissions.Permissions
import org.wordpress.android.util.ToastUtils

/**
 * Takes the 22-slot array from mapBindings. The indexes passed to the superclass become its view
 * properties, while slots 0, 11, 12, 14 and 16 are taken in init. The 11 is the count of
 * observable local ids, matching ids 0 to 10 in onFieldChange.
 */
class ActivityRatingsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityRatingsBinding(
    bindingComponent,
    root,
    11,
    bindings[6] as Button,
    bindings[1] as ImageView,
    bindings[15] as LinearLayout,
    bindings[2] as LinearLayout,
    bindings[13] as ProgressBar,
    bindings[21] as RipplePulseLayout,
    bindings[19] as CardView,
    bindings[20] as RatingBar,
    bindings[4] as LinearLayout,
    bindings[8] as ConstraintLayout,
    bindings[18] as ScrollView,
    bindings[9] as ImageView,
    bindings[10] as TextView,
    bindings[5] as LinearLayout,
    bindings[17] as Button,
    bindings[7] as Button,
    bindings[3] as EditText
), OnClickListener.Listener {
    /**
     * Two-way half of commentEdit's binding: each text change is copied into viewModel.audioUrl,
     * whose change then sets bit 0x10 and sends the text back through setText. Nothing is written
     * when no view model is set.
     */
    var titleInverseListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val temp: String = commentEdit!!.text.toString()
            val viewModel = mViewModel
            viewModel?.audioUrl?.set(temp)
        }
    }
    /**
     * One bit per reason to rebind: 0x1 to 0x400 for observable ids 0 to 10, 0x800 for a new view
     * model and 0x1000 for a full rebind. It starts as -1, with all bits set, until init's
     * invalidateAll replaces it with 0x1000. It is read and written only under synchronized(this).
     */
    var mDirtyFlags: Long = -1

    /**
     * Views with no superclass property, assigned from binding slots in init.
     */
    val rootLayout2: RelativeLayout
    val recordLayout: LinearLayout
    val playStopIcon: ImageView
    val statusText: TextView
    val deleteButton: Button
    /**
     * Each wraps this binding with a source id that onClick switches on: Reply 8, Submit 4, Stop
     * 5, Record 2, Play 6, Close 1, Delete 7, Dismiss 3. They are attached to views only in the
     * full-rebind branch of executeBindings.
     */
    val onReplyClickListener: View.OnClickListener?
    val onSubmitClickListener: View.OnClickListener?
    val onStopClickListener: View.OnClickListener?
    val onRecordClickListener: View.OnClickListener?
    val onPlayClickListener: View.OnClickListener?
    val onCloseClickListener: View.OnClickListener?
    val onDeleteClickListener: View.OnClickListener?
    val onDismissClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds)
    )

    /**
     * Clears the tags that mapBindings read to find the views, so those tags are not taken as
     * binding data later. invalidateAll must come last, because the listeners built here are
     * attached only by the first executeBindings.
     */
    init {
        submitButton.setTag(null)
        starIcon.setTag(null)
        ratingsContainer.setTag(null)
        ratingsLayout.setTag(null)
        progressBar.setTag(null)
        rootLayout2 = bindings[0] as RelativeLayout
        rootLayout2.setTag(null)
        recordLayout = bindings[11] as LinearLayout
        recordLayout.setTag(null)
        playStopIcon = bindings[12] as ImageView
        playStopIcon.setTag(null)
        statusText = bindings[14] as TextView
        statusText.setTag(null)
        deleteButton = bindings[16] as Button
        deleteButton.setTag(null)
        reviewLayout.setTag(null)
        rootLayout.setTag(null)
        closeIcon.setTag(null)
        titleText.setTag(null)
        buttonLayout.setTag(null)
        cancelButton.setTag(null)
        okButton.setTag(null)
        commentEdit.setTag(null)

        // Tagging the root with this binding lets the library find the binding from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        onReplyClickListener = OnClickListener(this, 8)
        onSubmitClickListener = OnClickListener(this, 4)
        onStopClickListener = OnClickListener(this, 5)
        onRecordClickListener = OnClickListener(this, 2)
        onPlayClickListener = OnClickListener(this, 6)
        onCloseClickListener = OnClickListener(this, 1)
        onDeleteClickListener = OnClickListener(this, 7)
        onDismissClickListener = OnClickListener(this, 3)
        // Schedules the first full bind; until it runs, the views show only layout defaults and
        // have no click listeners.
        invalidateAll()
    }

    /**
     * True while any bit is set, including the initial -1 and bits from field changes not yet
     * executed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Overwrites the flags instead of ORing into them; 0x1000 alone is enough because every block
     * in executeBindings tests a mask that contains 0x1000.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L
        }
        requestRebind()
    }

    /**
     * Called by the base class when an observable registered under localFieldId changes. The ids
     * follow the updateRegistration calls in executeBindings: 0 isAudioAttached, 1 isRecording, 2
     * isFeedbackEnabled, 3 isPlaying, 4 audioUrl, 5 canRecord, 6 buttonLabel, 7 playbackPosition,
     * 8 isSubmitted, 9 statusText, 10 isPublishing. Returning true asks for a rebind; an unknown
     * id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeVmGroupFlag(fieldId)
            1 -> return onChangeVmAudioReady(fieldId)
            2 -> return onChangeVmStopFlag(fieldId)
            3 -> return onChangeVmPlaybackFlag(fieldId)
            4 -> return onChangeVmInputText(fieldId)
            5 -> return onChangeVmProgressFlag(fieldId)
            6 -> return onChangeVmReplyText(fieldId)
            7 -> return onChangeVmRecordingStatus(fieldId)
            8 -> return onChangeVmDismissFlag(fieldId)
            9 -> return onChangeVmSearchText(fieldId)
            10 -> return onChangeVmDeleteFlag(fieldId)
        }
        return false
    }

    /**
     * Id 0 (isAudioAttached). Only a change reported with field id 0, meaning the whole
     * observable, sets bit 0x1; any other field id is ignored. The ten handlers below follow the
     * same pattern with bits 0x2 to 0x400.
     */
    fun onChangeVmGroupFlag(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Id 1 (isRecording) sets bit 0x2, which reruns the ratingsLayout visibility step.
     */
    fun onChangeVmAudioReady(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Id 2 (isFeedbackEnabled) sets bit 0x4, which drives ratingsContainer visibility.
     */
    fun onChangeVmStopFlag(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Id 3 (isPlaying) sets bit 0x8, which swaps the play/stop drawable.
     */
    fun onChangeVmPlaybackFlag(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Id 4 (audioUrl) sets bit 0x10, which rewrites commentEdit's text.
     */
    fun onChangeVmInputText(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Id 5 (canRecord) sets bit 0x20, which drives reviewLayout visibility.
     */
    fun onChangeVmProgressFlag(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Id 6 (buttonLabel) sets bit 0x40, which rewrites titleText.
     */
    fun onChangeVmReplyText(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Id 7 (playbackPosition) sets bit 0x80, which moves progressBar.
     */
    fun onChangeVmRecordingStatus(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Id 8 (isSubmitted) sets bit 0x100, which drives rootLayout visibility.
     */
    fun onChangeVmDismissFlag(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    /**
     * Id 9 (statusText) sets bit 0x200, which rewrites the statusText view.
     */
    fun onChangeVmSearchText(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Id 10 (isPublishing) sets bit 0x400, which drives buttonLayout visibility.
     */
    fun onChangeVmDeleteFlag(
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    // The layout's one variable, viewModel (BR id 16, as setViewModel notifies).
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 16) {
            setViewModel(variable as RatingsVM?)
            return true
        }
        return false
    }

    /**
     * Bit 0x800 makes every block in executeBindings re-read and re-register from the new model,
     * which moves the listeners off the old model's fields. notifyPropertyChanged(16) tells
     * observers of this binding itself.
     */
    override fun setViewModel(viewModel: RatingsVM?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x800L
        }
        notifyPropertyChanged(16)
        requestRebind()
    }

    /**
     * Runs on the rebind pass the base class schedules. Example: if only isPlaying fired,
     * dirtyFlags is 0x8; 0x8 and 0x1fff is non-zero, and only the two steps with mask 0x1808 run,
     * reloading the play/stop drawable. On the first pass, 0x1000 makes every step run.
     */
    public override fun executeBindings() {
        var viewModelGroupFlag: Boolean
        var dirtyFlags: Long
        var buttonLabelGet: String? = null
        var playStopIconImageDrawable: Drawable? = null
        var audioUrlGet: String? = null
        var statusTextGet: String? = null
        // The flags are read and cleared together under the lock, so a change arriving while views
        // are updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        // The visibility defaults never reach a view, since each apply step uses the same mask as
        // the block that assigns its value. Text and progress defaults do reach the views when the
        // model or its field is null, giving null text and progress 0.
        var recordLayoutVisibleInt2 = 0
        var submitButtonVisibleInt = 0
        var buttonLayoutVisibleInt = 0
        var recordLayoutVisibleInt4 = 0
        var reviewLayoutVisibleInt = 0
        var ratingsContainerVisibleInt = 0
        var progressBarProgress = 0
        if (dirtyFlags and 0x1fffL != 0L) {
            if (dirtyFlags and 0x1801L != 0L) {
                // updateRegistration moves the listener for local id 0 onto this observable, or
                // drops it when the model is null; a null model reads as false and hides
                // recordLayout.
                val viewModelIsAudioAttached = if (viewModel != null) viewModel.isAudioAttached else null
                updateRegistration(0, viewModelIsAudioAttached)
                viewModelGroupFlag = if (viewModelIsAudioAttached != null) viewModelIsAudioAttached.get() else false
                if (dirtyFlags and 0x1801L != 0L) {
                    if (viewModelGroupFlag) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800000L
                    }
                }
                recordLayoutVisibleInt4 = if (viewModelGroupFlag) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1802L != 0L) {
                // isRecording true shows ratingsLayout in the apply step below; false or a null
                // model hides it.
                val viewModelIsRecording = if (viewModel != null) viewModel.isRecording else null
                updateRegistration(1, viewModelIsRecording)
                viewModelGroupFlag = if (viewModelIsRecording != null) viewModelIsRecording.get() else false
                if (dirtyFlags and 0x1802L != 0L) {
                    if (viewModelGroupFlag) {
                        dirtyFlags = dirtyFlags or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x200000L
                    }
                }
                recordLayoutVisibleInt2 = if (viewModelGroupFlag) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1804L != 0L) {
                // isFeedbackEnabled decides ratingsContainer's visibility.
                val viewModelIsFeedbackEnabled = if (viewModel != null) viewModel.isFeedbackEnabled else null
                updateRegistration(2, viewModelIsFeedbackEnabled)
                viewModelGroupFlag = if (viewModelIsFeedbackEnabled != null) viewModelIsFeedbackEnabled.get() else false
                if (dirtyFlags and 0x1804L != 0L) {
                    if (viewModelGroupFlag) {
                        dirtyFlags = dirtyFlags or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    }
                }
                ratingsContainerVisibleInt = if (viewModelGroupFlag) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1808L != 0L) {
                val viewModelIsPlaying = if (viewModel != null) viewModel.isPlaying else null
                updateRegistration(3, viewModelIsPlaying)
                viewModelGroupFlag = if (viewModelIsPlaying != null) viewModelIsPlaying.get() else false
                if (dirtyFlags and 0x1808L != 0L) {
                    if (viewModelGroupFlag) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
                // Picks stop_audio while playing and play_audio otherwise, loaded with the icon's
                // own context; with no model the icon shows play_audio.
                if (viewModelGroupFlag) {
                    playStopIconImageDrawable = AppCompatResources.getDrawable(playStopIcon.context, app.lanravo.R.drawable.stop_audio)
                } else {
                    playStopIconImageDrawable = AppCompatResources.getDrawable(playStopIcon.context, app.lanravo.R.drawable.play_audio)
                }
            }
            if (dirtyFlags and 0x1810L != 0L) {
                // audioUrl feeds commentEdit's text; a null model or value leaves the text null.
                val viewModelAudioUrl = if (viewModel != null) viewModel.audioUrl else null
                updateRegistration(4, viewModelAudioUrl)
                if (viewModelAudioUrl != null) {
                    audioUrlGet = viewModelAudioUrl.get()
                }
            }
            if (dirtyFlags and 0x1820L != 0L) {
                // canRecord decides reviewLayout's visibility.
                val viewModelCanRecord = if (viewModel != null) viewModel.canRecord else null
                updateRegistration(5, viewModelCanRecord)
                viewModelGroupFlag = if (viewModelCanRecord != null) viewModelCanRecord.get() else false
                if (dirtyFlags and 0x1820L != 0L) {
                    if (viewModelGroupFlag) {
                        dirtyFlags = dirtyFlags or 0x40000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20000L
                    }
                }
                reviewLayoutVisibleInt = if (viewModelGroupFlag) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1840L != 0L) {
                // buttonLabel fills titleText; onClick sets it to Start or Stop.
                val viewModelButtonLabel = if (viewModel != null) viewModel.buttonLabel else null
                updateRegistration(6, viewModelButtonLabel)
                if (viewModelButtonLabel != null) {
                    buttonLabelGet = viewModelButtonLabel.get()
                }
            }
            if (dirtyFlags and 0x1880L != 0L) {
                // playbackPosition becomes progressBar's progress, 0 when absent.
                val viewModelPlaybackPosition = if (viewModel != null) viewModel.playbackPosition else null
                updateRegistration(7, viewModelPlaybackPosition)
                if (viewModelPlaybackPosition != null) {
                    progressBarProgress = viewModelPlaybackPosition.get()
                }
            }
            if (dirtyFlags and 0x1900L != 0L) {
                // isSubmitted decides rootLayout's visibility.
                val viewModelIsSubmitted = if (viewModel != null) viewModel.isSubmitted else null
                updateRegistration(8, viewModelIsSubmitted)
                val viewModelIsSubmittedGet = if (viewModelIsSubmitted != null) viewModelIsSubmitted.get() else false
                if (dirtyFlags and 0x1900L != 0L) {
                    if (viewModelIsSubmittedGet) {
                        dirtyFlags = dirtyFlags or 0x4000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000L
                    }
                }
                submitButtonVisibleInt = if (viewModelIsSubmittedGet) View.VISIBLE else View.GONE
            }
            if (dirtyFlags and 0x1a00L != 0L) {
                // statusText fills the statusText view.
                val viewModelStatusText = if (viewModel != null) viewModel.statusText else null
                updateRegistration(9, viewModelStatusText)
                if (viewModelStatusText != null) {
                    statusTextGet = viewModelStatusText.get()
                }
            }
            if (dirtyFlags and 0x1c00L != 0L) {
                // isPublishing decides buttonLayout's visibility.
                val viewModelIsPublishing = if (viewModel != null) viewModel.isPublishing else null
                updateRegistration(10, viewModelIsPublishing)
                val viewModelIsPublishingGet = if (viewModelIsPublishing != null) viewModelIsPublishing.get() else false
                if (dirtyFlags and 0x1c00L != 0L) {
                    if (viewModelIsPublishingGet) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
                buttonLayoutVisibleInt = if (viewModelIsPublishingGet) View.VISIBLE else View.GONE
            }
        }
        // Full rebind: attach click listeners and the two-way text watcher once
        if (dirtyFlags and 0x1000L != 0L) {
            // Listener mapping: submitButton to source 3, starIcon 1, playStopIcon 6, deleteButton
            // 7, reviewLayout 2, closeIcon 5, cancelButton 8, okButton 4.
            submitButton.setOnClickListener(onDismissClickListener)
            starIcon.setOnClickListener(onCloseClickListener)
            playStopIcon.setOnClickListener(onPlayClickListener)
            deleteButton.setOnClickListener(onDeleteClickListener)
            reviewLayout.setOnClickListener(onRecordClickListener)
            closeIcon.setOnClickListener(onStopClickListener)
            cancelButton.setOnClickListener(onReplyClickListener)
            okButton.setOnClickListener(onSubmitClickListener)
            // The inverse listener is called on each text change; the other three watcher
            // callbacks are null.
            TextViewBindingAdapter.setTextWatcher(commentEdit, null, null, null, titleInverseListener)
        }
        // Each apply step reuses its read block's mask, so a view is touched only when its source
        // changed, on a new model or on a full rebind.
        if (dirtyFlags and 0x1804L != 0L) {
            ratingsContainer.setVisibility(ratingsContainerVisibleInt)
        }
        if (dirtyFlags and 0x1802L != 0L) {
            ratingsLayout.setVisibility(recordLayoutVisibleInt2)
        }
        if (dirtyFlags and 0x1880L != 0L) {
            progressBar.setProgress(progressBarProgress)
        }
        if (dirtyFlags and 0x1801L != 0L) {
            recordLayout.setVisibility(recordLayoutVisibleInt4)
        }
        if (dirtyFlags and 0x1808L != 0L) {
            playStopIcon.setImageDrawable(playStopIconImageDrawable)
        }
        if (dirtyFlags and 0x1a00L != 0L) {
            TextViewBindingAdapter.setText(statusText, statusTextGet)
        }
        if (dirtyFlags and 0x1820L != 0L) {
            reviewLayout.setVisibility(reviewLayoutVisibleInt)
        }
        if (dirtyFlags and 0x1900L != 0L) {
            rootLayout.setVisibility(submitButtonVisibleInt)
        }
        if (dirtyFlags and 0x1840L != 0L) {
            TextViewBindingAdapter.setText(titleText, buttonLabelGet)
        }
        if (dirtyFlags and 0x1c00L != 0L) {
            buttonLayout.setVisibility(buttonLayoutVisibleInt)
        }
        if (dirtyFlags and 0x1810L != 0L) {
            // TextViewBindingAdapter.setText returns early when the new text equals the view's
            // current text, so the write coming back from titleInverseListener does not start
            // another change.
            TextViewBindingAdapter.setText(commentEdit, audioUrlGet)
        }
    }

    /**
     * Dispatches on the source id each OnClickListener was built with; every case does nothing
     * when no view model is set.
     */
    override fun onClick(sourceId: Int, view: View) {
        val viewModel: RatingsVM?
        when (sourceId) {
            // Stop (closeIcon) acts only while the player is visible. It then hides the player,
            // sets the label back to Start, stops the ripple, shows feedback and the
            // attached-audio layout, prepares the media player and shows its duration text.
            // requireView throws if the fragment has no view.
            5 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    val recordAudioLayout = viewModel.fragment.requireView().findViewById<RipplePulseLayout>(R.id.new_ripplePulseLayout)
                    if (viewModel.isPlayerVisible.get()) {
                        viewModel.isPlayerVisible.set(false)
                        viewModel.buttonLabel.set("Start")
                        recordAudioLayout.stopRippleAnimation()
                        viewModel.isFeedbackEnabled.set(true)
                        viewModel.isAudioAttached.set(true)
                        viewModel.initMediaPlayer()
                        viewModel.statusText.set(viewModel.durationText)
                    }
                }
            }
            // Close (starIcon) leaves the dismissal to the view model.
            1 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.dismissFragmentDialog()
                }
            }
            // Play (playStopIcon) toggles playback. isPlaying is set before start() so the icon
            // flips at once, and it is reset if start() throws.
            6 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    if (viewModel.isPlaying.get().not()) {

                        viewModel.isPlaying.set(true)
                        try {
                            viewModel.player.start()
                            // The bar's max is set to the player's duration, so playbackPosition
                            // values in the same units fill it in proportion.
                            // PlaybackProgressRunnable then runs on a new thread with the view
                            // model.
                            val feedbackProgress: ProgressBar = viewModel.fragment.requireView().findViewById(R.id.feedback_progress)
                            val duration = viewModel.player.duration
                            feedbackProgress.max = duration

                            Thread(PlaybackProgressRunnable(viewModel)).start()
                        } catch (e: Exception) {
                            viewModel.isPlaying.set(false)
                            Log.d("Filter", "start() failed: " + e.message);
                        }
                    } else {
                        // Pausing stores currentPosition in playbackPosition, which sets bit 0x80
                        // and moves progressBar.
                        viewModel.isPlaying.set(false)
                        viewModel.player.pause()
                        viewModel.playbackPosition.set(viewModel.player.currentPosition)
                    }

                    // Runs after either branch, replacing any earlier completion listener with a
                    // new PlayAgainTooltipListener for this view.
                    viewModel.player.setOnCompletionListener(PlayAgainTooltipListener(viewModel, view))
                }
            }
            // Dismiss (submitButton) forwards the click to the fragment, then dismisses the
            // fragment's dialog if it has one.
            3 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.fragment.onClick(view)
                    viewModel.fragment.dialog?.dismiss()
                }
            }
            // Record (reviewLayout) first clears isRecording and sets isSubmitted, which hides
            // ratingsLayout and shows rootLayout on the next pass. If the player is visible it
            // runs the same steps as Stop. Otherwise it shows the player, labels the button Stop
            // and requests the three permissions, leaving the rest to
            // RecordAudioPermissionHandler.
            2 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.isRecording.set(false)
                    viewModel.isSubmitted.set(true)
                    viewModel.fragment.onClick(view)
                    val recordAudioLayout = viewModel.fragment.requireView().findViewById<RipplePulseLayout>(R.id.new_ripplePulseLayout)
                    if (viewModel.isPlayerVisible.get()) {
                        viewModel.isPlayerVisible.set(false)
                        viewModel.buttonLabel.set("Start")
                        recordAudioLayout.stopRippleAnimation()
                        viewModel.isFeedbackEnabled.set(true)
                        viewModel.isAudioAttached.set(true)
                        viewModel.initMediaPlayer()
                        viewModel.statusText.set(viewModel.durationText)
                    } else {
                        viewModel.isPlayerVisible.set(true)
                        viewModel.buttonLabel.set("Stop")
                        Permissions.check(
                            view.context,
                            arrayOf(
                                "android.permission.RECORD_AUDIO",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"
                            ),
                            null,
                            null,
                            RecordAudioPermissionHandler(viewModel, recordAudioLayout)
                        )
                    }
                }
            }
            // Delete (deleteButton) returns the flags to the recording state. It shows
            // ratingsLayout; hides recordLayout, rootLayout, buttonLayout and ratingsContainer;
            // pauses only if playing; rewinds progress to 0 and closes any tooltip.
            7 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.isAudioAttached.set(false)
                    viewModel.isRecording.set(true)
                    viewModel.isPublishing.set(false)
                    viewModel.isSubmitted.set(false)
                    viewModel.isFeedbackEnabled.set(false)
                    if (viewModel.isPlaying.get()) {
                        viewModel.player.pause()
                    }
                    viewModel.isPlaying.set(false)
                    viewModel.playbackPosition.set(0)
                    viewModel.tooltip?.dismiss()
                    Toast.makeText(view.context, "Audio deleted", Toast.LENGTH_SHORT).show()
                }
            }
            // Reply (cancelButton) forwards the click to the fragment and publishes without
            // checking audioUrl.
            8 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.fragment.onClick(view)
                    viewModel.publishFeedback(view)
                }
            }
            // Submit (okButton): audioUrl holds commentEdit's text through titleInverseListener,
            // so an empty field shows a toast instead of publishing; otherwise it acts like Reply.
            4 -> {
                viewModel = mViewModel
                if (viewModel != null) {
                    if (viewModel.audioUrl.get() == "") {
                        ToastUtils.showToast(view.context, "Enter some text.");
                    } else {
                        viewModel.fragment.onClick(view)
                        viewModel.publishFeedback(view)
                    }
                }
            }
        }
    }

    /**
     * Maps layout ids to binding slots 18 to 21 for views that the constructor casts but no
     * expression binds; mapBindings uses this table to fill those slots.
     */
    companion object {
        // Views that have ids but no binding expressions
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
            sViewsWithIds!!.put(R.id.scrollView, 18)
            sViewsWithIds!!.put(R.id.parent_card_view, 19)
            sViewsWithIds!!.put(R.id.ratingBar, 20)
            sViewsWithIds!!.put(R.id.new_ripplePulseLayout, 21)
        }
    }
}
