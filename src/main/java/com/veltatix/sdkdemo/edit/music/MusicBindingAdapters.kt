/*
 * Data-binding helpers for music rows. One loads a cover image with Coil and falls back to a local
 * music icon. One shows either a formatted duration or the artist. One sets a circular progress
 * value.
 */
package com.veltatix.sdkdemo.edit.music

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import coil.ImageLoader
import coil.request.ImageRequest
import com.veltatix.sdkdemo.R
import com.veltatix.sdkdemo.edit.view.CircleProgressBar3
import com.veltatix.sdkdemo.utils.TimeFormatUtil
import kotlin.jvm.JvmStatic

object MusicBindingAdapters {
    @BindingAdapter
    @JvmStatic
    fun loadGlideImage(imageView: ImageView, url: String?) {
        // A null or empty URL shows the icon without any request. Otherwise a new ImageLoader is
        // built on each call, with the icon used as both placeholder and error image.
        if(url.isNullOrEmpty()){
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, R.drawable.ic_local_music))
        }else{
            val imageLoader = ImageLoader.Builder(imageView.context).build()
            val request = ImageRequest.Builder(imageView.context)
                .data(url)
                .target(imageView)
                .placeholder(R.drawable.ic_local_music)
                .error(ContextCompat.getDrawable(imageView.context, R.drawable.ic_local_music))
                .build()
            imageLoader.enqueue(request)
        }
    }

    @BindingAdapter
    @JvmStatic
    fun setMusicInfoText(textView: TextView, info: MusicInfo?, musicOrArtist: Boolean) {
        // info and its duration must be non-null, or the !! throws, even when only the artist is
        // shown. musicOrArtist true shows the duration, false shows the artist.
        val duration = info?.duration
        val formattedDuration = TimeFormatUtil.formatUsToString2(duration!!)
        // Set the appropriate text based on the boolean parameter and info
        val text = if (musicOrArtist) {
            formattedDuration
        } else {
            info?.artist
        }
        textView.text = text
    }

    @BindingAdapter
    @JvmStatic
    fun setCircularProgressBarProgress(circularProgressBar: CircleProgressBar3, progress:Int=-1) {
        // -1, the default, leaves the bar untouched; any other value is passed on with false as
        // the second argument.
        if(progress != -1)
        circularProgressBar.setProgress(progress, false)
    }
}
