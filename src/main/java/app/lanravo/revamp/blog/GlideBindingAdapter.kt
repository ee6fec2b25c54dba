/*
 * Loads remote images into ImageViews for data-binding layouts, with one adapter per XML attribute
 * name. Each adapter starts a Glide request from the view's context, may apply a set of
 * RequestOptions (placeholder, crop, priority, target size, decode format), and gives the view to
 * Glide as the target. The adapters share no state, so a layout can use them in any order.
 */
package app.lanravo.revamp.blog

import android.graphics.Color
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.lanravo.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt

class GlideBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter("mediaSvgResource")
        fun setMediaSvgResource(view: ImageView, mediaUrl: String) {
            Glide.with(view.context).load(mediaUrl).placeholder(R.drawable.travel)
                .into(view)
            view.setColorFilter(Color.parseColor("#ffffff"))
        }

        @JvmStatic
        @BindingAdapter("mediaResource")
        fun setMediaResource(view: ImageView, mediaUrl: String) {
            val density = view.context.resources.displayMetrics.density
            // This converts 420 dp to pixels: a density of 2.0 gives 840. The value is used as
            // both override width and height, so Glide decodes to an 840 by 840 px target and not
            // to the view's measured size.
            val radius = (420 * density).roundToInt()
            val multiTransformation = RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(radius,radius)
            Glide.with(view.context).load(mediaUrl)
                .apply(multiTransformation).into(view)
        }

        @JvmStatic
        @BindingAdapter("roundMediaResource")
        fun setRoundMediaResource(view: ImageView, mediaUrl: String) {
            val density = view.context.resources.displayMetrics.density
            val radius = (420 * density).roundToInt()
            // centerCrop fills the square first and circleCrop then masks it to a circle. HIGH
            // priority puts this request ahead of normal-priority loads, and the profile
            // placeholder shows until the image is ready.
            val multiTransformation = RequestOptions()
                .placeholder(R.drawable.ic_default_profile_pic)
                .centerCrop()
                .circleCrop()
                .priority(Priority.HIGH)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(radius,radius)
            Glide.with(view.context)
                .load(mediaUrl)
                .apply(multiTransformation)
                .into(view)
        }

        @JvmStatic
        @BindingAdapter("roundMediaResourceForABLayout")
        fun setRoundMediaResourceForABLayout(view: ImageView, mediaUrl: String) {
            // These are the same circular avatar options as above but with no override, so Glide
            // sizes the decode from the view's own layout size.
            val multiTransform_AB = RequestOptions()
                .placeholder(R.drawable.ic_default_profile_pic)
                .centerCrop()
                .circleCrop()
                .priority(Priority.HIGH)
                .format(DecodeFormat.PREFER_ARGB_8888)
            Glide.with(view.context)
                .load(mediaUrl)
                .apply(multiTransform_AB)
                .into(view)
        }

        @JvmStatic
        @BindingAdapter("calendarMediaResource")
        fun setCalendarMediaResource(view: ImageView, mediaUrl: String?) {
            val multiTransformation = RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
            Glide.with(view.context).load(mediaUrl)
                .apply(multiTransformation).into(view)
        }

    }
}
