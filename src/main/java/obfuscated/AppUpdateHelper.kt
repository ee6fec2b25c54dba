package obfuscated

import android.app.Activity
import android.content.Context
import app.lanravo.revamp.application.Selravo
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

/**
 * Play in-app updates for the home screen. Flows start with request code 1001, which
 * HomeGenericActivity.onActivityResult reads: a cancelled immediate update closes the app, a
 * cancelled flexible one stores the version as ignored, and checkForUpdate skips that version.
 */
class AppUpdateHelper @Inject constructor(
    @ActivityContext private val context: Context,
    private val sharedPreferenceHelper: SharedPreferenceHelper
) {
    val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(context)

    /** Set once the resume check has run for this helper. */
    var isResumeChecked = false

    fun checkForUpdate() {
        if (PrefsUtil.getValue(Selravo.getContext(), "USER_IGNORED_APP_UPDATE_VERSION", 0) ==
            app.lanravo.revamp.utils.Utils.getVersionCode(context)
        ) return
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                startUpdate(info, false)
            }
        }
    }

    fun startUpdate(info: AppUpdateInfo, isImmediate: Boolean) {
        sharedPreferenceHelper.putBoolean("is_immediate_app_update", isImmediate)
        val activity = context as? Activity ?: return
        appUpdateManager.startUpdateFlowForResult(
            info,
            if (isImmediate) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE,
            activity,
            1001
        )
    }

    /** The user turned the update down: the next resume checks again. */
    fun onUpdateCancelled() {
        isResumeChecked = false
    }
}
