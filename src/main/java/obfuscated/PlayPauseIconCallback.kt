/*
 * Resets the thumbnail icon from the view model's isBuffering flag on every observed property
 * change, whichever property changed.
 */
package obfuscated

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import app.selravo.R

class PlayPauseIconCallback(val viewModel: AdAttributes) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // True shows the pause icon, false the play icon.
        val resId =
            if (viewModel.isBuffering.get()) R.drawable.ic_pause_svg else R.drawable.ic_play_svg;
        viewModel.binding.thumbnail.setImageDrawable(
            ContextCompat.getDrawable(
                viewModel.binding.root.context,
                resId
            )
        )
    }
}
