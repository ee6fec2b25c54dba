/*
 * Starts the login screen for guest users and relays its outcome to caller-supplied callbacks. A
 * subclass supplies the result launcher and a context. loginWithCallbacks stores the callbacks,
 * runs beforeLogin, sets the in-progress flag and launches the intent. When activityResultHandler
 * later receives the result, it clears the flag and calls the stored success or cancel callback.
 * Users who are not guests get callback(false) at once and no screen is opened.
 */
package obfuscated

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import app.selravo.login.features.login.LoginActivity
import kotlin.Unit

abstract class LoginLauncher {

    companion object {}

    abstract val loginLauncher: ActivityResultLauncher<Intent>
    abstract val context: Context

    /**
     * The stored callbacks start as no-ops and are replaced only by the next guest login. They are
     * not reset after a result, so a later result reuses them.
     */
    var loginResultCallback: (Boolean) -> Unit = IgnoreLoginResult
    var loginCancelCallback: () -> Unit = IgnoreLoginCancelled

    fun createLoginIntent(
        source: String,
        comingFromRewards: Boolean
    ): Intent {
        val intent = Intent(context, LoginActivity::class.java)
        val bundle = Bundle()
        // The login screen reads these two extras under the keys "source" and
        // "isComingFromRewards".
        bundle.putString("source", source)
        bundle.putBoolean("isComingFromRewards", comingFromRewards)
        intent.putExtras(bundle)
        return intent
    }


    /**
     * The flag is cleared for every result code. A code other than OK or CANCELED calls neither
     * callback, and success is only ever reported as true here.
     */
    val activityResultHandler: (ActivityResult) -> Unit = { activityResult ->
        loginInProgress = false
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> loginResultCallback(true)
            Activity.RESULT_CANCELED -> loginCancelCallback()
        }
    }

    @JvmOverloads
    fun loginWithCallbacks(
        source: String,
        callback: (Boolean) -> Unit,
        beforeLogin: () -> Unit = NoOpBeforeLogin,
        loginCancelled: () -> Unit = NoOpLoginCancelled
    ) =
        if(isGuestMode()) {
            loginResultCallback = callback
            loginCancelCallback = loginCancelled
            beforeLogin()
            loginInProgress = true
            loginLauncher.launch(createLoginIntent(source, false))
        } else {
            // When not a guest, beforeLogin is skipped and the stored callbacks keep their
            // previous values.
            callback(false)
        }


    fun loginWithCallbacks(
        source: String,
        isComingFromRewards: Boolean,
        callback: (Boolean) -> Unit,
        beforeLogin: () -> Unit = NoOpBeforeLogin,
        loginCancelled: () -> Unit = NoOpLoginCancelled
    ) =
        if(isGuestMode()) {
            loginResultCallback = callback
            loginCancelCallback = loginCancelled
            beforeLogin()
            loginInProgress = true
            loginLauncher.launch(createLoginIntent(source, isComingFromRewards))
        } else {
            callback(false)
        }

    /** Set while the login screen this launcher started has not answered yet. */
    private var loginInProgress = false

    fun isLoginInProgress(): Boolean = loginInProgress

    /**
     * Guest mode holds only when the stored login mode equals "guest".
     */
    fun isGuestMode(): Boolean =
        PrefsUtil.getValue(
            context,
            "KEY_LOGIN_MODE",
            ""
        ) == "guest"


    /**
     * These stateless singletons are the default callbacks, so a result handled before any login
     * was started, or a call that omits an argument, invokes nothing.
     */
    private object IgnoreLoginResult : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            /* ignored */
        }
    }

    private object IgnoreLoginCancelled : () -> Unit {
        override fun invoke() {
            /* ignored */
        }
    }

    private object NoOpBeforeLogin : () -> Unit {
        override fun invoke() { /* no-op */
        }
    }


    private object NoOpLoginCancelled : () -> Unit {
        override fun invoke() { /* no-op */
        }
    }
}
