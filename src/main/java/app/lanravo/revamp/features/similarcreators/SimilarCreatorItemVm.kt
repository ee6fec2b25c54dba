/*
 * Backs one creator card through data binding: initData stores the creator and derives the follow
 * flag, the click handlers pass that creator to the shared callback, and the onFollowState binding
 * adapter styles the follow button from a boolean. Clicks before initData do nothing, since each
 * handler first checks for stored details.
 */
package app.lanravo.revamp.features.similarcreators

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.lanravo.R
import app.selravo.login.features.profile.model.SimilarCreatorResponse
import obfuscated.FollowManager

class SimilarCreatorItemVm (
  private val similarCreatorClickCallback: SimilarCreatorClickCallback
) {

  val creatorDetails = ObservableField<SimilarCreatorResponse>()
  val isFollowing = ObservableBoolean(false)
  val isProfileCompletelyLoaded = ObservableBoolean(true)

  fun creatorNameClick() {
    creatorDetails.get()?.userId?.toLong()?.let {
      similarCreatorClickCallback.onCreatorNameClicked(it.toString())
    }
  }

  companion object {
    @JvmStatic
    @BindingAdapter("onFollowState")
    fun onFollowState(
      tv: TextView,
      isFollowing: Boolean
    ) {
      if (isFollowing) {
        tv.text = tv.resources.getString(R.string.following)
        tv.setTextColor(ResourcesCompat.getColor(tv.resources, R.color.following_grey, tv.context?.theme))
        tv.background =
          tv.resources.getDrawable(R.drawable.following_btn_bg_new, tv.context?.theme)
      } else {
        tv.text = tv.resources.getString(R.string.follow)
        tv.setTextColor(ResourcesCompat.getColor(tv.resources, R.color.white, tv.context?.theme))
        tv.background =
          tv.resources.getDrawable(R.drawable.follow_btn_bg_new, tv.context?.theme)
      }

    }
  }

  fun initData(creatorResponse: SimilarCreatorResponse) {
    creatorDetails.set(creatorResponse)
    // Either source being true marks the card as followed, e.g. a response with isFollowing false
    // while FollowManager reports true still gives true.
    isFollowing.set(creatorResponse.isFollowing ||
      FollowManager.isFollowing(creatorResponse.userId.toString()))
  }

  fun onFollowUnfollowClicked() {
    creatorDetails.get()?.let {
      // Sends the inverse of the shown state: a card showing Following sends false.
      similarCreatorClickCallback.onFollowUnfollowClicked(!isFollowing.get(), it)
    }
  }

  fun onRemoveClick() {
    creatorDetails.get()?.let {
      it.userId?.toLong()?.let { userId ->
        similarCreatorClickCallback.onCreatorCardRemoved(userId)
      }
    }
  }

}
