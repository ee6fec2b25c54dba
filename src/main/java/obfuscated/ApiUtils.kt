package obfuscated

import android.content.Context
import app.lanravo.revamp.model.rest.ApiClient
import dagger.hilt.android.qualifiers.ApplicationContext
import io.branch.referral.Branch
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The injected login calls of the current screens. guestLogin is the launcher's (GenericActivity):
 * it signs the device in as a guest on the user API host and hands the outcome to the listener as
 * request code 62 (1 with the user on a "success" answer, else 0), keeping the session token the
 * server sends in "selravo-auth-token". The fields are those of the guest login request
 * (ApiUtils.guestLogin of the older screens, GuestLoginApi).
 */
class ApiUtils @Inject constructor(@ApplicationContext private val context: Context, private val spUtils: SpUtils) {

    fun guestLogin(listener: ActivityResultListener<Any>, tokenManager: TextStore) {
        val branch = Branch.getInstance()
        val firstReferrer = branch?.firstReferringParams?.toString()
        val referrer = branch?.latestReferringParams?.toString()
        val installReferrer = DeviceInfo4.getInstallReferrer()
        val referrerUrl = PrefsUtil.getValue(context, "KEY_INSTALL_REFERRER_URL", "").toString()
        val fbDeferredLink = PrefsUtil.getValue(context, "FACEBOOK_DEFERRED_LINK", "").toString()
        ApiClient.newUserApiClient().create(GuestLoginApi::class.java).loginGuest(
            spUtils.getDeviceId(),
            PrefsUtil.getValue(context, "KEY_DEVICE_TOKEN", "").toString(),
            "android", "1", "guest",
            PrefsUtil.getValue(context, "KEY_INVITE_CODE", "").toString(),
            PrefsUtil.getValue(context, "KEY_REFERRAL_CODE", "").toString(),
            firstReferrer?.takeIf { it.isNotEmpty() },
            referrer?.takeIf { it.isNotEmpty() },
            DeviceInfo4.getDeviceDetails(),
            installReferrer.takeIf { it.isNotEmpty() },
            referrerUrl.takeIf { it.isNotEmpty() },
            fbDeferredLink.takeIf { it.isNotEmpty() }
        ).enqueue(object : Callback<UserProfileResponse> {
            override fun onResponse(call: Call<UserProfileResponse>, response: Response<UserProfileResponse>) {
                val body = response.body()
                if (response.code() == 200 && body != null && body.status.equals("success", ignoreCase = true)) {
                    val token = response.headers()["selravo-auth-token"]
                    // A missing or empty header leaves the stored token unchanged.
                    if (!token.isNullOrEmpty()) {
                        tokenManager.setText(token)
                    }
                    listener.onResult(62, 1, response.code(), body)
                } else {
                    listener.onResult(62, 0, response.code(), body)
                }
            }

            override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
                listener.onResult(62, 0, 0, t.message)
            }
        })
    }
}
