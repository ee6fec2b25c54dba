package obfuscated

import app.lanravo.revamp.application.Selravo
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory

/**
 * Whether creation runs through the Veltatix capture SDK: its on-demand module ("meishesdk") is
 * installed and the handshake enables the creation SDK (the check HomeGenericActivity makes).
 */
object VeltatixUtils {
    @JvmStatic
    fun isVeltatixSupported(): Boolean =
        SplitInstallManagerFactory.create(Selravo.getContext()).installedModules.contains("meishesdk") &&
            HandshakeConfig.isCreationSdkEnabled()
}
