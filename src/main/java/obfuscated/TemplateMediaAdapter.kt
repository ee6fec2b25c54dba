/*
 * Shows TemplateClip thumbnails in a RecyclerView, using one of two row layouts fixed for each
 * adapter instance. The primary constructor gives TemplateMediaListItemBinding rows bound to the
 * full TemplateMediaCallback. The secondary constructor sets screenRows, so onCreateViewHolder
 * inflates TemplateClipItemBindingBase rows and onBindViewHolder sends them through bindScreenRow.
 * Both bind paths put the clip, the listener and the position on the binding, then load filePath
 * with Glide, or clear the image when the path is null or empty.
 */
package obfuscated

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.model.TemplateClip
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class TemplateMediaAdapter(
    var context: Context,
    var templateMediaList: ArrayList<TemplateClip>,
    var callback: TemplateMediaCallback,
    @JvmField var selectedIds: ArrayList<Int>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var maxCount: Int = 0

    /** The template screen's clip row that shows as selected. */
    var selectedIndex: Int = 0

    /** Set by the template screen's constructor: its rows are template_screen_media_list_item. */
    private var screenRows = false

    /**
     * The template screen's form: its clips, with a tap reported by bound position.
     */
    constructor(mContext: Context, templateMediaList: ArrayList<TemplateClip>, callback: HolderClickListener) : this(
        mContext, templateMediaList,
        object : TemplateMediaCallback {
            // The screen form ignores item-change events and forwards only taps.
            override fun onItemChanged(position: Int) {}
            override fun onHolderClicked(position: Int) = callback.onHolderClicked(position)
        },
        ArrayList()
    ) {
        // Runs after the primary constructor, so every holder this instance creates uses the
        // screen layout.
        screenRows = true
    }

    interface HolderClickListener {
        fun onHolderClicked(position: Int)
    }

    interface TemplateMediaCallback {
        fun onItemChanged(position: Int)
        fun onHolderClicked(position: Int)
    }

    inner class TemplateMediaViewHolder(val binding: TemplateMediaListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class TemplateViewHolder(val binding: TemplateClipItemBindingBase) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return templateMediaList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Chooses the bind path by holder class, because onCreateViewHolder ignores viewType.
        if (viewHolder is TemplateViewHolder) {
            bindScreenRow(viewHolder, position)
            return
        }
        // This cast holds because an adapter without screenRows only ever creates
        // TemplateMediaViewHolder.
        val holder = viewHolder as TemplateMediaViewHolder
        val mediaFile = templateMediaList[position]
        val tmmcb = callback
        holder.binding.templateClip = mediaFile
        holder.binding.listener = tmmcb
        holder.binding.position = position
        if (!templateMediaList[position].filePath.isNullOrEmpty()) {
            val options = RequestOptions()
            // List rows are center-cropped, while screen rows below use a cross-fade with no crop.
            options.centerCrop()
            Glide.with(context)
                .load(templateMediaList[position].filePath).apply(options)
                .into(holder.binding.thumbnail)
        } else {
            // Clears the image so a recycled row does not keep the previous clip's picture.
            holder.binding.thumbnail.setImageDrawable(null)
        }
    }

    private fun bindScreenRow(templateViewHolder: TemplateViewHolder, position: Int) {
        templateViewHolder.binding.setClip(templateMediaList.get(position))
        // In the screen form this is the wrapper object, which ignores onItemChanged.
        templateViewHolder.binding.setListener(this.callback)
        templateViewHolder.binding.setPosition(position)
        val filePath = templateMediaList.get(position).filePath
        if (!filePath.isNullOrEmpty()) {
            val request = Glide.with(this.context).load(this.templateMediaList.get(position).filePath)
            val transitionOptions = DrawableTransitionOptions()
            transitionOptions.crossFade()
            request.transition(transitionOptions).into(templateViewHolder.binding.image)
        } else {
            templateViewHolder.binding.image.setImageDrawable(null)
        }
    }

    /**
     * The layout depends only on screenRows; viewType is never read.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (screenRows) {
            return TemplateViewHolder(TemplateClipItemBindingBase.inflate(inflater, parent, false))
        }
        var binding = TemplateMediaListItemBinding.inflate(inflater, parent, false)
        return TemplateMediaViewHolder(binding)

    }
}
