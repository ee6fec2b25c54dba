package com.veltatix.sdkdemo.thumbnail

import app.lanravo.revamp.db.entities.CaptionAnimationInfo
import app.lanravo.revamp.db.entities.FontInfo
import com.veltatix.sdkdemo.thumbnail.ALIGNMENT.CENTRE

/**
 * Callbacks from the caption editor. Colour and font selection default to no-ops. Overrides of
 * onCaptionPressedDone inherit its default arguments and cannot declare their own.
 */
interface CaptionInterface {

    val captionAnimations: List<CaptionAnimationInfo>
    val font: List<FontInfo>

    /**
     * called when the caption is pressed done
     * @param text text that is in caption edit text
     * @param color color of the text, white (#ffffff) by default
     * @param font font of the text it can be null
     * @param background url of the background image of the caption
     * @param alignment alignment type of the caption
     *
     */
    fun onCaptionPressedDone(text: String, color: String? = "#ffffff", font: String? = null,
                             background: String = "", alignment: ALIGNMENT? = CENTRE, isKeyboardOpen: Boolean, animationId: Int)


    /**
     * called when color is selected from the color tray
     * @param captionColor color that is selected
     */
    fun onColorSelected(captionColor: String) {
    }

    /**
     * called when the font is selected from the font tray
     * @param selectedFontInfo font that is selected from the list of fonts
     */
    fun onFontSelected(captionFont: String, selectedFontInfo: FontInfo) {

    }

    /**
     * Must be implemented, unlike the colour and font callbacks.
     */
    fun onDismissed()

}
