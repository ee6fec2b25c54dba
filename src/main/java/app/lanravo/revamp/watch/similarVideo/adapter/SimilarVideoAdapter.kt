/*
 * Shows a list of PreviewItem entries as RecyclerView rows. Each row gets an animated loader over
 * its preview image until Glide delivers that image; then the loader is hidden and the row gains 3
 * pixels of padding. Every touch on a row is pushed to eventSubject together with the row's
 * current adapter position. trailList must be assigned before the RecyclerView asks for the item
 * count.
 */
package app.lanravo.revamp.watch.similarVideo.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import app.lanravo.databinding.SimilarVideoItemBinding
import app.lanravo.revamp.watch.similarVideo.SimilarVideoHandler
import app.lanravo.revamp.watch.similarVideo.api.PreviewItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class SimilarVideoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * It must be set before the adapter is attached, because getItemCount reads it and an unset
     * lateinit property throws.
     */
    lateinit var trailList: MutableList<PreviewItem>
    private val _clickAction = PublishSubject.create<Int>()
    private val eventSubject = PublishSubject.create<SimilarVideoHandler.EventPosition>()
    /**
     * Returns the subject itself, so callers subscribe to it directly, and the touch listener in
     * onBindViewHolder emits through this same call.
     */
    fun eventSubject() = eventSubject
    /**
     * hide() hands out a plain Observable, so subscribers cannot cast it back to a subject and
     * call onNext.
     */
    val clickAction: Observable<Int> = _clickAction.hide()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val similarVideoItemBinding =
            SimilarVideoItemBinding.inflate(layoutInflater, null, false)
        return SimilarItemVH(similarVideoItemBinding)
    }

    override fun getItemCount(): Int = trailList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val similarItemVH = (holder as SimilarItemVH)

        val item = trailList[position]
        similarItemVH.binding.setPreviewItem(item)
        // Holders are recycled, and a reused row may still have its loader GONE and 3-pixel
        // padding from an earlier load, so both are reset before the new request.
        similarItemVH.binding.loaderImageView.visibility = View.VISIBLE
        similarItemVH.binding.similarLayout.setPadding(0, 0, 0, 0)
        Glide.with(similarItemVH.binding.loaderImageView.context).asGif().load(R.drawable.loading)
            .into(similarItemVH.binding.loaderImageView)
        val glide = Glide.with(similarItemVH.binding.previewImage.context)
        glide.load(item.videoPreview)
            .placeholder(ColorDrawable(ContextCompat.getColor(similarItemVH.binding.previewImage.context, R.color.loader_placeholder)))
            .listener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Clearing the loader and restoring padding marks the row as loaded;
                        // returning false lets Glide still set the drawable into previewImage.
                        similarItemVH.binding.loaderImageView.visibility = View.GONE
                        similarItemVH.binding.similarLayout.setPadding(3, 3, 3, 3)
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide; the loader stays
                        // visible and the placeholder colour remains.
                        return false
                    }
                }
            )
            .into(similarItemVH.binding.previewImage)
        // Forward every touch on the item, together with its position, and consume it
        similarItemVH.binding.root.setOnTouchListener { v, event ->
            eventSubject().onNext(SimilarVideoHandler.EventPosition(event, similarItemVH.adapterPosition))
            // Returning true consumes the touch, so the root view's own click handling does not
            // run.
            true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    inner class SimilarItemVH(val binding: SimilarVideoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // This only runs when the root already has a parent at construction, and then asks the
            // ancestors not to intercept its touch events.
            if (binding.root.parent != null) {
                binding.root.parent.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

}
