package obfuscated

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener

/**
 * Starts the immediate update when the handshake asks for one and Play offers it; without an
 * immediate update on offer it falls back to the flexible check.
 */
class ImmediateUpdateListener(private val helper: AppUpdateHelper, private val attempt: Int) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            helper.startUpdate(info, true)
        } else if (attempt == 0) {
            helper.checkForUpdate()
        }
    }
}
