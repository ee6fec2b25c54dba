package obfuscated

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import app.lanravo.scene.games.details.GameDetailsActivity

/**
 * The game details screen's "play with friends" button: logs the click and, once the user is signed in
 * ("start-game"), invites friends from the contacts when the contacts may be read, otherwise asks for the
 * permission (the answer goes to the screen's PermissionResultCallback).
 */
class ShowInviteFriendsClickListener(private val activity: GameDetailsActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.gameAnalytics.logGameDetailPlayWithFriends(activity.gameEntity, activity.source)
        activity.lifecycleObserver.loginWithCallbacks("start-game", {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                activity.inviteFriends()
            } else {
                activity.permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        })
    }
}
