/*
 * Shows user-handle search results as data-bound item_users_handle rows. Each submitted list is
 * diffed by DIFF_UTIL. Every CustomViewHolder gets the adapter's OnUserClickListener once, when it
 * is created. onBindViewHolder then sets the row's model and position and loads the avatar with
 * Glide.
 */
package app.lanravo.scene.comment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.lanravo.R
import app.lanravo.databinding.ItemUsersHandleBinding
import app.lanravo.scene.comment.model.UserHandleModel

import com.bumptech.glide.Glide

class UsersHandleAdapter(val onUserClickListener: OnUserClickListener) :
    ListAdapter<UserHandleModel, RecyclerView.ViewHolder>(DIFF_UTIL) {

    companion object {
        /**
         * Rows match by userHandle and are redrawn only when userName or userAvatar changes.
         */
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<UserHandleModel>() {

            override fun areContentsTheSame(oldItem: UserHandleModel, newItem: UserHandleModel): Boolean {
                return oldItem.userName == newItem.userName && oldItem.userAvatar == newItem.userAvatar
            }

            override fun areItemsTheSame(oldItem: UserHandleModel, newItem: UserHandleModel): Boolean {
                return oldItem.userHandle == newItem.userHandle
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ItemUsersHandleBinding>(
                inflater,
                R.layout.item_users_handle,
                parent,
                false,
                null
            )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as CustomViewHolder
        val userHandle = currentList[position]
        vh.binding.setModel(userHandle)
        vh.binding.setPosition(vh.adapterPosition)

        // Unlike the comment rows, no placeholder is given; a failed load shows
        // ic_default_profile_pic.
        Glide.with(vh.itemView.context).load(userHandle.userAvatar)
            .error(R.drawable.ic_default_profile_pic)
            .into(vh.binding.profilePic)
        vh.binding.executePendingBindings()
    }

    inner class CustomViewHolder(val binding: ItemUsersHandleBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Set once per holder, because the listener is the adapter-wide one and is the same
            // for every bind.
            binding.setClickListener(onUserClickListener)
        }
    }

    /**
     * Implemented by the host to receive a row's UserHandleModel.
     */
    interface OnUserClickListener {
        fun onUserClicked(userHandleModel: UserHandleModel)
    }
}
