package obfuscated

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.model.TemplateClip
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class TemplateMediaAdapter(
    var context: Context,
    var templateMediaList: ArrayList<TemplateClip>,
    var callback: TemplateMediaCallback,
    @JvmField var selectedIds: ArrayList<Int>,
) : RecyclerView.Adapter<TemplateMediaAdapter.TemplateMediaViewHolder>() {

    @JvmField var maxCount: Int = 0

    interface TemplateMediaCallback {
        fun onItemChanged(position: Int)
        fun onHolderClicked(position: Int)
    }

    inner class TemplateMediaViewHolder(val binding: TemplateMediaListItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return templateMediaList.size
    }

    /**
     * position is bound as given, so the callback sees the index from the last bind until the row
     * is bound again.
     */
    override fun onBindViewHolder(holder: TemplateMediaViewHolder, position: Int) {
        val mediaFile = templateMediaList[position]
        val tmmcb = callback
        holder.binding.templateClip = mediaFile
        holder.binding.listener = tmmcb
        holder.binding.position = position
        // Glide loads a thumbnail only for clips that have a file path.
        if (!templateMediaList[position].filePath.isNullOrEmpty()) {
            val options = RequestOptions()
            options.centerCrop()
            Glide.with(context)
                .load(templateMediaList[position].filePath).apply(options)
                .into(holder.binding.thumbnail)
        } else {
            // Clearing the image keeps a recycled holder from still showing the previous clip's
            // thumbnail.
            holder.binding.thumbnail.setImageDrawable(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateMediaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var binding = TemplateMediaListItemBinding.inflate(inflater, parent, false)
        return TemplateMediaViewHolder(binding)

    }
}
