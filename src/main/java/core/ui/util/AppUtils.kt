package core.ui.util

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * View helpers of the watch screen: puts a drawable resource into an image view.
 */
object AppUtils {

    @JvmStatic
    fun setDrawable(imageView: ImageView, @DrawableRes resId: Int) = imageView.setImageResource(resId)
}
