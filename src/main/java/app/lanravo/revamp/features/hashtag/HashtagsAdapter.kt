/*
 * Shows a list of hashtag strings in a RecyclerView, one data-bound row per string, and passes
 * taps to a listener the caller supplies. onCreateViewHolder inflates the item_hashtag binding,
 * and onBindViewHolder hands the string at a position, plus the one shared listener, to
 * ViewHolder.bind. The item count is the list size. The list can be replaced or appended to, and
 * both paths redraw every row.
 */
package app.lanravo.revamp.features.hashtag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.R
import java.util.ArrayList
import obfuscated.HashtagItemBaseBinding

class HashtagsAdapter(var hashTagList: ArrayList<String>, val hashtagClickListener: HashtagClickListener) :
    RecyclerView.Adapter<HashtagsAdapter.ViewHolder>() {

    class ViewHolder(val binding: HashtagItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String, hashtagClickListener: HashtagClickListener) {
            binding.setClickListener(hashtagClickListener)
            binding.setHashtag(data)
            // Applies both values now rather than on the next frame, so a recycled row does not
            // briefly show its old hashtag.
            binding.executePendingBindings()
        }
    }

    interface HashtagClickListener {
        fun onHashTagClick(hashTag: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: HashtagItemBaseBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.item_hashtag,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    fun updateHashTags(hashTagList: ArrayList<String>) {
        this.hashTagList = hashTagList
        notifyDataSetChanged()
    }

    /**
     * Appends into the current list object itself, so the list first given to the constructor or
     * updateHashTags is changed too.
     */
    fun addHashTags(hashTagList: ArrayList<String>) {
        this.hashTagList.addAll(hashTagList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = hashTagList[position]
        holder.bind(item, hashtagClickListener)
    }

    override fun getItemCount(): Int {
        return hashTagList.size
    }

}
