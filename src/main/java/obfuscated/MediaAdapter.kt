/*
 * Binds a list of Media into RecyclerView rows of three kinds, chosen from each item's MIME type:
 * video rows, image rows, and a fallback row for items with no readable type. Image rows also
 * attach a long-press popup. When the popup shows, it loads the item's file into the popup image
 * view the adapter captured last. When showCounter is false, each row's selection marker follows
 * the item's index in MultiPostSelection. Taps go to separate listener classes that receive the
 * adapter.
 */
package obfuscated

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.lanravo.revamp.model.beans.Media
import app.selravo.R

import com.selravo.longpresspopup.LongPressPopup
import com.selravo.longpresspopup.PopupBuilder

class MediaAdapter(@JvmField var context: Context, var mediaList: ArrayList<Media>?, @JvmField var showCounter: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the popup from the most recent image-row bind, because each bind replaces it.
     * Each row's dismiss acts on that row's own popup.
     */
    var popup: LongPressPopup? = null
    /**
     * Set by each popup's layout callback and read by PopupActionListener.show; all rows share
     * this one field.
     */
    var imageView: ImageView? = null
    @JvmField
    var showCoachMark = false
    /**
     * View types: 0 is an image row, videoViewType a video row, and unknownViewType an item with
     * no type or one that failed to read.
     */
    val videoViewType = 1
    val unknownViewType = -1
    @JvmField
    var pulseAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.selected_pulse_reverse)

    /**
     * The view is hidden only after the fade ends, so it keeps its place in the layout while it
     * fades.
     */
    class FadeOutListener(private val view: View) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) {
            view.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation) {}
    }

    inner class VideoViewHolder(@JvmField val binding: VideoLayoutRowBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ImageViewHolder(@JvmField val binding: PhotoLayoutRowBinding) : RecyclerView.ViewHolder(binding.root)
    inner class GenericViewHolder(val binding: PhotoLayoutRowBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Fades from opaque to transparent over 1000 ms with acceleration, then sets the view to GONE.
     */
    fun fadeOutView(view: View) {
        val fadeOut = AlphaAnimation(1f, 0f)
        fadeOut.interpolator = AccelerateInterpolator()
        fadeOut.duration = 1000
        fadeOut.setAnimationListener(MediaAdapter.FadeOutListener(view))
        view.startAnimation(fadeOut)
    }

    override fun getItemCount(): Int = mediaList?.size ?: 0

    /**
     * Example: "video/mp4" gives 1, "image/jpeg" gives 0, a null type gives -1, and an
     * out-of-range position throws inside the try and also gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            if (mediaList?.get(position)?.type != null) {
                val type = mediaList?.get(position)?.type
                if (type != null && type.startsWith("video/")) videoViewType else 0
            } else {
                unknownViewType
            }
        } catch (ex: java.lang.Exception) {
            unknownViewType
        }
    }

    /**
     * Any viewType other than 0 and videoViewType, including -1, gets a GenericViewHolder on the
     * photo row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                    val binding = PhotoLayoutRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                    )
                    ImageViewHolder(binding)
            }

            videoViewType -> {
                val binding: VideoLayoutRowBinding = VideoLayoutRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
                VideoViewHolder(binding)
            }

            else -> {
                    val binding = PhotoLayoutRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                    )
                    GenericViewHolder(binding)
            }
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        if (holder is VideoViewHolder) {
            val media: Media? =  mediaList?.get(i)
            // Any index of 0 or more shows the badge (index + 1 >= 1), and -1 hides it.
            val photoPosition = MultiPostSelection.indexOfMedia(media)

            val viewHolder = holder as VideoViewHolder

            if (media != null) {
                    viewHolder.binding.setMedia(media)
                    viewHolder.binding.setSelected(showCoachMark)
                    viewHolder.binding.setPosition(i)
            }

            viewHolder.binding.thumbnail.setOnClickListener(MediaClickListener(media, this, viewHolder))
            // With showCounter true, visibility is left alone, so a recycled row keeps the state
            // from its previous bind.
            if (!showCounter) {
                if (photoPosition + 1 >= 1) {
                    viewHolder.binding.selectionBadge.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.selectionBadge.visibility = View.GONE
                }
            }
        } else if (holder is ImageViewHolder) {
            val media : Media? =  mediaList?.get(i)
            val imagePath = media?.file
            val photoPosition = MultiPostSelection.indexOfMedia(media)

            val viewHolder = holder as ImageViewHolder

            if (media != null) {
                    viewHolder.binding.setMedia(media)
                    viewHolder.binding.setSelected(showCoachMark)
                    viewHolder.binding.setPosition(i)
            }

            viewHolder.binding.photoImage.setOnClickListener(MediaSelectClickListener(this, media, viewHolder))

            if (!showCounter) {
                // Same rule as for video rows, applied to playIcon.
                if (photoPosition + 1 >= 1) {
                    viewHolder.binding.playIcon.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.playIcon.visibility = View.GONE
                }
            }

            // A new popup is built and attached on every image bind. It appears after a 200 ms
            // long press over a blurred background, closes on touch, and carries the file path as
            // its text.
            val builder = PopupBuilder(context)
            builder.anchorView = viewHolder.binding.photoImage
            builder.layoutResId = R.layout.layout_enlarge_photo
            builder.callback = ViewAction { imageView = it.findViewById(R.id.popup_img) }
            builder.delayMillis = 200
            builder.dismissOnTouch = true
            builder.blurBackground = true
            builder.showOnLongPress = true
            val actionListener = MediaAdapter.PopupActionListener(imagePath, this)
            builder.actionListener = actionListener
            builder.text = imagePath
            builder.offsetDp = 5
            popup = LongPressPopup(builder)
            // Set after construction because the builder needs the listener before the popup
            // exists.
            actionListener.rowPopup = popup
            popup!!.attach()
        } else if (holder is GenericViewHolder) {
            holder.binding.setSelected(showCoachMark)
            holder.binding.setPosition(i)
            // No media is bound to generic rows, and a tap only shows a toast.
            holder.binding.photoImage.setOnClickListener { ToastUtils.showToast(context, "Sorry, this file cannot be loaded.", false, true) }
        }
    }

    /**
     * On show it loads the path into the shared popup image view; on hide it tears down its own
     * row's popup.
     */
    class PopupActionListener(private val text: String?, private val host: MediaAdapter) : Callbacks {
        var rowPopup: LongPressPopup? = null

        override fun show() {
            // A path without text skips loading, and any exception from logging or loading is
            // swallowed.
            if (StringChecks.hasText(text)) {
                try {
                    AnalyticsLogger.logEvent("Create Post", "IMAGE_POPUP")
                    host.imageView?.let { ImageLoader2.loadImage(it, text, null, null) }
                } catch (ignored: Exception) {
                }
            }
        }

        override fun hide() {
            val popup = rowPopup
            // Only a showing popup is torn down, and isShowing is then cleared, so a repeated hide
            // does nothing.
            if (popup != null && popup.isShowing) {
                popup.popupContainer.hide()
                popup.release()
                popup.anchorView.setOnTouchListener(null)
                popup.isShowing = false
            }
        }
    }
}
