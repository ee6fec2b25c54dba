/*
 * Handles a boolean callback for the game details screen. If READ_CONTACTS is already held, it
 * starts the friend invite. Otherwise it launches the permission request, notifies the activity
 * and logs an automatic popup-view analytics event.
 */
package obfuscated

import android.Manifest
import android.os.Build
import android.os.Bundle
import app.lanravo.scene.games.details.GameDetailsActivity

internal class ContactsPermissionCallback(
    private val activity: GameDetailsActivity,
) : (Boolean) -> Unit {
    override fun invoke(contactsPermission: Boolean) {
        // Below API 23 the permission is granted at install time
        val contactsGranted = Build.VERSION.SDK_INT < 23 ||
            ContextPermissions.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) == 0
        // Comparing with 0 matches PackageManager.PERMISSION_GRANTED, so the invite runs only when
        // contacts access is already held.
        if (contactsGranted) {
            activity.inviteFriends()
        } else {
            activity.permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            activity.onContactsPermissionRequested()
            val bundle = Bundle().apply {
                putString(AnalyticsKey.popup_type.name, "sync_contact_permission")
                putString(AnalyticsKey.current_page_name.name, "game_description_popup")
            }
            // Tagged with the auto trigger rather than a click trigger.
            AnalyticsTracker.instance.launchEvent(
                AnalyticsEvent.POPUP_VIEW,
                bundle,
                ClickTrigger.auto
            )
        }
    }
}
