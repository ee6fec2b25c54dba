/*
 * Runs a queued action chosen by id. Only id 0 does any work: it opens a content creation screen
 * from a rewards web page fragment, and any other id does nothing.
 */
package obfuscated

import android.content.Context
import android.content.Intent
import app.lanravo.CameraStartActivity
import app.lanravo.revamp.application.Selravo
import app.lanravo.scene.rewards.RewardsWebViewFragment

/**
 * id picks the action: 0 casts actionRes to RewardsWebViewFragment (the page's "create" action).
 * A mismatched type throws ClassCastException. (The DASH manifest refresh that shared this class
 * stands in DashManifestRefreshRunnable.)
 */
class ActionRunnable2(val actionRes: Any?, private val id: Int) : Runnable {
    override fun run() {
        when (id) {
            0 -> {
                val rewardsWebViewFragment = actionRes as RewardsWebViewFragment

                // The creation flag is checked before the vlog flag, and when neither is set the
                // action does nothing.
                if (HandshakeConfig.isCreationSdkEnabled()) {

                    val cameraIntent: Intent
                    if (HandshakeConfig.isAboveApi23()) {

                        // On this path a creation session starts, an app loader is built by
                        // reflection and given the application, and a preference flag is saved
                        // before the capture activity is launched by class name. If a named class
                        // is absent, Class.forName throws.
                        AppUtils2.startCreationSession()

                        val meshload = Class.forName("com.veltatix.sdkdemo.MSAppLoaderImpl").newInstance() as AppLoader
                        meshload.initMSApplication(Selravo.getInstance())
                        rewardsWebViewFragment.requireActivity().getSharedPreferences("dynamic_download", Context.MODE_PRIVATE).edit().putBoolean("veltatix_opened", true).apply()
                        cameraIntent = Intent(rewardsWebViewFragment.requireActivity(), Class.forName("com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureActivity"))
                    } else {
                        cameraIntent = Intent(rewardsWebViewFragment.requireActivity(), CameraStartActivity::class.java)
                    }
                    rewardsWebViewFragment.startActivity(cameraIntent)

                    // The creation source is recorded only after the chosen activity has been
                    // started.
                    AppUtils2.setCreationSource(IntentUtils.getSourceName(5))
                } else if (HandshakeConfig.isVlogEnabled()) {
                    AppUtils2.openCreateActivity(rewardsWebViewFragment.requireActivity(), "", "create_vlog_deeplink")
                }
            }
        }
    }
}
