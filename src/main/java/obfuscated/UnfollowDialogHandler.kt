/*
 * Toggles a user's follow state from a people-search list row. Following happens at once: the
 * source is saved, the follow request is sent, the click is tracked and the item is marked
 * followed. Unfollowing instead opens a non-cancelable confirmation dialog, wires its buttons and
 * logs a popup view.
 */
package obfuscated

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.lanravo.revamp.model.ExplorePeopleSearch
import app.selravo.R
import java.util.Objects

class UnfollowDialogHandler(
    val item: ExplorePeopleSearch.Data.UsersData,
    val owner: CreatorProfileOwner
) : (Boolean) -> kotlin.Unit {

    override fun invoke(checked: Boolean) {
        if (!item.isStatus) {
            // Follow flow
            PrefsUtil.putValueAsync(owner.context, "FOLLOW_SOURCE", "user_list")
            owner.followHelper.updateFollowWithSource(item.userId, 1, item.suggestedBy)
            owner.trackClick(item.userId, item.userName, "btn_follow_creator")
            // The item is marked at once so the row redraws as followed. The unfollow branch
            // leaves isStatus unchanged here.
            item.isStatus = true
        } else {
            // Unfollow flow
            AnalyticsLogger.logEvent("CATEGORY_USER", "UNFOLLOW_USER_CLICK")
            owner.trackClick(item.userId, item.userName, "btn_unfollow_creator")

            val dialog = Dialog(owner.context, R.style.FullWidthDialogBox).apply {
                setContentView(app.selravo.R.layout.layout_custom_default_dialog)
                if (window != null) {
                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // Back press and outside taps cannot close the dialog, so only its buttons act.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }

            // Set up dialog content
            val titleView: TextView = dialog.findViewById(app.selravo.R.id.linkTitleInfoTextView)
            val okButton: Button = dialog.findViewById(app.selravo.R.id.ok_link_btn)
            val cancelButton: View = dialog.findViewById<Button>(app.selravo.R.id.cancel_link_btn)

            okButton.visibility = View.VISIBLE
            cancelButton.visibility = View.VISIBLE

            // For handle "sam", the text is the unfollow string plus " <b>@sam</b>?", so the
            // handle shows in bold.
            val htmlText = owner.context.resources.getString(app.selravo.R.string.unfollow) +
                    " <b>@" + item.userHandle + "</b>?"
            titleView.text = Html.fromHtml(htmlText)
            okButton.setText(app.selravo.R.string.unfollow)

            val data = item
            // Both listeners receive the owner and the dialog; the confirm listener also gets the
            // item.
            okButton.setOnClickListener(UnfollowClickListener(owner, data, dialog))
            cancelButton.setOnClickListener(CancelClickListener2(owner, dialog))

            dialog.show()

            // Analytics
            Objects.requireNonNull(owner)
            // The fixed values tag this as an unfollow popup opened from the search people screen,
            // logged after show().
            val bundle = Bundle().apply {
                putString(AnalyticsKey.popup_src.name, "search_people_screen")
                putString(AnalyticsKey.click_src.name, "btn_following")
                putString(AnalyticsKey.popup_type.name, "unfollow_profile")
                putString(AnalyticsKey.popup_location.name, "search")
            }
            AnalyticsLogger3.launchEvent(
                AnalyticsEvent.POPUP_VIEW,
                bundle,
                ClickTrigger.manual
            )
        }

        // This runs in both branches; for unfollow it runs before the user confirms.
        owner.notifyDataSetChanged()
    }
}
