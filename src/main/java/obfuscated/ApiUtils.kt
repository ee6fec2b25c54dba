package obfuscated

import android.content.Context
import app.lanravo.revamp.model.SocialAuthData
import app.lanravo.revamp.model.rest.ApiClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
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

    /** Google sign-in: the account's id, email, name, id token and photo, mode "googleplus". */
    fun loginWithGoogle(account: GoogleSignInAccount, isOnBoarding: Boolean, listener: ActivityResultListener<Any>, tokenManager: TextStore) {
        val form = loginForm(isOnBoarding)
        form["socialMediaId"] = account.id.orEmpty()
        form["uid"] = account.id.orEmpty()
        form["userEmail"] = account.email.orEmpty()
        form["userName"] = account.displayName.orEmpty()
        form["idToken"] = account.idToken.orEmpty()
        form["accessToken"] = account.idToken.orEmpty()
        form["avatar"] = account.photoUrl?.toString().orEmpty()
        form["userProvider"] = "1"
        form["provider"] = "google"
        form["mode"] = "googleplus"
        loginUser(form, 1, listener, tokenManager)
    }

    /**
     * Phone login ([type] "truecaller"): the number is the uid. A non-empty [smsAuthCode] is sent as
     * accessToken (with [smsBody] when given); else [resendCode] sends [credentials] as the profile;
     * else [verificationId] is the accessToken.
     */
    fun loginWithTruecaller(
        mobileNo: String, socialMediaId: String, listener: ActivityResultListener<Any>, type: String,
        userName: String, smsAuthCode: String?, verificationId: String?, resendCode: Boolean,
        credentials: String?, smsBody: String?, isOnBoarding: Boolean, tokenManager: TextStore
    ) {
        val form = loginForm(isOnBoarding)
        form["mobileNo"] = mobileNo
        form["socialMediaId"] = socialMediaId
        form["uid"] = mobileNo
        if (!smsAuthCode.isNullOrEmpty()) {
            form["accessToken"] = smsAuthCode
            if (smsBody != null) form["smsBody"] = smsBody
        } else if (resendCode) {
            form["profile"] = credentials.orEmpty()
        } else {
            form["accessToken"] = verificationId.orEmpty()
        }
        if (userName.isNotEmpty()) form["userName"] = userName
        form["mode"] = "mobileNo"
        form["userProvider"] = "4"
        form["provider"] = type
        loginUser(form, 3, listener, tokenManager)
    }

    /** Facebook login with the profile read from the Graph API, mode "facebook". */
    fun loginWithSocialAuth(data: SocialAuthData, isOnBoarding: Boolean, listener: ActivityResultListener<Any>, tokenManager: TextStore) {
        val form = loginForm(isOnBoarding)
        form["socialMediaId"] = data.id.orEmpty()
        form["userEmail"] = data.email.orEmpty()
        form["userName"] = data.name.orEmpty()
        form["avatar"] = data.photoUrl.orEmpty()
        form["gender"] = data.gender.orEmpty()
        form["dob"] = data.dob.orEmpty()
        form["fbAccessToken"] = data.token.orEmpty()
        form["mode"] = "facebook"
        loginUser(form, 2, listener, tokenManager)
    }

    /** The fields every login form carries: device, guest user, invite and referral codes. */
    private fun loginForm(isOnBoarding: Boolean): HashMap<String, String> = hashMapOf(
        "deviceId" to spUtils.getDeviceId(),
        "deviceToken" to PrefsUtil.getValue(context, "KEY_DEVICE_TOKEN", "").toString(),
        "platform" to "android",
        "guestUserId" to spUtils.getUserId(),
        "SendMoEEventViaApp" to "1",
        "inviteCode" to PrefsUtil.getValue(context, "KEY_INVITE_CODE", "").toString(),
        "referral_code" to PrefsUtil.getValue(context, "KEY_REFERRAL_CODE", "").toString(),
        "isOnBoardingUser" to if (isOnBoarding) "1" else "0"
    )

    /**
     * Posts [form]; reports like guestLogin, as [requestCode] (1 Google, 2 Facebook, 3 phone or Truecaller, as the
     * sign-up sheet and its presenter tell them apart), with 1 and the user on "success", else 0.
     */
    private fun loginUser(form: Map<String, String>, requestCode: Int, listener: ActivityResultListener<Any>, tokenManager: TextStore) {
        ApiClient.newUserApiClient().create(SocialLoginApi::class.java).loginUser(form)
            .enqueue(object : Callback<UserProfileResponse> {
                override fun onResponse(call: Call<UserProfileResponse>, response: Response<UserProfileResponse>) {
                    val body = response.body()
                    if (response.code() == 200 && body != null && body.status.equals("success", ignoreCase = true)) {
                        val token = response.headers()["selravo-auth-token"]
                        if (!token.isNullOrEmpty()) {
                            tokenManager.setText(token)
                        }
                        listener.onResult(requestCode, 1, response.code(), body)
                    } else {
                        listener.onResult(requestCode, 0, response.code(), body)
                    }
                }

                override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
                    listener.onResult(requestCode, 0, 0, t.message)
                }
            })
    }
}
