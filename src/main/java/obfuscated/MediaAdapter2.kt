/*
 * RecyclerView adapter that shows a media list as photo rows, each bound through a
 * PhotoLayoutRowBinding. Every row gets a click listener and a long-press popup inflated from
 * layout_enlarge_photo. An item's selection number comes from MultiPostSelection: its index there
 * plus one, or 0 when it is absent. That number only controls the play icon, and only when long
 * press is not ignored.
 */
package obfuscated

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.lanravo.revamp.model.beans.Media
import app.selravo.R

import com.selravo.longpresspopup.LongPressPopup
import com.selravo.longpresspopup.PopupBuilder

class MediaAdapter2(
    var context: Context,
    var mediaList: java.util.ArrayList<Media>?,
    var isIgnoreLongPress: Boolean
) : RecyclerView.Adapter<MediaAdapter2.MediaViewHolder>() {
    /**
     * Overwritten on every bind, so it refers only to the most recently bound row's popup.
     */
    var popup: LongPressPopup? = null
    @JvmField
    var anchorView: ImageView? = null

    @JvmField
    var showCoachMark: kotlin.Boolean = false

    var reversePulseAnimation: Animation

    init {
        reversePulseAnimation = AnimationUtils.loadAnimation(context, R.anim.selected_pulse_reverse)
    }

    override fun getItemCount(): Int {
        // A null list shows as zero rows.
        return mediaList?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: MediaViewHolder,
        position: Int) {
        val media: Media? = mediaList?.get(position)
        val imagePath: String? = media?.file
        // Index 2 gives 3, and -1 (not selected) gives 0.
        val selectedPosition: Int =
            if (MultiPostSelection.indexOfMedia(media) >= 0) MultiPostSelection.indexOfMedia(media) + 1 else 0
        // For a null item the data binding is skipped, but the click listener and popup below are
        // still set.
        if (media != null) {
            holder.photoLayoutRowBinding.setMedia(media)
            // isSelected follows the adapter-wide showCoachMark flag, not this item's selection.
            holder.photoLayoutRowBinding.setSelected(showCoachMark)
            holder.photoLayoutRowBinding.setPosition(position)
            holder.photoLayoutRowBinding.executePendingBindings()
        }

        holder.photoLayoutRowBinding.photoImage.setOnClickListener(MediaTingeClickListener(this, media, holder))

        // When isIgnoreLongPress is true, the play icon's visibility is not changed here.
        if (!isIgnoreLongPress) {
            if (selectedPosition >= 1) {
                holder.photoLayoutRowBinding.playIcon.visibility = View.VISIBLE
            } else {
                holder.photoLayoutRowBinding.playIcon.visibility = View.GONE
            }
        }

        // A new popup is built and attached on each bind: it opens after a 200 ms long press,
        // blurs the background and dismisses on touch.
        val builder = PopupBuilder(context)
        builder.anchorView = holder.photoLayoutRowBinding.photoImage
        val popupBinder = PopupImageViewBinder(this)
        builder.layoutResId = R.layout.layout_enlarge_photo
        builder.callback = popupBinder
        builder.delayMillis = 200
        builder.dismissOnTouch = true
        builder.blurBackground = true
        builder.showOnLongPress = true
        val popupActions = ImagePopupActions(imagePath, this)
        builder.actionListener = popupActions
        builder.text = imagePath
        builder.offsetDp = 5

        val longPressPopup = LongPressPopup(builder)
        popup = longPressPopup
        // The actions object needs the popup it belongs to, which exists only after the builder
        // holding those actions is turned into a popup.
        popupActions.rowPopup = longPressPopup
        longPressPopup.attach()
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            i: Int): MediaViewHolder {
        val photoLayoutRowBinding: PhotoLayoutRowBinding =
            PhotoLayoutRowBinding.inflate(LayoutInflater.from(parent.context), parent)
        return MediaViewHolder(photoLayoutRowBinding)
    }

    inner class MediaViewHolder(photoLayoutRowBinding: PhotoLayoutRowBinding) :
        RecyclerView.ViewHolder(photoLayoutRowBinding.root) {
        val photoLayoutRowBinding = photoLayoutRowBinding
    }
}
