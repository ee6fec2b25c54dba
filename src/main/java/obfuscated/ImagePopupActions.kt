/*
 * Popup callbacks for an image row. show logs an analytics event and loads imageUrl into the
 * listener's anchor view, and hide dismisses rowPopup if it is showing.
 */
package obfuscated

import com.selravo.longpresspopup.LongPressPopup

internal class ImagePopupActions(
    private val imageUrl: String?,
    private val listener: MediaAdapter2
) : Callbacks {
    var rowPopup: LongPressPopup? = null

    override fun show() {
        if (StringChecks.hasText(imageUrl)) {
            // Any exception from logging or loading is discarded, so a failed show ends quietly.
            try {
                AnalyticsLogger.logEvent("Create Post", "IMAGE_POPUP")
                listener.anchorView?.let { ImageLoader2.loadImage(it, imageUrl, null, null) }
            } catch (e: Exception) {
            }
        }
    }

    override fun hide() {
        // hide does nothing until rowPopup has been assigned.
        val popup: LongPressPopup? = rowPopup
        popup?.apply {
            if (isShowing) dismiss()
        }
    }
}
