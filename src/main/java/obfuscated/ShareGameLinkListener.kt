/*
 * Enables the activity's action button once any invite option is picked in the bottom sheet; the
 * chosen option itself is ignored.
 */
package obfuscated

import app.lanravo.scene.games.sharegamelink.ShareGameLinkActivity
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment

class ShareGameLinkListener(val activity: ShareGameLinkActivity) : ShareGameLinkBottomSheetFragment.OnInviteSelectedListener {
    override fun onInviteSelected(shareOption: ShareGameLinkBottomSheetFragment.ShareChannel) {
        activity.getBinding().actionButton.isEnabled = true
    }
}
