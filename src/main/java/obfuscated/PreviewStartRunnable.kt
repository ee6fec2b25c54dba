package obfuscated

import app.lanravo.creationRevamp.Fragments.VlogCoverChooserFragment

/**
 * Posted once the cover chooser's views are laid out: measures how far the slider can travel
 * across the cover area (sliderDistance), which the slider loop and both touch listeners use to
 * map a position to a time in the video.
 */
class PreviewStartRunnable(private val fragment: VlogCoverChooserFragment) : Runnable {
    override fun run() {
        val binding = fragment.binding ?: return
        fragment.sliderDistance = (binding.coverArea.width - binding.slider.width).toFloat()
    }
}
