package app.lanravo.revamp.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.lanravo.revamp.activity.LoginActivity
import app.lanravo.revamp.sharedpreference.AppPreference

abstract class LoginCallbackHelper {

    abstract val context: Context

    /**
     * Must be assigned before a guest calls loginWithCallback, or launch throws.
     */
    lateinit var getContent: ActivityResultLauncher<Intent>

    private var afterLogin: () -> Unit = {}

    /**
     * Opens the login screen if the user is a guest
     *
     * @param source       passed to the login screen
     * @param afterLogin   block to run after a successful login, or right away if not a guest
     * @param beforeLogin  block to run before launching the login screen
     */
    @JvmOverloads
    fun loginWithCallback(
        source: String,
        afterLogin: () -> Unit,
        beforeLogin: () -> Unit = {},
    ) {
        // Only the exact mode "guest" opens login. Any other or missing value runs afterLogin at
        // once.
        if (AppPreference.getPreference(context, "KEY_LOGIN_MODE", "") == "guest") {
            // Stored for the result callback; a later call replaces it.
            this.afterLogin = afterLogin
            beforeLogin()
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtras(Bundle().apply { putString("source", source) })
            getContent.launch(intent)
        } else {
            afterLogin()
        }
    }

    /**
     * Runs the stored block only on RESULT_OK. A cancelled login leaves it unrun.
     */
    val activityResultCallback: (ActivityResult) -> Unit = {
        if (it.resultCode == Activity.RESULT_OK) afterLogin()
    }

    companion object {

        @JvmStatic
        fun from(fragment: Fragment): LoginCallbackHelper = LoginCallbackHelperFragment(fragment)
    }
}
