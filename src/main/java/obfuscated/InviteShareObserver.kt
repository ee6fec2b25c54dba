package obfuscated

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.lanravo.scene.rewards.RewardsWebViewFragment
import app.selravo.R

/**
 * The rewards page's invite-link observer (ChangeObserver's default case): hides the loader, then
 * copies the shared text (invite by link) or sends it on WhatsApp (invite friends); any other state
 * shows a generic error toast.
 */
class InviteShareObserver(private val fragment: RewardsWebViewFragment) : Observer<InviteLinkUiState> {
    override fun onChanged(value: InviteLinkUiState) {
        // The progress view is hidden for every state, including failures.
        fragment.binding.imageView.visibility = View.GONE
        if (value is InviteLinkUiState.Share) {
            // The analytics item name follows isInvitedByFriends, even when the link flag is what
            // triggers the copy.
            val itemName = if (fragment.isInvitedByFriends) "Invite" else "Clipboard"
            val bundle = Bundle()
            bundle.putString(AnalyticsKey.item_type.name, "button")
            bundle.putString(AnalyticsKey.item_name.name, itemName)
            bundle.putString(AnalyticsKey.current_page_name.name, "milestone_page")
            AnalyticsLogger3.launchEvent(AnalyticsEvent.ITEM_CLICK, bundle, ClickTrigger.manual)
            // The link flag wins over the friends flag. With neither set, only the click is logged.
            if (fragment.isInvitedByLink) {
                AppUtils2.copyToClipboard(fragment.requireActivity(), value.message, "Invite")
            } else if (fragment.isInvitedByFriends) {
                // Sends the message to the contact only when both image and link are present.
                // Otherwise it sends plain text.
                if (value.image != null && value.link != null) {
                    AppUtils2.shareWhatsAppMessage(fragment.requireActivity(), value.link, value.message)
                } else {
                    AppUtils2.shareTextToWhatsApp(fragment.requireContext(), value.message)
                }
            }
            // Both flags are cleared so that a later emission does not share again.
            fragment.isInvitedByLink = false
            fragment.isInvitedByFriends = false
        } else {
            ToastUtils.showToast(fragment.getString(R.string.something_went_wrong))
        }
    }
}
