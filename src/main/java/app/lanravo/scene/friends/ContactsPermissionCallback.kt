package app.lanravo.scene.friends

import androidx.activity.result.ActivityResultCallback

/**
 * The answer to the Friends page's contacts permission request (written from FriendsFragment): granted,
 * the contact sync goes on; refused, the page stays as it is.
 */
class ContactsPermissionCallback(private val fragment: FriendsFragment) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean) {
        if (granted) fragment.startContactSync()
    }
}
