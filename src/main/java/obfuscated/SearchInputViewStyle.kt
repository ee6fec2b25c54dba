package obfuscated

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Style for [SearchInputView].
 *
 * @param textColor The color of input text
 * @param hintColor The color of hint text
 * @param searchIconDrawable The search icon
 * @param clearInputDrawable The clear input icon
 * @param backgroundDrawable The background drawable
 * @param containerBackgroundColor The container background color
 * @param hintText The hint text if the input doesn't have any text
 * @param textSize The size of the input text
 * @param searchInputHeight The height of the input field
 */
internal data class SearchInputViewStyle(
    @ColorInt val textColor: Int,
    @ColorInt val hintColor: Int,
    val searchIconDrawable: Drawable,
    val clearInputDrawable: Drawable,
    val backgroundDrawable: Drawable,
    @ColorInt val containerBackgroundColor: Int,
    val hintText: String,
    val textSize: Int,
    val searchInputHeight: Int
)
