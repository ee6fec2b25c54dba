/*
 * Fades an image viewer's main content, and its overlay when one exists, from transparent to
 * opaque over the given duration.
 */
package obfuscated

import com.stfalcon.imageviewer.viewer.view.ImageViewerView

class FadeInAction(private val imageViewerView: ImageViewerView): (Long) -> kotlin.Unit {
    override fun invoke(duration: Long) {
        imageViewerView.u.animateAlpha(0f, 1f, duration)
        imageViewerView.overlayView?.animateAlpha(0f, 1f, duration)
    }
}
