/*
 * Shared image-request helpers: a default options instance, a check that decides from precision,
 * size resolver and target whether a new request is needed, and a placeholder resolver.
 */
package obfuscated

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.annotation.DrawableRes

import kotlin.NoWhenBranchMatchedException

object ImageRequestUtils {

    @JvmField
    val defaultOptions = ImageRequestOptions()

    @JvmStatic
    fun isNewRequestNeeded(request: DataSource3): Boolean {
        return when (EnumUnboxing.ordinal(request.precision)) {
            EnumUnboxing.ordinal(1) -> false
            EnumUnboxing.ordinal(2) -> true
            // True with no transformation dispatcher and a ScreenSizeProvider, or when an
            // ImageView target is sized by that same view.
            EnumUnboxing.ordinal(3) -> {
                if (request.options.transformationDispatcher == null && request.sizeResolver is ScreenSizeProvider) {
                    true
                } else {
                    val target = request.target
                    val sizeResolver = request.sizeResolver

                    target is ViewTarget<*> &&
                        sizeResolver is ViewSizeResolver<*> &&
                        target.view is ImageView &&
                        target.view === sizeResolver.view
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    @JvmStatic
    fun resolvePlaceholder(
        request: DataSource3,
        placeholderDrawable: Drawable?,
        @DrawableRes placeholderResId: Int?,
        defaultDrawable: Drawable?,
    ): Drawable? {
        // Precedence is drawable, then resource id (0 gives null), then default; e.g. a null
        // drawable with id 0 returns null even when a default exists.
        return placeholderDrawable ?: if (placeholderResId != null) {
            if (placeholderResId == 0) null else DrawableLoader.getDrawable(request.context, placeholderResId)
        } else {
            defaultDrawable
        }
    }

}
