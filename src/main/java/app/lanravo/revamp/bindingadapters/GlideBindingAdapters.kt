/*
 * Registers a data-binding attribute, loadImage, that has Glide load the bound URL string into the
 * ImageView.
 */
package app.lanravo.revamp.bindingadapters

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import app.lanravo.revamp.application.Selravo

import com.bumptech.glide.Glide

class GlideBindingAdapters {

    companion object {

        @BindingAdapter("loadImage")
        @JvmStatic
        fun loadImage(imageView: ImageView, imageUrl: String) {
            // Using the application context keeps the request off the hosting activity's
            // lifecycle.
            Glide.with(Selravo.appContext)
                    .load(imageUrl)
                    .into(imageView)
        }
    }
}
