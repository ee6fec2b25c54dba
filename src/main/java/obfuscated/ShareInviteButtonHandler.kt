package obfuscated

import android.app.Activity

/**
 * The friends screens' invite-share helper (stood nowhere): Hilt makes one per screen from its
 * activity, and each screen hands it the login launcher it registered, so that a share that needs a
 * signed-in user can ask for login first. Written from its callers (the Hilt injectors, the
 * friends pages and the invite sheet, which set activityLauncher).
 */
class ShareInviteButtonHandler(val activity: Activity) {
    var activityLauncher: LoginLauncher? = null
}
