/*
 * Passes each reported swipe direction to the given image viewer view by assigning it to that
 * view's field.
 */
package obfuscated

import com.stfalcon.imageviewer.viewer.view.ImageViewerView

internal class ImageViewerListener(val imageViewerView: ImageViewerView) :
    Function1<SwipeDirection, Unit> {
    override fun invoke(direction: SwipeDirection) {
        imageViewerView.I = direction
    }
}
