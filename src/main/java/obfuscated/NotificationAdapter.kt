/*
 * Shows a list of in-app notifications in a RecyclerView and turns taps on them into navigation
 * and analytics events. The adapter diffs items by notification id and type and inflates one row
 * layout for all of them. On each bind it copies ids and names from the notification into the view
 * holder, then picks which views to show from the notification's type string. The holder later
 * reads those same fields when its row is tapped, so a bind must run before a click can use them.
 * A nullable context is held for fonts, colors, strings, image loading and starting activities;
 * several paths dereference it with !! and need it set.
 */
package obfuscated

import app.lanravo.util.analytics.EventTriggerType

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.lanravo.revamp.activity.CreateGenericActivity
import app.lanravo.revamp.activity.GenericFullPageActivity
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.utils.NetUtil
import app.lanravo.revamp.utils.Utils
import app.lanravo.scene.notification.Notification
import app.selravo.R
import com.bumptech.glide.Glide
import com.hwangjr.rxbus.RxBus

/**
 * Items arrive through ListAdapter's list submission and are compared with diffCallback below. The
 * context may be null: image loads guarded by context?.let are then skipped, but branches using
 * context!! throw.
 */
class NotificationAdapter(
    val context: Context?,
    val handler: NotificationAnalytics
) : ListAdapter<Notification, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Bold font passed to the comment-span builder. When the font resource is missing or resolves
     * to null, Typeface.DEFAULT is used instead; with no context there is nothing to load from, so
     * it stays null.
     */
    val boldTypeface: Typeface? = if (context != null) {
        try {
            ResourcesCompat.getFont(context, R.font.lato_bold) ?: Typeface.DEFAULT
        } catch (e: Resources.NotFoundException) {
            e.message
            Typeface.DEFAULT
        }
    } else {
        null
    }

    /**
     * Registers this adapter with the shared RxBus as soon as it is constructed.
     */
    init {
        RxBus.get().register(this)
    }

    /**
     * Holds one row's binding plus the ids and names that onBindViewHolder copies in; onClick
     * reads them to decide where to go and what to log. All start empty, so a tap before the first
     * bind matches no branch and logs empty strings.
     */
    inner class NotificationViewHolder(val binding: LayoutNotificationRowBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        var trailId: String = ""
        var notificationType: String = ""
        var userId: String = ""
        var secondUserId: String = ""
        var userName: String = ""
        var secondUserName: String = ""
        var campaignId: String = ""

        /**
         * The whole row is the click target; the title, badge, time and count views get their own
         * listeners in onBindViewHolder.
         */
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Chooses a destination from notificationType, then always logs an item-click event, even
         * when no branch matched or the network check kept the screen from opening.
         */
        override fun onClick(view: View) {
            // Set only by a network check; every branch except MESSAGE opens its screen only when
            // the network is available.
            var showHome = false
            when (notificationType) {
                "TRAIL_COMMENT_POST" -> {
                    if (NetUtil.isNetworkAvailable(context)) {
                        showHome = true
                    }
                    if (showHome) {
                        // Opens the comments screen in the full-page host activity for the stored
                        // trail; the fragment is chosen by name through the Fragment extra, and
                        // context must not be null here.
                        val b = Bundle()
                        b.putString("trailId", trailId)
                        b.putBoolean("isTrailList", false)
                        val intent = Intent(context, GenericFullPageActivity::class.java)
                        intent.putExtras(b)
                        intent.putExtra("Fragment", "SelravoCommentsFragment")
                        context!!.startActivity(intent)
                    }
                }

                "FOLLOWING",
                "FOLLOW" -> {
                    if (NetUtil.isNetworkAvailable(context)) {
                        showHome = true
                    }
                    if (showHome) {
                        val userBundle = Bundle()
                        userBundle.putString("USER_ID", userId)
                        // Opens the profile of the first sender, whose id was stored as userId
                        // during bind.
                        Utils.openUserProfiles(context, userBundle)
                    }
                }

                "respond",
                "USER_TAGGED_IN_COMMENT",
                "MULTIPLE_LOVE_TRAIL",
                "TRAIL",
                "LOVE_TRAIL" -> {
                    if (NetUtil.isNetworkAvailable(context)) {
                        showHome = true
                    }
                    if (showHome) {
                        // This group and the next both open the trail viewer for trailId with the
                        // same third argument, 2.
                        Utils.launchWatchActivityByTrailId(context, trailId, 2)
                    }
                }

                "LOVE_ADDED",
                "TRY_OUT_ADDED",
                "INSPIRED_TRY_OUT_TALE",
                "TRY_OUT_ADDED_MILESTONE",
                "SELRAVO_CREATED",
                "SELRAVO_ADDED_TO_TRAIL" -> {
                    if (NetUtil.isNetworkAvailable(context)) {
                        showHome = true
                    }
                    if (showHome) {
                        Utils.launchWatchActivityByTrailId(context, trailId, 2)
                    }
                }

                "MESSAGE" -> {
                    // Opens the create screen with the message flag set; unlike the other branches
                    // this one skips the network check.
                    val intent = Intent(context, CreateGenericActivity::class.java)
                    intent.putExtra("message", true)
                    context!!.startActivity(intent)
                }

                "PYMF" -> {
                    if (NetUtil.isNetworkAvailable(context)) {
                        showHome = true
                    }
                    if (showHome) {
                        val context1 = context
                        // The PYMF fragment is opened only from the home activity; with any other
                        // context the tap navigates nowhere, but the click is still logged below.
                        if (context1 is HomeGenericActivity) {
                            val homeActivity = context1 as HomeGenericActivity
                            val pymfBundle = Bundle()
                            pymfBundle.putBoolean("IS_PYMF_DEEP_LINK", true)
                            homeActivity.openFragment("watch_container_tag", pymfBundle)
                        }
                    }
                }

                "MULTIPLE_COMMENT_TRAIL",
                "TRAIL_COMMENT_TRAIL" -> {
                    if (NetUtil.isNetworkAvailable(context)) {
                        showHome = true
                    }
                    if (showHome) {
                        // Unlike TRAIL_COMMENT_POST, this path opens a different comments fragment
                        // and tags the source page as notification instead of passing isTrailList.
                        val bundle = Bundle()
                        bundle.putString("trailId", trailId)
                        bundle.putString("currentPageName", "notification")
                        val intent = Intent(context, GenericFullPageActivity::class.java)
                        intent.putExtras(bundle)
                        intent.putExtra("Fragment", "CommentBottomSheetFragment")
                        context!!.startActivity(intent)
                    }
                }

                "MULTIPLE_FOLLOW" -> {
                    if (NetUtil.isNetworkAvailable(context)) {
                        showHome = true
                    }
                    if (showHome) {
                        // Lists users for the current user through friendId, not for the sender,
                        // so this path does not depend on the ids stored in the holder.
                        val listBundle = BooleanFormatter.createBundle("user_type", "0")
                        listBundle.putString("friendId", DeviceInfo4.getCurrentUserId())
                        val followIntent = Intent(context, GenericFullPageActivity::class.java)
                        followIntent.putExtras(listBundle)
                        followIntent.putExtra("Fragment", "UserListFragment")
                        context!!.startActivity(followIntent)
                    }
                }
            }

            // Report the notification click to analytics
            val eventBundle = Bundle()
            // trail_id and target_string_id come from the holder fields, so they are empty strings
            // when the notification had no selravo or no senders.
            eventBundle.putString(AnalyticsKey.item_type.name, "app_noti")
            eventBundle.putString(AnalyticsKey.click_action.name, ClickActions.nameOf(1))
            eventBundle.putString(AnalyticsKey.current_page_name.name, "in_app_noti")
            eventBundle.putString(AnalyticsKey.trail_id.name, trailId)
            eventBundle.putString(AnalyticsKey.target_string_id.name, userId)
            eventBundle.putString(AnalyticsKey.notification_type.name, notificationType)
            eventBundle.putString(AnalyticsKey.campaign_id.name, campaignId)
            AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, eventBundle, ClickTrigger.manual)
        }
    }

    /**
     * Copies data into the holder, then runs two passes keyed by type: the first sets row
     * visibility, avatar and subtitle, the second sets the content card, the title button and the
     * counts. A type can be handled in both passes; FOLLOW, for example, gets its subtitle built
     * in the first pass and again in the second.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NotificationViewHolder.
        val bindingHolder = holder as NotificationViewHolder
        val notification = getItem(position)
        bindingHolder.notificationType = notification.type

        val selravo = notification.selravo
        bindingHolder.trailId = selravo?.trailId.orEmpty()

        val senders = notification.senders
        // Only the first two senders are read. A null list gives an empty id; a non-null list must
        // have at least one entry for get(0). The second sender's fields are assigned only when
        // the list has more than one entry.
        bindingHolder.userId = senders?.get(0)?.senderId ?: ""
        if ((senders?.size ?: 0) > 1) {
            bindingHolder.secondUserId = senders?.get(1)?.senderId.orEmpty()
            bindingHolder.secondUserName = senders?.get(1)?.userName.orEmpty()
        }
        bindingHolder.userName = senders?.get(0)?.userName.orEmpty()
        senders?.size
        selravo?.lanraVoId
        // Copied so the click event can report the campaign.
        bindingHolder.campaignId = notification.campaignId ?: ""

        // Holders are reused, so the row is made visible again before the types that hide it
        // (INVITE, PYMF, MESSAGE) are checked.
        bindingHolder.binding.rootLayout.visibility = View.VISIBLE
        when (bindingHolder.notificationType) {
            "INVITE" -> {
                bindingHolder.binding.rootLayout.visibility = View.GONE
            }

            "REVIEW_PENDING_TALES" -> {
                AppUtils2.loadDefaultProfileImage(
                    bindingHolder.binding.badgeImage,
                    notification.senders?.get(0)?.userAvatar
                )
                val spannable = bindingHolder.binding.subtitleText
                val body = notification.message
                val created = notification.createdAt
                val ctx = context
                // Trailing empty pieces are dropped, so "a b " splits to [a, b]. The message still
                // needs at least two words, because words[0] and words[1] are read directly.
                val words = body.split(" ").dropLastWhile { it.isEmpty() }
                var builder = "${words[0]} ${words[1]}"
                // Parses createdAt and turns it into relative text that ends up at the end of the
                // subtitle.
                val relativeTime = AppUtils2.formatRelativeTime(AppUtils2.parseDateTime(created))
                val styled = SpannableString(relativeTime)
                styled.setSpan(RelativeSizeSpan(0.9f), 0, relativeTime.length, 0)
                // Needs a non-null context to resolve the grey color.
                styled.setSpan(
                    ForegroundColorSpan(ctx!!.resources.getColor(R.color.grey_color)),
                    0,
                    relativeTime.length,
                    0
                )
                // Rejoins the remaining words with single spaces, so "Ana and 3 others posted" is
                // rebuilt unchanged.
                for (i in 2 until words.size) {
                    builder += " ${words[i]}"
                }
                // Appends the relative time after a period, giving for example "Ana and 3 others
                // posted. 2h".
                builder = "$builder. $styled"
                // Shrink and grey out the trailing relative time
                val boldSpan = SpannableString(builder)
                // Both spans start at the last space in the full text, so only the text from that
                // space to the end is shrunk and greyed, e.g. " 2h" in "... posted. 2h".
                boldSpan.setSpan(
                    RelativeSizeSpan(0.9f),
                    boldSpan.toString().lastIndexOf(" "),
                    boldSpan.length,
                    0
                )
                boldSpan.setSpan(
                    ForegroundColorSpan(ctx.resources.getColor(R.color.grey_color)),
                    boldSpan.toString().lastIndexOf(" "),
                    boldSpan.length,
                    0
                )
                spannable.text = boldSpan
            }

            "PYMF",
            "MESSAGE" -> {
                bindingHolder.binding.rootLayout.visibility = View.GONE
            }

            else -> {
                // Every other type, including FOLLOW and TRAIL, which are styled again below,
                // loads the first sender's avatar with the sender's name as fallback. It then
                // builds the subtitle from the message, the time and the sender name in the bold
                // typeface.
                Utils.loadAvatarWithFallback(
                    bindingHolder.binding.badgeImage,
                    notification.senders?.get(0)?.userAvatar,
                    notification.senders?.get(0)?.userName,
                    20
                )
                bindingHolder.binding.subtitleText.text = AppUtils2.buildCommentSpan(
                    notification.message,
                    notification.createdAt,
                    context,
                    boldTypeface,
                    notification.senders?.get(0)?.userName
                )
            }
        }

        // Second pass: decides whether the content card, the title button and the actions row are
        // shown. A type not listed here changes none of these views.
        when (bindingHolder.notificationType) {
            "MULTIPLE_LOVE_TRAIL" -> {
                bindingHolder.binding.cardContainer.visibility = View.VISIBLE
                bindingHolder.binding.subtitleText.visibility = View.GONE
                bindingHolder.binding.actionsContainer.visibility = View.VISIBLE
                bindingHolder.binding.titleText.visibility = View.GONE
                val selravoItem = notification.selravo
                // The trail image is shown only when its URL passes the non-empty check; otherwise
                // the image view is hidden, so a reused row does not keep an old picture. With a
                // null context the view is made visible but nothing is loaded.
                if (AppUtils5.isNonEmpty(selravoItem?.lanraVoImage)) {
                    bindingHolder.binding.avatarImage.visibility = View.VISIBLE
                    context?.let { ctx ->
                        Glide.with(ctx)
                            .load(notification.selravo?.lanraVoImage)
                            .placeholder(R.color.flat_grey)
                            .into(bindingHolder.binding.avatarImage)
                    }
                } else {
                    bindingHolder.binding.avatarImage.visibility = View.GONE
                }

                bindingHolder.binding.timeText.text = bindingHolder.userName
                // With senders Ana and Ben the count reads " & Ben"; when both names are equal the
                // count view is hidden instead.
                if (bindingHolder.userName != bindingHolder.secondUserName) {
                    val suffix = " & ${bindingHolder.secondUserName}"
                    bindingHolder.binding.countText.text = suffix
                } else {
                    bindingHolder.binding.countText.visibility = View.GONE
                }
                bindingHolder.binding.nameText.text = notification.message
            }

            "FOLLOWING" -> {
                bindingHolder.binding.cardContainer.visibility = View.GONE
                bindingHolder.binding.titleText.visibility = View.VISIBLE
                val sender = notification.senders?.get(0)
                // Needs a non-null senders list with a first entry and a non-null context.
                // isStatus picks the Following or Follow label; both use the same button
                // background.
                if (sender!!.isStatus) {
                    bindingHolder.binding.titleText.text = context!!.getString(R.string.following)
                    bindingHolder.binding.titleText.setBackgroundResource(R.drawable.notification_follow_button_layout)
                } else {
                    bindingHolder.binding.titleText.text = context!!.getString(R.string.follow)
                    bindingHolder.binding.titleText.setBackgroundResource(R.drawable.notification_follow_button_layout)
                }
            }

            "FOLLOW" -> {
                bindingHolder.binding.cardContainer.visibility = View.GONE
                bindingHolder.binding.titleText.visibility = View.VISIBLE
                bindingHolder.binding.subtitleText.text = AppUtils2.buildCommentSpan(
                    notification.message,
                    notification.createdAt,
                    context,
                    boldTypeface,
                    notification.senders?.get(0)?.userName
                )
                // A missing sender or status counts as not following, so the label falls back to
                // Follow.
                val isFollowing = notification.senders?.get(0)?.isStatus == true
                if (isFollowing) {
                    bindingHolder.binding.titleText.text = context?.getString(R.string.following)
                } else {
                    bindingHolder.binding.titleText.text = context?.getString(R.string.follow)
                }
            }

            "PYMF",
            "MESSAGE",
            "INVITE" -> {
                // These rows were already hidden in the first pass; the card and title are still
                // hidden and the launcher icon is set on the badge.
                bindingHolder.binding.cardContainer.visibility = View.GONE
                bindingHolder.binding.titleText.visibility = View.GONE
                bindingHolder.binding.badgeImage.setImageResource(R.mipmap.ic_launcher)
            }

            "MULTIPLE_COMMENT_TRAIL" -> {
                bindingHolder.binding.cardContainer.visibility = View.VISIBLE
                bindingHolder.binding.subtitleText.visibility = View.GONE
                bindingHolder.binding.actionsContainer.visibility = View.VISIBLE
                bindingHolder.binding.titleText.visibility = View.GONE
                val selravoItem = notification.selravo
                if (AppUtils5.isNonEmpty(selravoItem?.lanraVoImage)) {
                    bindingHolder.binding.avatarImage.visibility = View.VISIBLE
                    context?.let { ctx ->
                        Glide.with(ctx)
                            .load(notification.selravo?.lanraVoImage)
                            .placeholder(R.color.flat_grey)
                            .into(bindingHolder.binding.avatarImage)
                    }
                } else {
                    bindingHolder.binding.avatarImage.visibility = View.GONE
                }

                bindingHolder.binding.timeText.text = bindingHolder.userName
                if (bindingHolder.userName != bindingHolder.secondUserName) {
                    val suffix = " & ${bindingHolder.secondUserName}"
                    bindingHolder.binding.countText.text = suffix
                } else {
                    bindingHolder.binding.countText.visibility = View.GONE
                }
                // Same layout as MULTIPLE_LOVE_TRAIL above: names in the actions row, message in
                // nameText, and the subtitle hidden.
                bindingHolder.binding.nameText.text = notification.message
            }

            "REVIEW_PENDING_TALES" -> {
                // Shows the image card but leaves the hand-built subtitle from the first pass
                // visible.
                bindingHolder.binding.cardContainer.visibility = View.VISIBLE
                bindingHolder.binding.titleText.visibility = View.GONE
                val selravoItem = notification.selravo
                if (StringChecks.isNonBlankString(selravoItem?.lanraVoImage)) {
                    bindingHolder.binding.avatarImage.visibility = View.VISIBLE
                    context?.let { ctx ->
                        Glide.with(ctx)
                            .load(notification.selravo?.lanraVoImage)
                            .placeholder(R.color.flat_grey)
                            .into(bindingHolder.binding.avatarImage)
                    }
                } else {
                    bindingHolder.binding.avatarImage.visibility = View.GONE
                }
            }

            "SELRAVO_ADDED_TO_TRAIL",
            "SELRAVO_CREATED",
            "LOVE_ADDED",
            "LOVE_TRAIL",
            "TRAIL_COMMENT_TRAIL",
            "TRAIL_COMMENT_POST",
            "FOLLOWING_TRAIL",
            "respond",
            "TRY_OUT_ADDED_MILESTONE",
            "TRY_OUT_ADDED" -> {
                // Shows the trail image card and hides the title button; the subtitle set in the
                // first pass stays as it is.
                bindingHolder.binding.cardContainer.visibility = View.VISIBLE
                bindingHolder.binding.titleText.visibility = View.GONE
                val selravoItem = notification.selravo
                if (AppUtils5.isNonEmpty(selravoItem?.lanraVoImage)) {
                    bindingHolder.binding.avatarImage.visibility = View.VISIBLE
                    context?.let { ctx ->
                        Glide.with(ctx)
                            .load(notification.selravo?.lanraVoImage)
                            .placeholder(R.color.flat_grey)
                            .into(bindingHolder.binding.avatarImage)
                    }
                } else {
                    bindingHolder.binding.avatarImage.visibility = View.GONE
                }
            }

            "USER_TAGGED_IN_COMMENT",
            "INSPIRED_TRY_OUT_TALE" -> {
                bindingHolder.binding.cardContainer.visibility = View.VISIBLE
                bindingHolder.binding.titleText.visibility = View.GONE
                val selravoItem = notification.selravo
                if (StringChecks.isNonBlankString(selravoItem?.lanraVoImage)) {
                    bindingHolder.binding.avatarImage.visibility = View.VISIBLE
                    context?.let { ctx ->
                        Glide.with(ctx)
                            .load(notification.selravo?.lanraVoImage)
                            .placeholder(R.color.flat_grey)
                            .into(bindingHolder.binding.avatarImage)
                    }
                } else {
                    bindingHolder.binding.avatarImage.visibility = View.GONE
                }
            }

            "TRAIL" -> {
                bindingHolder.binding.cardContainer.visibility = View.VISIBLE
                bindingHolder.binding.titleText.visibility = View.GONE
                // Builds the same subtitle the first pass already built, then shows the trail
                // image the same way as the group above.
                bindingHolder.binding.subtitleText.text = AppUtils2.buildCommentSpan(
                    notification.message,
                    notification.createdAt,
                    context,
                    boldTypeface,
                    notification.senders?.get(0)?.userName
                )
                val selravoItem = notification.selravo
                if (AppUtils5.isNonEmpty(selravoItem?.lanraVoImage)) {
                    bindingHolder.binding.avatarImage.visibility = View.VISIBLE
                    context?.let { ctx ->
                        Glide.with(ctx)
                            .load(notification.selravo?.lanraVoImage)
                            .placeholder(R.color.flat_grey)
                            .into(bindingHolder.binding.avatarImage)
                    }
                } else {
                    bindingHolder.binding.avatarImage.visibility = View.GONE
                }
            }

            "MULTIPLE_FOLLOW" -> {
                // Unlike the other multi-sender rows, this one loads no trail image and sets the
                // count text to the second name without comparing the two names.
                bindingHolder.binding.cardContainer.visibility = View.GONE
                bindingHolder.binding.subtitleText.visibility = View.GONE
                bindingHolder.binding.titleText.visibility = View.GONE
                bindingHolder.binding.actionsContainer.visibility = View.VISIBLE
                bindingHolder.binding.timeText.text = bindingHolder.userName
                bindingHolder.binding.countText.text = " & ${bindingHolder.secondUserName}"
                bindingHolder.binding.nameText.text = notification.message
            }
        }

        // Listeners are replaced on every bind, so each one captures this row's notification and
        // holder rather than those of an earlier use of the row.
        bindingHolder.binding.titleText.setOnClickListener(
            NotificationClickListener(
                this,
                notification,
                bindingHolder
            )
        )
        bindingHolder.binding.badgeImage.setOnClickListener(UserClickListener(this, bindingHolder, 0))
        bindingHolder.binding.timeText.setOnClickListener(ViewClickListener4(this, bindingHolder, 0))
        bindingHolder.binding.countText.setOnClickListener(ClickActionListener3(this, bindingHolder, 0))
    }

    /**
     * There is one view type: every row inflates the same layout, not attached to the parent
     * because the RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = LayoutNotificationRowBinding.inflate(inflater, viewGroup, false)
        return NotificationViewHolder(binding)
    }

    companion object {
        /**
         * An anonymous function called right away, so diffCallback holds one ItemCallback shared
         * by every adapter instance.
         */
        val diffCallback = fun(): DiffUtil.ItemCallback<Notification> {
            val callback = object : DiffUtil.ItemCallback<Notification>() {
                override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                    // Items are matched by notificationId alone, so a changed type under the same
                    // id counts as the same item.
                    return oldItem.notificationId == newItem.notificationId
                }

                // Contents count as equal when id and type match, so an item whose message or
                // senders change under the same id and type is not rebound by the diff.
                override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                    return oldItem.notificationId == newItem.notificationId && oldItem.type == newItem.type
                }
            }
            return callback
        }()
    }
}
