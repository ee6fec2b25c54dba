/*
 * Keeps a guided-UI nudge overlay (an icon, a container and a text view) in step with an
 * observable nudge type and a handler. The setters and changes to the observable set bits in
 * pendingFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views that the dirty bits affect. The public constructor maps three
 * views from the root and passes them to the private one, whose init clears their tags and marks
 * everything dirty.
 */
package obfuscated

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding

import app.selravo.R

public class GuidedUiOverlayBindingImpl private constructor (
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>) : GuidedUiOverlayBinding(bindingComponent, root, bindings[1] as ImageView, bindings[0] as FrameLayout) {

    /**
     * Dirty bits: 0x1 means uiState changed, 0x2 means guideHandler changed and 0x4 means full
     * invalidation. Starting at -1 sets every bit, so the first executeBindings updates
     * everything.
     */
    private var pendingFlags: Long = -1

    val nudgeText: TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        this.nudgeIcon.tag = null
        this.nudgeContainer.tag = null
        // nudgeText is not handed to the superclass, so it is taken here from index 2 of the
        // mapped views.
        this.nudgeText = bindings[2] as TextView
        this.nudgeText.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun setUiState(uiState: ObservableField<NudgeType>?) {
        // Registering uiState in slot 0 makes its later changes arrive through onFieldChange with
        // localFieldId 0.
        updateRegistration(0, uiState)
        this.uiState = uiState
        synchronized(this) {
            pendingFlags = pendingFlags or 0x1
        }
        // 47 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(47)
        super.requestRebind()
    }

    override fun setGuideHandler(guideHandler: Callback2?) {
        this.guideHandler = guideHandler
        synchronized(this) {
            pendingFlags = pendingFlags or 0x2
        }
        // 68 is the id that setVariable routes to setGuideHandler.
        notifyPropertyChanged(68)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            // Copying and then zeroing under the lock means a flag set during this pass is kept
            // for the next pass instead of being lost.
            dirtyFlags = pendingFlags
            pendingFlags = 0
        }
        var uiStateValue: ObservableField<NudgeType>? = null
        var guideHandlerValue: Callback2? = null
        var nudgeType: NudgeType? = null
        var showingForwardOrBackwards: Boolean = false
        uiStateValue = uiState
        guideHandlerValue = guideHandler
        // Any dirty bit needs the current nudge type, because the image depends on both the type
        // and the handler.
        if (dirtyFlags and 0x7 != 0x0L) {
            if (uiStateValue != null) {
                nudgeType = uiStateValue.get()
            }
            if (dirtyFlags and 0x5 != 0x0L) {
                if (nudgeType != null) {
                    showingForwardOrBackwards = nudgeType.isForwardBackwardOrSeekbarNudge()
                }
            }
        }
        if (dirtyFlags and 0x7 != 0x0L) {
            TrailNudgeViewModel.setNudgeImage(nudgeIcon, nudgeType, guideHandlerValue)
        }
        // Example: if only the handler changed, the flags are 0x2. 0x2 and 0x7 is nonzero, so the
        // image reloads; 0x2 and 0x5 is zero, so visibility, text and layout are skipped.
        if (dirtyFlags and 0x5 != 0x0L) {
            BindingAdapters.setVisible(nudgeContainer, showingForwardOrBackwards)
            TrailNudgeViewModel.setNudgeText(nudgeText, nudgeType)
            val textView: View = nudgeText
            var layout = textView.getLayoutParams()
            var layoutParams = layout as FrameLayout.LayoutParams
            // Places the text beside the control it points at. Backward uses start gravity with
            // the dp_70 start margin, forward uses end gravity with the dp_70 end margin, and the
            // seekbar case is centred; each has a matching pointed background. Other types keep
            // the gravity, margins and background already set.
            when (nudgeType) {
                NudgeType.TEN_SEC_BACKWARD -> {
                    layoutParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
                    layoutParams.setMarginStart(textView.getResources().getDimensionPixelSize(R.dimen.dp_70))
                    textView.setBackground(textView.getResources().getDrawable(R.drawable.bg_guided_ui_left_top_pointed, textView.getContext().getTheme()))
                }

                NudgeType.TEN_SEC_FORWARD -> {
                    layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                    layoutParams.setMarginEnd(textView.getResources().getDimensionPixelSize(R.dimen.dp_70))
                    textView.setBackground(textView.getResources().getDrawable(R.drawable.bg_guided_ui_right_top_pointed, textView.getContext().getTheme()))
                }

                NudgeType.SEEKBAR_TOUCH -> {
                    layoutParams.gravity = Gravity.CENTER
                    textView.setBackground(textView.getResources().getDrawable(R.drawable.bg_guided_ui_center_top_pointed, textView.getContext().getTheme()))
                }

                else -> {}
            }
            // Assigning the params back makes the view apply the changed gravity and margin.
            textView.setLayoutParams(layoutParams)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * This replaces the flags rather than adding to them; 0x4 alone passes both the 0x7 and the
     * 0x5 checks, so every view rebinds.
     */
    override fun invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x4
        }
        super.requestRebind()
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeUiState(value as ObservableField<NudgeType>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeUiState(observable: ObservableField<NudgeType>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks uiState dirty and returns true; any other id reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags = pendingFlags or 0x1
            }
            return true
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet: Boolean
        when (variableId) {
            47 -> {
                setUiState(value as ObservableField<NudgeType>?)
            }

            68 -> {
                setGuideHandler(value as Callback2?)
            }

            else -> {
                variableSet = false
                return variableSet
            }
        }
        variableSet = true
        return variableSet
    }
}
