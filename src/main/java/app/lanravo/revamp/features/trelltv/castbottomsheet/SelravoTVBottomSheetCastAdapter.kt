/*
 * Shows cast members in a bottom sheet, one row each, with follow and unfollow buttons and
 * analytics on every tap. The adapter keeps castList, which updateList replaces as a whole, plus
 * optional trail and episode context set through setupDataForSelravoTvCastAdapter, which is used
 * only for analytics. Each row tap goes through
 * CastBottomSheetFragment.handleCastBottomSheetForDifferentType with the sheet type's name, which
 * picks one of two event builders. A follow tap runs behind the login helper's callback, saves the
 * change through UserProfileManager, swaps the button visibility and then flips the FollowManager
 * state.
 */
package app.lanravo.revamp.features.trelltv.castbottomsheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.lanravo.R
import app.lanravo.revamp.selravoTV.CastModel
import app.lanravo.revamp.selravoTV.EpisodeModel
import app.lanravo.revamp.watch.model.TrailModel

import obfuscated.AnalyticsEvent
import obfuscated.AnalyticsKey
import obfuscated.AnalyticsLogger3 as AnalyticsLogger
import obfuscated.BottomSheetCastItemBinding
import obfuscated.ClickTrigger
import obfuscated.DeviceInfo4
import obfuscated.FollowManager
import obfuscated.LoginLauncher as LoginCallbackHelper
import obfuscated.UserProfileManager

class SelravoTVBottomSheetCastAdapter(
    private val bottomSheetType: CastBottomSheetType = CastBottomSheetType.TRELLTV_CASTS,
    private val clickCallbacks: CastAdapterClickCallbacks,
    private var castList: List<CastModel>,
    private val loginCallbackHelper: LoginCallbackHelper
) : RecyclerView.Adapter<SelravoTVBottomSheetCastAdapter.CastItemViewHolder>() {

    /**
     * Read only by triggerOnCastItemClick. While it is null, the event gets -1 as target id and a
     * null target name.
     */
    private var episodeModel: EpisodeModel? = null

    private var trail: TrailModel? = null

    /**
     * Swaps in the new list and redraws every row, with no diffing, so any row may rebind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateList(updatedCastList: List<CastModel>) {
        castList = updatedCastList
        notifyDataSetChanged()
    }

    /**
     * Only stores the values and does not notify, so analytics uses whatever is set at the moment
     * of the click.
     */
    fun setupDataForSelravoTvCastAdapter(trail: TrailModel?, episodeModel: EpisodeModel?) {
        this.trail = trail
        this.episodeModel = episodeModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastItemViewHolder {
        val binding = BottomSheetCastItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CastItemViewHolder(binding)

    }


    override fun onBindViewHolder(holder: CastItemViewHolder, position: Int) {
        // Position indexes straight into castList, so castList must match what the RecyclerView
        // was last told.
        val cast = castList[position]
        holder.bind(cast)
    }

    override fun getItemCount(): Int = castList.size

    /**
     * Inner so the listeners can reach castList, bottomSheetType, loginCallbackHelper and the
     * adapter's event methods.
     */
    inner class CastItemViewHolder(val binding: BottomSheetCastItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // Only TRELLTV_CASTS, which is also the constructor default, is reported as coming
                // from a wall post.
                val isFromWallPost = bottomSheetType == CastBottomSheetType.TRELLTV_CASTS
                clickCallbacks.onCastItemClick(
                    bindingAdapterPosition,
                    isFromWallPost,
                    "trelltv_cast_drawer"
                )
                // The helper picks a lambda by sheet type name. The first logs a cast item click
                // and the second a tagged user click, each keyed by the row's current adapter
                // position.
                CastBottomSheetFragment.handleCastBottomSheetForDifferentType(
                    bottomSheetType.name,
                    {
                        triggerOnCastItemClick(bindingAdapterPosition, "creator_name")
                    },
                    {
                        triggerTaggedUserClickEvent(bindingAdapterPosition, "user_profile")
                    }
                )
            }
            binding.followButton.setOnClickListener {
                // The direction comes from FollowManager at tap time, not from the binding's flag.
                // A null userId reaches this as the text "null".
                onFollowUnfollowClicked(
                    isFollowing(binding.cast?.userId.toString()),
                    binding.cast?.userId.toString(),
                    this
                )
                CastBottomSheetFragment.handleCastBottomSheetForDifferentType(
                    bottomSheetType.name,
                    {
                        triggerOnCastItemClick(position, "btn_follow")
                    },
                    {
                        triggerTaggedUserClickEvent(bindingAdapterPosition, "follow_cta")
                    }
                )
            }
            // Follows the same path as the follow button. The handler decides follow or unfollow
            // from the current FollowManager state, not from which button was tapped.
            binding.unfollowButton.setOnClickListener {
                onFollowUnfollowClicked(
                    isFollowing(binding.cast?.userId.toString()),
                    binding.cast?.userId.toString(),
                    this
                )
                CastBottomSheetFragment.handleCastBottomSheetForDifferentType(
                    bottomSheetType.name,
                    {
                        triggerOnCastItemClick(bindingAdapterPosition, "btn_unfollow")
                    },
                    {
                        triggerTaggedUserClickEvent(bindingAdapterPosition, "unfollow_cta")
                    }
                )
            }
        }


        fun bind(castData: CastModel) {
            // executePendingBindings applies the binding expressions now, so the manual visibility
            // changes below are not overwritten by a later binding pass.
            binding.cast = castData
            binding.setFollowing(isFollowing(castData.userId.toString()))
            binding.executePendingBindings()

            val followersText = StringBuilder()
                .append(' ')
                .append(binding.root.context.getString(R.string.followers))
            // Appends a space and the followers label to whatever text the view already holds.
            binding.followersText.append(followersText.toString())

            // No follow buttons on the logged-in user's own entry
            val ifUserIsAuthor = castData.userId.toString() == DeviceInfo4.getUserId()
            if (ifUserIsAuthor) {
                binding.unfollowButton.visibility = View.GONE
                binding.followButton.visibility = View.GONE
            }
            // No divider below the last entry
            binding.usersDivider.visibility =
                if (castList.lastOrNull() != castData) View.VISIBLE else View.GONE
        }


    }

    /**
     * following is the state before the tap. For example, following=true sets the cast flag to
     * false and calls FollowManager.unfollow, while false sets it to true and calls follow.
     */
    fun updateFollowingState(following: Boolean, holder: CastItemViewHolder) {
        holder.binding.cast?.isFollowing = following.not()
        castList[holder.bindingAdapterPosition].userId?.toString()?.let {
            if (following.not()) {
                FollowManager.follow(it)
            } else {
                FollowManager.unfollow(it)
            }
        }
    }

    private fun onFollowUnfollowClicked(
        following: Boolean,
        userId: String,
        holder: CastItemViewHolder
    ) {
        // 1 asks the profile store to follow and 0 to unfollow, the opposite of the current state.
        val userStatus = if (following.not()) 1 else 0
        // All the work in the callback waits on the login helper, so no state changes unless that
        // callback runs.
        loginCallbackHelper.loginWithCallbacks("follow",
            callback = {
                val userProfileManager = UserProfileManager(holder.binding.root.context)
                userProfileManager.updateFollow(userId, userStatus)
                if (following) {
                    // The user was following and has just unfollowed, so the follow button comes
                    // back.
                    holder.binding.followButton.visibility = View.VISIBLE
                    holder.binding.unfollowButton.visibility = View.GONE
                } else {
                    holder.binding.followButton.visibility = View.GONE
                    holder.binding.unfollowButton.visibility = View.VISIBLE
                }
                updateFollowingState(following, holder)
            }
        )
    }

    private fun isFollowing(userId: String): Boolean {
        return FollowManager.isFollowing(userId)
    }


    /**
     * Builds an ITEM_CLICK event for the cast drawer. If the episode or series is missing,
     * target_id_str falls back to -1, and a missing trail gives a trail_id of "null".
     */
    fun triggerOnCastItemClick(position: Int, itemName: String) {
        val eventParams = Bundle().apply {
            putString(
                AnalyticsKey.item_name.name,
                itemName
            )
            putString(
                AnalyticsKey.current_page_name.name,
                "cast_drawer"
            )
            putInt(
                AnalyticsKey.target_id_str.name,
                episodeModel?.seriesDetail?.seriesId?.toInt() ?: -1
            )
            putString(
                AnalyticsKey.target_name_str.name,
                episodeModel?.seriesDetail?.name
            )
            putString(
                AnalyticsKey.trail_id.name,
                trail?.id.toString()
            )
            putString(
                AnalyticsKey.creator_id.name,
                castList[position].userId.toString()
            )
            putString(
                AnalyticsKey.creator_name.name,
                castList[position].userName
            )
            // Logged in is sent as the int 1 or 0, unlike the boolean used by
            // triggerTaggedUserClickEvent.
            putInt(
                AnalyticsKey.is_logged_in.name,
                if (DeviceInfo4.isUserLoggedIn()) 1 else 0
            )
        }
        AnalyticsLogger.launchEvent(AnalyticsEvent.ITEM_CLICK, eventParams, ClickTrigger.manual)
    }

    /**
     * Builds an ITEM_CLICK event for the tagged user drawer, with the follower count and a
     * logged-in flag taken from the login helper's guest mode.
     */
    fun triggerTaggedUserClickEvent(position: Int, itemName: String) {
        val eventParams = Bundle().apply {
            putString(
                AnalyticsKey.item_name.name,
                itemName
            )
            putString(
                AnalyticsKey.item_type.name,
                "user_name"
            )
            putString(
                AnalyticsKey.current_page_name.name,
                "tagged_user_drawer_L2"
            )
            putInt(
                AnalyticsKey.count_of_followers.name,
                castList[position].followerCount.toInt()
            )
            putBoolean(
                AnalyticsKey.is_logged_in.name,
                loginCallbackHelper.isGuestMode().not()
            )
            // Uses a plain "target_id" key rather than an AnalyticsKey. It requires a non-null
            // userId whose value fits in an Int.
            putInt("target_id", castList[position].userId!!.toInt())
        }
        AnalyticsLogger.launchEvent(
            AnalyticsEvent.ITEM_CLICK,
            eventParams,
            ClickTrigger.manual
        )
    }

}
