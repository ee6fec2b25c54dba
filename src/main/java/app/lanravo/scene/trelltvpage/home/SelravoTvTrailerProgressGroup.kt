/*
 * Inflates a progress layout into this ConstraintLayout and hands three ObservableInts to its
 * binding, so setting them later updates the bound views without rebinding. The static binding
 * adapter sets a LinearProgressIndicator's value by comparing the current slot with that
 * indicator's slot number.
 */
package app.lanravo.scene.trelltvpage.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import com.google.android.material.progressindicator.LinearProgressIndicator
import obfuscated.SelravoTvTrailerProgressGroupBinding

class SelravoTvTrailerProgressGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmStatic
        @BindingAdapter("totalSlots", "currentPlayingSlot", "currentProgress")
        fun bindProgress(
            progressIndicator: LinearProgressIndicator, totalSlots: Int,
            currentPlayingSlot: Int, currentProgress: Int,
        ) {
            // Equal slot shows live progress, a later slot shows full and an earlier one empty;
            // e.g. totalSlots 3: slot 3 at 40 gives 40, slot 4 gives 100, slot 2 gives 0.
            val progress = when {
                currentPlayingSlot == totalSlots -> currentProgress
                currentPlayingSlot > totalSlots -> 100
                else -> 0
            }
            progressIndicator.setProgress(progress)
        }
    }

    val maximumSpotlightSlotsAvailable = 5
    /**
     * attachToRoot is true, so the inflated views become this layout's children.
     */
    val binding: SelravoTvTrailerProgressGroupBinding =
        SelravoTvTrailerProgressGroupBinding.inflate(LayoutInflater.from(context), this, true)

    val totalSlotsInSpotlight = ObservableInt(0)
    val currentlyPlayingSlot = ObservableInt(0)
    val currentProgress = ObservableInt(0)

    /**
     * The binding holds the observables themselves, so a later set() on any of them reaches the
     * layout.
     */
    init {
        binding.totalSlots = totalSlotsInSpotlight
        binding.currentlyPlayingSlot = currentlyPlayingSlot
        binding.currentProgress = currentProgress
    }

    fun setCurrentProgress(progress: Int) {
        currentProgress.set(progress)
    }
}
