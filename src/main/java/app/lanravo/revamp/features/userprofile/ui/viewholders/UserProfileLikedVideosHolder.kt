/*
 * Binds one feed item into a player card in a RecyclerView, as either a normal trail card or a
 * create-post placeholder, and routes taps to the watch screen, the author's profile, a
 * post-creation screen or an owner-only options menu. The init block sizes the card, wires every
 * click listener and loads the pulse animation, and bindTo then runs for each bound position.
 * Click handlers read the feed from list at bindingAdapterPosition, so list must match the
 * adapter's data. Card and title taps share one pulse animation, and its end listener opens the
 * watch screen.
 */
package app.lanravo.revamp.features.userprofile.ui.viewholders

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupMenu

import androidx.recyclerview.widget.RecyclerView

import app.lanravo.R
import app.lanravo.revamp.activity.CreateGenericActivity
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.model.Feed
import app.lanravo.revamp.utils.Utils
import app.lanravo.ui.activities.SavedActivity

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.hwangjr.rxbus.RxBus

import obfuscated.AnalyticsLogger
import obfuscated.AppUtils2
import obfuscated.CountUtils
import obfuscated.DeviceInfo4
import obfuscated.ItemPlayerBinding
import obfuscated.Navigator
import obfuscated.PlayerViewHolder
import obfuscated.PrefsUtil
import obfuscated.TrimPathTypeHelper
import obfuscated.StringChecks
import obfuscated.ToastUtils
import obfuscated.getAutoLaunchTrailState
import obfuscated.showRemoveTrailDialog
import obfuscated.trackApplyThumbnailClick

/**
 * list is indexed by bindingAdapterPosition. categoryId and nextToken are only forwarded to the
 * watch screen, while isFromFeed and isFromUserProfile together decide whether the like row shows.
 */
class UserProfileLikedVideosHolder(
  binding: ItemPlayerBinding,
  private val list: List<Feed>,
  private val activity: Activity,
  private val isFromUserProfile: Boolean,
  private val categoryId: Int,
  private val nextToken: String?,
  private val loadImageFromPreviewInsteadOfL2Media: Boolean,
  private val isFromFeed: Boolean
) : PlayerViewHolder(binding) {

  /**
   * Assigned once in init and shared by both pulse-playing handlers. Each click replaces its
   * listener, so only the latest listener opens the watch screen.
   */
  private val pulse: Animation

  private fun onTrailCardClick(view: View) {
    // NO_POSITION means the holder is not bound to an adapter item, for example while it is being
    // removed, so list must not be indexed.
    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
      return
    }

    val feed = list.get(bindingAdapterPosition)
    // Only an explicit false takes the create-post path, so a null trailModel or a null shouldShow
    // falls through to opening the trail. The extra comes from a string template, so a missing id
    // is sent as the text "null".
    if (feed.trailModel?.shouldShow == false) {
      AnalyticsLogger.logEvent("Trails", "CREATE_POST")
      val intent = Intent(activity, CreateGenericActivity::class.java)
      intent.putExtra("trailId", "${feed?.trailModel?.trailDetails?.id}")
      activity.startActivityForResult(intent, 5)
      return
    }
    PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title")

    // Navigation happens only in onAnimationEnd, so the pulse plays before the watch screen opens.
    itemView.startAnimation(pulse)
    pulse.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {
        //no-op
      }

      override fun onAnimationEnd(animation: Animation) {
        // bindingAdapterPosition is read again when the animation ends, not at click time, while
        // feed was captured at the click.
        startWatchScreen(feed, bindingAdapterPosition, binding.feedCardView)
      }

      override fun onAnimationRepeat(animation: Animation) {
        //no-op
      }
    })
  }

  private fun onTrailNameClick(view: View) {
    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
      return
    }

    val feed = list.get(bindingAdapterPosition)
    if (feed.trailModel?.shouldShow == false) {
      AnalyticsLogger.logEvent("Trails", "CREATE_POST")
      val intent = Intent(activity, CreateGenericActivity::class.java)
      intent.putExtra("trailId", "${feed?.trailModel?.trailDetails?.id}")
      activity.startActivityForResult(intent, 5)
      return
    }
    // Same flow as the card tap, except for this extra analytics event.
    AnalyticsLogger.logEvent("Trails", "TRAIL_NAME_CLICK")
    PrefsUtil.putValueAsync(Selravo.getContext(), "KEY_CONTENT_TRACKING_CLICK_SOURCE_ELEMENT", "title")

    itemView.startAnimation(pulse)
    pulse.setAnimationListener(object : Animation.AnimationListener {
      override fun onAnimationStart(animation: Animation) {
        //no-op
      }

      override fun onAnimationEnd(animation: Animation) {
        startWatchScreen(feed, bindingAdapterPosition, binding.feedCardView)
      }

      override fun onAnimationRepeat(animation: Animation) {
        //no-op
      }
    })
  }

  private fun onUserNameClick(view: View) {
    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
      return
    }

    val feed = list.get(bindingAdapterPosition)
    // Posts the author's id to subscribers of the KEY_USER_PROFILE tag, and a missing id is posted
    // as "null".
    RxBus.get()
      .post("KEY_USER_PROFILE", "${feed.trailModel?.userDetails?.id}")
  }

  private fun onUserAvatarClick(view: View) {
    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
      return
    }

    val feed = list.get(bindingAdapterPosition)
    RxBus.get()
      .post("KEY_USER_PROFILE", "${feed.trailModel?.userDetails?.id}")
  }

  private fun onMoreOptionsClick(view: View) {
    if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
      return
    }

    val feed = list.get(bindingAdapterPosition)
    // Repeats the owner check from bindTo, so a tap from anyone but the owner opens nothing.
    if (!DeviceInfo4.isCurrentUser(feed.trailModel?.userDetails?.id)) {
      return
    }

    val popup = PopupMenu(activity, view)
    //inflating menu from xml resource
    popup.menuInflater.inflate(R.menu.trail_card_menu, popup.menu)

    // Recolors the first three menu entries black, so the trail_card_menu resource must hold at
    // least three items.
    for (i in 0..2) {
      val item = popup.menu.getItem(i)
      val spanString = SpannableString(item.title)
      spanString.setSpan(ForegroundColorSpan(Color.BLACK), 0, spanString.length, 0)
      item.title = spanString
    }

    //adding click listener
    popup.setOnMenuItemClickListener { item -> onMoreOptionsItemClick(feed, item) }

    //displaying the popup
    popup.show()
  }

  /**
   * Title and name views are left untouched when their values are empty. The footer and like rows
   * set here are set again later by bindTo and bindTrailLikeUtils.
   */
  private fun bindHelper(feed: Feed?) {
    if (StringChecks.isNonEmpty(feed?.trailModel?.trailDetails?.title)) {
      binding.trailTitleTextView.text = AppUtils2.urlDecode(feed?.trailModel?.trailDetails?.title)
    }

    if (StringChecks.isNonEmpty(feed?.trailModel?.userDetails?.name)) {
      val userName = StringBuilder("${feed?.trailModel?.userDetails?.name}")
      // A 20-character name becomes its first 15 characters plus "...", 18 in total, and names of
      // 16 or fewer characters stay whole.
      if (userName.length > 16) {
        // Replace text to get name with "..." at the end if username is
        // longer than 16 characters
        userName.delete(15, userName.length).append("...")
      }
      binding.userNameTextView.text = userName
    }

    val shopCommerceEnabled = feed?.trailModel?.trailDetails?.shopCommerce?.enabled ?: false
    if (shopCommerceEnabled) {
      binding.trailFooterLayout.visibility = View.GONE
      binding.trailLikeLayout.visibility = View.GONE
      binding.shopCommerceLayout.visibility = View.VISIBLE
    } else {
      binding.trailFooterLayout.visibility = View.VISIBLE
      binding.trailLikeLayout.visibility = View.VISIBLE
      binding.shopCommerceLayout.visibility = View.GONE
    }
  }

  private fun bindTrailLikeUtils(feed: Feed?) {

    // Runs last in bindTo, so whenever isFromFeed or isFromUserProfile is true it shows the like
    // row again, even after the placeholder or a zero count hid it.
    binding.trailLikeLayout.visibility = if (isFromFeed || isFromUserProfile) View.VISIBLE else View.GONE

    if (isFromFeed || isFromUserProfile) {
      // Replaces the raw count that bindTo wrote with CountUtils-formatted text.
      binding.loveCountTextView.text = "${CountUtils.formatCount("${feed?.trailModel?.trailDetails?.loveCount}")}"
    }
  }

  /**
   * Always returns true, which tells PopupMenu the click was consumed, even for ids not matched
   * below.
   */
  private fun onMoreOptionsItemClick(feed: Feed?, item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_upload_thumbnail -> {
        // Width and height come from the first post's l2Media, and getOrNull(0) on an empty post
        // list makes both the text "null".
        Navigator.openThumbnailEditor(
          activity, "${feed?.trailModel?.trailDetails?.id}", "${feed?.trailModel?.trailDetails?.post?.getOrNull(0)?.l2Media?.width}",
          "${feed?.trailModel?.trailDetails?.post?.getOrNull(0)?.l2Media?.height}", TrimPathTypeHelper.trackingName(114)
        )
        trackApplyThumbnailClick()
      }
      R.id.action_edit_vlog -> {
        val bundle = Bundle()
        bundle.putString("trailId", "${feed?.trailModel?.trailDetails?.id}")
        bundle.putString("trailName", "${feed?.trailModel?.trailDetails?.title}")
        // Only HomeGenericActivity and SavedActivity hosts are handled, and in any other host this
        // item does nothing.
        if (activity is HomeGenericActivity) {
          AppUtils2.broadcastUploadDestroy(bundle, 1)
        } else if (activity is SavedActivity) {
          (activity as SavedActivity).showEditTrailDialog(bundle)
        }
      }
      R.id.action_delete_vlog -> {

        showRemoveTrailDialog(activity, "${feed?.trailModel?.trailDetails?.id}")
      }
    }
    return true
  }

  /**
   * Internal entry point that only delegates to launchWatchActivity.
   */
  internal fun startWatchScreen(feed: Feed, adapterPosition: Int, view: View) {
    launchWatchActivity(feed, adapterPosition, view)
  }

  private fun launchWatchActivity(feed: Feed, adapterPosition: Int, view: View) {

    // The position is passed both to collectTrailIds and as its own argument. The mode argument is
    // 3 or 0 depending on isFromUserProfile, and the auto-launch state is read at launch time.
    Utils.openWatchActivity(
      null, activity, feed.trailModel, categoryId,
      feed.trailModel?.trailDetails?.id.toString(), DeviceInfo4.getCurrentUserId(), if (isFromUserProfile) 3 else 0,
      nextToken, Utils.collectTrailIds(list, adapterPosition),
      getAutoLaunchTrailState().value, adapterPosition, false, view
    )
  }

  /**
   * Order matters: bindHelper runs first, then the branch below, then bindTrailLikeUtils, and each
   * later step can override row visibility set earlier.
   */
  fun bindTo(feed: Feed) {
    bindHelper(feed)

    // Placeholder card: a fixed 270dp container with no avatar, footer or tag, and with the
    // create-post layout shown. No thumbnail is loaded.
    if (feed.trailModel?.shouldShow == false) {
      binding.userNameTextView.text = ""
      binding.trailContainer.layoutParams.height = ToastUtils.dpToPx(270f)
      binding.userAvatarImageView.visibility = View.GONE
      binding.trailFooterLayout.visibility = View.GONE
      binding.trailLikeLayout.visibility = View.GONE

      binding.createPostLayout.visibility = View.VISIBLE
      binding.trailTagTextView.visibility = View.GONE
    } else {
      // Only the first tag is shown.
      val trailTags = feed.trailModel?.trailDetails?.tags ?: emptyList()
      if (trailTags.isNotEmpty()) {
        binding.trailTagTextView.text = trailTags[0]
        binding.trailTagTextView.visibility = View.VISIBLE
      } else {
        binding.trailTagTextView.visibility = View.GONE
      }
      binding.userAvatarImageView.visibility = View.VISIBLE
      binding.trailThumbImageView.visibility = View.VISIBLE
      // INVISIBLE keeps the layout's space, unlike GONE.
      binding.createPostLayout.visibility = View.INVISIBLE
      binding.trailFooterLayout.visibility = View.VISIBLE
      binding.trailLikeLayout.visibility = View.VISIBLE


      val builder = Glide.with(binding.trailThumbImageView)
      val l2Medias = feed.trailModel?.trailDetails?.post?.map {
        it.l2Media
      }.orEmpty()

      // When the flag is false and the post list has at least one entry, preview.image is loaded.
      // Otherwise, including a null or empty post list, coverImage is used.
      if (!loadImageFromPreviewInsteadOfL2Media && l2Medias.isNotEmpty()) {
        builder.load(feed.trailModel?.trailDetails?.preview?.image)
          .apply(
            RequestOptions().centerCrop().priority(
              Priority.HIGH
            )
          ).into(
            binding.trailThumbImageView
          )
      } else {
        builder.load(feed.trailModel?.trailDetails?.coverImage)
          .apply(
            RequestOptions().centerCrop().priority(
              Priority.HIGH
            )
          ).into(
            binding.trailThumbImageView
          )
      }
      AppUtils2.loadDefaultProfileImage(binding.userAvatarImageView, "${feed.trailModel?.userDetails?.avatar}")

      try {
        // A null loveCount leaves the text as it was. Zero or less clears the text and hides the
        // like row, which bindTrailLikeUtils may show again.
        if (feed.trailModel?.trailDetails?.loveCount != null) {
          if ((feed.trailModel?.trailDetails?.loveCount ?: 0L) <= 0L) {
            binding.loveCountTextView.text = ""
            binding.trailLikeLayout.visibility = View.GONE
          } else {
            binding.loveCountTextView.text = "${feed.trailModel?.trailDetails?.loveCount} "
          }
        }
      } catch (e: Exception) {
      }

      // Null when the preview video is missing or empty, otherwise the parsed URI.
      mediaUri = (
        feed.trailModel?.trailDetails?.preview?.video
          ?.let { source ->
            if (StringChecks.isNonEmpty(source)) {
              Uri.parse(source)
            } else null
          }
      )

      // Only the trail's owner sees the options menu and gets a long-clickable container.
      val canEdit = DeviceInfo4.isCurrentUser(feed.trailModel?.userDetails?.id)
      binding.moreOptionsMenu.visibility = if (canEdit) View.VISIBLE else View.GONE
      binding.trailContainer.isLongClickable = canEdit

      // Built by string template, so a missing id becomes "null".
      trailId = "${feed.trailModel?.trailDetails?.id}"
    }
    bindTrailLikeUtils(feed)
  }

  init {
    val layoutParams = itemView.layoutParams
    // Uses the full screen width from the system display metrics, not the RecyclerView's width. A
    // 1080px-wide screen gives 1080 × 1.5555556 / 2 ≈ 840px.
    layoutParams.height = (Resources.getSystem().displayMetrics.widthPixels * 1.5555556f / 2).toInt()
    itemView.layoutParams = layoutParams

    // Listeners are set once per holder, not per bind, so each handler finds its current item
    // through bindingAdapterPosition.
    binding.trailContainer.setOnClickListener { onTrailCardClick(it) }
    binding.trailTitleTextView.setOnClickListener { onTrailNameClick(it) }
    binding.userNameTextView.setOnClickListener { onUserNameClick(it) }
    binding.userAvatarImageView.setOnClickListener { onUserAvatarClick(it) }
    binding.moreOptionsMenu.setOnClickListener { onMoreOptionsClick(it) }

    // pulse has no initializer, so init must assign it. The listeners above only touch it when
    // clicked, after construction.
    pulse = AnimationUtils.loadAnimation(activity, R.anim.pulse_reverse)
  }
}
