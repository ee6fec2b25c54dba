package obfuscated

import app.lanravo.revamp.callback.HttpCallback
import app.lanravo.revamp.utils.ApiUtils
import javax.inject.Inject

/**
 * Posts the client's logins to the user API. The WhatsApp login is the phone login with provider
 * "whatsapp"; its outcome (request code 3, success flag, HTTP code, body) reaches the listener's
 * onResult.
 */
class ClientPostManager @Inject constructor() {
    fun loginWithWhatsApp(
        mobileNo: String?,
        socialMediaId: String?,
        listener: ActivityResultListener<Any?>,
        type: String,
        userName: String?,
        smsAuthCode: String,
        verificationId: String,
        resendCode: Boolean,
        credentials: String?,
        smsBody: String?,
        isOnBoarding: Boolean,
        tokenStore: TextStore
    ) {
        val callback = HttpCallback<Any?> { requestCode, _, status, httpCode, result -> listener.onResult(requestCode, status, httpCode, result) }
        ApiUtils.loginWithPhone(mobileNo, socialMediaId, callback, type, userName ?: "", smsAuthCode, verificationId, resendCode, credentials, smsBody, isOnBoarding)
    }
}
