package obfuscated

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import app.selravo.R

import kotlin.jvm.JvmStatic

/**
 * Data binding adapter for trending image display.
 * Sets the trending image based on ranking position.
 */
object TrendingImageBindings {

    /**
     * Sets trending image based on numeric ranking.
     * For numbers >= 10, shows tens digit
     * For numbers < 10, shows the number itself
     */
    @BindingAdapter("setTrendingImage")
    @JvmStatic
    fun setTrendingImage(imageView: ImageView, value: Int?) {
        // A null value leaves the image and elevation as they were.
        value ?: return

        // Example: 7 shows icon 7, 23 shows icon 2. Values of 100 or more and negatives match no
        // icon, so the image is not changed.
        val number = if (value < 10) {
            value
        } else {
            value / 10
        }

        val iconRes = when(number) {
            0 -> R.drawable.ic_trending_0
            1 -> R.drawable.ic_trending_1
            2 -> R.drawable.ic_trending_2
            3 -> R.drawable.ic_trending_3
            4 -> R.drawable.ic_trending_4
            5 -> R.drawable.ic_trending_5
            6 -> R.drawable.ic_trending_6
            7 -> R.drawable.ic_trending_7
            8 -> R.drawable.ic_trending_8
            9 -> R.drawable.ic_trending_9
            else -> null
        }

        iconRes?.let { imageView.setImageResource(it) }

        // Elevation is set on every call, so a single digit resets it to 0 after a two-digit
        // value.
        val elevation = if(value >= 10) {
            imageView.resources.getDimension(R.dimen._2sdp)
        } else {
            0f
        }

        imageView.elevation = elevation
    }

    /**
     * Sets trending visibility - hidden for numbers < 10,
     * otherwise shown with the ones digit
     */
    @BindingAdapter("setTrendingVisibility")
    @JvmStatic
    fun setTrendingVisibility(imageView: ImageView, value: Int?) {
        value ?: return

        // Example: 23 shows icon 3 here. Below 10 this second digit view is GONE.
        if(value < 10) {
            imageView.visibility = View.GONE
        } else {
            imageView.visibility = View.VISIBLE
            val number = value % 10
            val iconRes = when(number) {
                0 -> R.drawable.ic_trending_0
                1 -> R.drawable.ic_trending_1
                2 -> R.drawable.ic_trending_2
                3 -> R.drawable.ic_trending_3
                4 -> R.drawable.ic_trending_4
                5 -> R.drawable.ic_trending_5
                6 -> R.drawable.ic_trending_6
                7 -> R.drawable.ic_trending_7
                8 -> R.drawable.ic_trending_8
                9 -> R.drawable.ic_trending_9
                else -> null
            }

            iconRes?.let { resId ->
                imageView.setImageResource(resId)
            }
        }
    }

    /**
     * Adjusts trending margin from end based on ranking.
     * Uses a larger margin when the value is 1 or its tens digit is 1
     */
    @BindingAdapter("setTrendingMargin")
    @JvmStatic
    fun setTrendingMargin(imageView: ImageView, value: Int?) {
        value ?: return

        // Example: 1 and 10 to 19 get 91sdp. Every other value gets 84sdp.
        val marginEndValue = if(value == 1 || (value / 10) == 1) {
            imageView.resources.getDimension(R.dimen._91sdp)
        } else {
            imageView.resources.getDimension(R.dimen._84sdp)
        }

        // This cast throws ClassCastException unless the view's layout params are
        // MarginLayoutParams.
        val layoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginEnd = marginEndValue.toInt()
        // Assigning the params back requests a new layout, so the margin takes effect.
        imageView.layoutParams = layoutParams
    }

    /**
     * Adjusts trending width based on ranking.
     * Uses a smaller width when the value is 1
     */
    @BindingAdapter("setTrendingWidth")
    @JvmStatic
    fun setTrendingWidth(imageView: ImageView, value: Int?) {
        value ?: return

        // Only exactly 1 gets 32sdp. 10 to 19 keep 55sdp.
        val widthValue = if(value == 1) {
            imageView.resources.getDimension(R.dimen._32sdp)
        } else {
            imageView.resources.getDimension(R.dimen._55sdp)
        }

        val layoutParams = imageView.layoutParams
        layoutParams.width = widthValue.toInt()
        imageView.layoutParams = layoutParams
    }
}
