/*
 * Skips or requests an update check, launches the update flow, and shows a restart dialog that
 * cannot be cancelled. checkForUpdate stops early when the stored ignored version equals the
 * build's version code; otherwise UpdateInfoListener receives the result. startUpdate saves the
 * mode and picks type 1 when immediate or 0 otherwise. It registers installStateListener only for
 * type 0, and unregisterInstallListener or the send-failure path removes it.
 */
package obfuscated

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.IntentSender
import android.view.View
import app.lanravo.revamp.activity.HomeGenericActivity
import app.lanravo.revamp.application.Selravo
import app.selravo.R
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class AppUpdatePrompt @Inject constructor(
    @ActivityContext private val context: Context,
    private val sharedPreferenceHelper: SharedPreferenceHelper
) {

    // The shared update component is created once and hands out the manager
    private var appUpdateManager: UpdateManager =
        synchronized(UpdateManagerFactory::class.java) {
            // The check runs under a lock on the factory class, so concurrent constructions build
            // the component only once and later instances reuse it.
            if (UpdateManagerFactory.component == null) {
                // Falls back to the given context when it has no application context.
                UpdateManagerFactory.component =
                    UpdateComponent(UpdateContextModule(context.applicationContext ?: context))
            }
            UpdateManagerFactory.component
        }.managerProvider.get()
    private val installStateListener = UpdateInstallListener(this)
    var immediateUpdate: Boolean = false

    fun checkForUpdate() {
        // The default 6195 is compared when nothing is stored; a value equal to the current
        // version code means no update info is requested.
        if (PrefsUtil.getValue(
                Selravo.getContext(),
                "USER_IGNORED_APP_UPDATE_VERSION", 6195
            ) as Int == BuildConfig.getVersionCode()
        ) return

        appUpdateManager.requestUpdateInfo().addCompleteListener(UpdateInfoListener(this))
    }

    fun startUpdate(appUpdateInfo: UpdateInfo?, isImmediate: Boolean) {
        // Written before the context check below, so it is saved even when no flow launches.
        sharedPreferenceHelper.putBoolean("is_immediate_app_update", isImmediate)
        val updateOptions: UpdateOptions = if (isImmediate) {
            UpdateOptions.forType(1)
        } else {
            // Only the type 0 path listens for install state.
            appUpdateManager.registerListener(installStateListener)
            UpdateOptions.forType(0)
        }

        // Any other context launches nothing.
        if (context is HomeGenericActivity) {
            try {
                appUpdateManager.startUpdateFlow(
                    appUpdateInfo,
                    context as Activity, updateOptions
                )
            } catch (e: IntentSender.SendIntentException) {
                // Drops the install listener when the flow cannot be sent.
                appUpdateManager.unregisterListener(installStateListener)
            }
        }
    }

    fun showUpdateDownloadedDialog() {
        val alertDialog = Dialog(context, R.style.FullWidthDialogBox)
        val binding = CustomDialogWithTitleBinding.inflate((context as Activity).layoutInflater)

        alertDialog.setContentView(binding.root)
        alertDialog.window?.let { WindowUtils.applyBackgroundColor(0, it) }

        val tvTitle = binding.linkDialogTitleTextView
        val tvMessage = binding.linkDialogMessageTextView
        val btnLeft = binding.gotItDialogBtn
        val btnRight = binding.cancelDialogBtn
        btnRight.visibility = View.GONE
        // Together these leave the button as the only way to close the dialog.
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        tvTitle.text = "Update Downloaded"

        tvMessage.text = "Restart to Install Update"
        btnLeft.setText(R.string.yes)

        btnLeft.setOnClickListener(UpdateDialogClickListener(this, 0))
        if (!context.isFinishing)
            alertDialog.show()
    }

    fun unregisterInstallListener() {
        appUpdateManager.unregisterListener(installStateListener)
    }

}
