/*
 * Data-binding adapter that loads a URL into an ImageView with Coil. When the URL is null or
 * empty, it can instead show a circular placeholder drawable if the placeholder flag is set. A
 * second helper clears a view's Coil state.
 */
package com.veltatix.sdkdemo.selravo.bindingadapters

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.veltatix.sdkdemo.R
import androidx.core.content.ContextCompat
import coil.ImageLoader
import coil.request.ImageRequest
import coil.util.CoilUtils

class GlideBindingAdapter {
    companion object {

        @JvmStatic
        @BindingAdapter(
            value = ["cardDisplayUrl", "shouldShowPlaceholderBackground"],
            requireAll = false
        )
        fun setImageFromPost(
            imageView: ImageView, url: String?,
            showPlaceholder: Boolean = false
        ) {
            // Null and empty URLs both take this branch, and with the flag false the view keeps
            // whatever drawable it already had.
            if (url.isNullOrEmpty()) {
                if (showPlaceholder) {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(imageView.context, R.drawable.bg_orange_circle)
                    )
                }
            } else {
                val imageLoader = ImageLoader.Builder(imageView.context).build()
                val request = ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView).build()
                imageLoader.enqueue(request)
            }
        }

        fun clearImageView(imageView: ImageView?) {
            imageView ?: return
            CoilUtils.clear(imageView)
        }

    }
}
