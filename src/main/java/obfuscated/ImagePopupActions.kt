package obfuscated

import com.selravo.longpresspopup.LongPressPopup

internal class ImagePopupActions(
    private val imageUrl: String,
    private val listener: MediaAdapter2
) : Callbacks {
    override fun onCreatePost() {
        // Blank URLs do nothing. Exceptions from logging or loading are swallowed.
        if (imageUrl.isNonBlankString()) {
            try {
                AnalyticsLogger.logEvent("Create Post", "IMAGE_POPUP")
                listener.anchorView.loadImage(imageUrl)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDismiss() {
        val popup: LongPressPopup? = listener.popup
        // Dismisses only a popup that exists and is currently showing.
        popup?.apply {
            if (isShow) dismiss()
        }
    }
}
