package obfuscated

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.model.TemplateClip
import app.selravo.R
import com.bumptech.glide.Glide

class TemplateMediaAdapter(var mContext: Context, var templateMediaList: ArrayList<TemplateClip>, var callback: HolderClickListener) : RecyclerView.Adapter<TemplateMediaAdapter.TemplateViewHolder>() {

    var selectedPosition: Int = 0

    /**
     * Receives the bound adapter position of the clicked clip.
     */
    interface HolderClickListener {
        fun onHolderClicked(position: Int)
    }

    inner class TemplateViewHolder(val binding: ClipItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A null or empty list gives zero items.
     */
    override fun getItemCount(): Int = if (!this.templateMediaList.isNullOrEmpty()) this.templateMediaList.size else 0

    open override fun onBindViewHolder(templateViewHolder: TemplateViewHolder, i: Int) {
        val position = i
        templateViewHolder.binding.clip = templateMediaList.get(position)
        templateViewHolder.binding.callback = this.callback
        // The position is stored in the binding so the click callback reports which clip was
        // tapped.
        templateViewHolder.binding.position = position
        val filePath = templateMediaList.get(position).filePath
        // Without a path, the image is cleared so a recycled holder does not keep the previous
        // clip's picture.
        if (!filePath.isNullOrEmpty()) {
            val request = Glide.with(this.mContext).load(this.templateMediaList.get(position).filePath)
            val transitionOptions = ImageTransitionOptions()
            // Cross-fades the loaded image in instead of swapping it abruptly.
            transitionOptions.applyCrossFade()
            request.transition(transitionOptions).into(templateViewHolder.binding.image)
        } else {
            templateViewHolder.binding.image.setImageDrawable(null)
        }
    }

    open override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): TemplateViewHolder = TemplateViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.context), R.layout.template_screen_media_list_item, viewGroup, false) as ClipItemBinding)
}
