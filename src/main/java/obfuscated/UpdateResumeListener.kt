package obfuscated

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener

/**
 * On resume: an immediate update that was left running is shown again, and a flexible update that
 * has finished downloading is installed.
 */
class UpdateResumeListener(private val helper: AppUpdateHelper) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            helper.startUpdate(info, true)
        } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
            helper.appUpdateManager.completeUpdate()
        }
    }
}
