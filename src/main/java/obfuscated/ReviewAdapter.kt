/*
 * RecyclerView adapter showing at most three review cells. Cells come from trailModelList, or
 * empty TrailModel placeholders sized by categoryNames while no trails are loaded. Each holder
 * loads the first post's image with Glide, fills the name and view count, and attaches a
 * TrailReviewClickListener carrying the adapter, trail and position.
 */
package obfuscated

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.lanravo.revamp.watch.model.TrailModel
import app.selravo.R

import com.bumptech.glide.Glide

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

class ReviewAdapter(
    val categoryNames: ArrayList<String>,
    val _reviewClickAction: MutableLiveData<Pair<TrailModel, ArrayList<Long>>>
) :
    RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {

    /**
     * Starts empty and is filled from outside, so cells are placeholders until trails are added.
     */
    val trailModelList = ArrayList<TrailModel>()
    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // Positions past the loaded trails bind an empty TrailModel, so placeholder cells never
        // index out of range.
        if (position < trailModelList.size) {
            holder.bind(trailModelList[position], position)
        } else {
            holder.bind(
                TrailModel() ,position
            )
        }
    }

    override fun getItemCount(): Int {
        // Caps the count at 3; otherwise it uses the trail count, or the category count when there
        // are no trails. Example: 2 trails and 5 categories give 3, so position 2 binds a
        // placeholder; 0 trails and 2 categories give 2 placeholders.
        return if ((trailModelList.size > 3) or (categoryNames.size > 3)) 3 else {
            if (trailModelList.size > 0) trailModelList.size else categoryNames.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return ReviewViewHolder(
            ReviewCellLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    inner class ReviewViewHolder(binding: ReviewCellLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val thumbnailImageView: ImageView = binding.thumbnailImageView
        val userNameTextView: TextView = binding.userNameTextView
        val viewCountTextView: TextView = binding.viewCountTV

        @SuppressLint("CheckResult", "SetTextI18n")
        fun bind(trailModel: TrailModel, position: Int) {
            // A missing post, media or image passes null to Glide; the loading drawable is set as
            // the placeholder.
            Glide.with(itemView.context)
                .load(
                    trailModel.trailDetails?.post?.firstOrNull()?.l2Media?.image
                )
                .placeholder(R.drawable.loading)
                .into(thumbnailImageView)

            // Set user name
            userNameTextView.text = trailModel.userDetails?.name

            viewCountTextView.text = (trailModel.trailDetails?.viewsCount ?: null).toString()

            // Each bind sets a new listener, replacing the one from the holder's previous item.
            this.itemView.setOnClickListener(
                TrailReviewClickListener(
                    this@ReviewAdapter,
                    trailModel,
                    position
                )
            )
        }
    }
}
