package obfuscated

import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

/**
 * The launcher's install-referrer query (first open only): stores the referrer URL under
 * "KEY_INSTALL_REFERRER_URL", which the guest logins send as referrerUrl, and closes the connection
 * after any answer.
 */
class InstallReferrerListener(private val client: InstallReferrerClient) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                PrefsUtil.putValueAsync(NetworkClientHolder.context, "KEY_INSTALL_REFERRER_URL", client.installReferrer.installReferrer)
            } catch (ignored: RemoteException) {
            }
        }
        client.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {
    }
}
