/*
 * Holds the state of a text-adding screen for data binding: alignment, the text in title, the
 * background style index and the panel action last requested. Alignment and background clicks
 * cycle through fixed orders. Font and colour clicks publish an action through
 * fragmentClickActions for an observer to switch panels. While isCaptionActivity is true, those
 * four editing clicks are ignored, but back and done still publish. The companion binding adapters
 * turn alignment, animation state and background index into images for the layout.
 */
package com.veltatix.sdkdemo.thumbnail

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT.CENTRE
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT.LEFT
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT.RIGHT
import com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction.BACK_PRESSED
import com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction.COLOR
import com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction.DONE_PRESSED
import com.veltatix.sdkdemo.thumbnail.ThumbnailTextClickAction.FONT
import kotlin.jvm.JvmStatic
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
class AddTextVM : ViewModel() {

    /**
     * When true, alignmentClicked, backgroundClicked, colorClicked and fontClicked do nothing.
     */
    var isCaptionActivity = false

    /**
     * [ALIGNMENT.CENTRE] for Centre [ALIGNMENT.RIGHT] for right and [ALIGNMENT.LEFT] for left
     */
    val alignmentObserver: ObservableField<ALIGNMENT> = ObservableField(CENTRE)

    /**
     * [ThumbnailTextClickAction.FONT] for font button clicked and [ThumbnailTextClickAction.COLOR] for color button clicked
     */
    private val _fragmentClickActions: MutableLiveData<ThumbnailTextClickAction> = MutableLiveData(
        FONT
    )
    /**
     * Read-only view for observers. It starts at FONT, so the font panel is the first action
     * observed.
     */
    val fragmentClickActions: LiveData<ThumbnailTextClickAction> get() = _fragmentClickActions

    /**
     * current text background state [0,1,2]
     */
    private val _bgToggle: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Exposes the style index that setCaptionStateImage maps to an image, starting at 0.
     */
    val bgToggle: LiveData<Int> = _bgToggle


    /**
     * current text that is adding to ui
     */
    val title: ObservableField<String> = ObservableField("")

    /**
     * set to true when the background style is toggled
     */
    val styleClick = ObservableBoolean(false)

    /**
     * Cycles CENTRE to RIGHT to LEFT and back to CENTRE. A null alignment, possible through
     * setTextAlignment, stays null.
     */
    fun alignmentClicked() {
        if (!isCaptionActivity) {
            when (alignmentObserver.get()) {
                CENTRE -> alignmentObserver.set(RIGHT)
                RIGHT -> alignmentObserver.set(LEFT)
                LEFT -> alignmentObserver.set(CENTRE)
                null -> {
                }
            }
        }
    }

    /**
     * Sets styleClick to true and advances the index 0 to 1 to 2, then back to 0. A null value
     * stays null because of the safe call.
     */
    fun backgroundClicked() {
        if (!isCaptionActivity) {
            styleClick.set(true)
            if (_bgToggle.value == 2) {
                _bgToggle.value = 0
            } else {
                _bgToggle.value = _bgToggle.value?.plus(1)
            }
        }
    }

    fun colorClicked() {
        if (!isCaptionActivity) {
            _fragmentClickActions.value = COLOR
        }
    }

    fun fontClicked() {
        if (!isCaptionActivity) {
            _fragmentClickActions.value = FONT
        }
    }

    fun fragmentBackClicked() {
        _fragmentClickActions.value = BACK_PRESSED
    }

    fun fragmentDoneClicked() {
        _fragmentClickActions.value = DONE_PRESSED
    }

    /**
     * Stores the value as given with no range check. setCaptionStateImage changes the image only
     * for 0, 1 and 2.
     */
    fun setCurrentState(state: Int) {
        _bgToggle.value = state
    }

    /**
     * Accepts null, which alignmentClicked then leaves as it is.
     */
    fun setTextAlignment(alignment: ALIGNMENT?) {
        alignmentObserver.set(alignment)
    }

    companion object {
        @BindingAdapter("alignImage")
        @JvmStatic
        fun setAlignmentImage(imageView: ImageView, align: ALIGNMENT) {
            when (align) {
                CENTRE -> imageView.setImageResource(R.drawable.caption_align_center)
                RIGHT -> imageView.setImageResource(R.drawable.caption_align_right)
                LEFT -> imageView.setImageResource(R.drawable.caption_align_left)
            }
        }

        @BindingAdapter("setCaptionAnimationGif")
        @JvmStatic
        fun setCaptionAnimationGif(imageView: ImageView, mode: AnimationButtonState) {
            when (mode) {
                AnimationButtonState.SELECTED -> Glide.with(imageView.context)
                        .load(R.drawable.caption_animation_selected)
                        .into(imageView)
                AnimationButtonState.UNSELECTED -> Glide.with(imageView.context)
                        .load(R.drawable.ic_caption_animation_unselected)
                        .into(imageView)
            }
        }

        @BindingAdapter("setCaptionStateImage")
        @JvmStatic
        fun setCaptionStateImage(imageView: ImageView, mode: Int) {
            // Any value other than 0, 1 or 2 leaves the current image in place.
            when (mode) {
                0 -> imageView.setImageResource(R.drawable.caption_bg_state_1)
                1 -> imageView.setImageResource(R.drawable.caption_bg_state_2)
                2 -> imageView.setImageResource(R.drawable.caption_bg_state_3)

            }
        }
    }

}
