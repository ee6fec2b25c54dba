package obfuscated

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt

/**
 * A gif render spec
 */
class GiphyImageSpec(
    /**
     * The placeholder drawable
     */
    @JvmField val placeholderDrawable: Drawable,
    @JvmField val errorDrawable: Drawable,
    @JvmField val loadingDrawable: Drawable,
    /**
     * A placeholder color.
     */
    @param:ColorInt @JvmField val placeholderColor: Int,
    /**
     * Which gif format to use
     */
    @JvmField val giphyType: ImageRendition,
    /**
     * Scale type for the gif
     */
    @JvmField val scaleType: ImageView.ScaleType
)
