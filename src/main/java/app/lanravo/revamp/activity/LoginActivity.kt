/*
 * Hosts the login flow by showing a login bottom sheet and passing the outcome back to the calling
 * activity through setResult. onCreate forwards the launching intent's "source" extra to the sheet
 * as an argument, and the sheet's login callbacks set the result code; the other base and callback
 * hooks do nothing.
 */
package app.lanravo.revamp.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.lanravo.R
import app.lanravo.revamp.base.BaseActivity
import app.lanravo.revamp.callback.SwitchFragmentCallback
import app.lanravo.revamp.fragment.LoginBottomSheetFragment
import app.lanravo.revamp.fragment.LoginChangeListener

class LoginActivity : BaseActivity(), SwitchFragmentCallback, LoginChangeListener {

    companion object {}

    override fun onLoggedIn() {
        setResult(Activity.RESULT_OK)
    }

    override fun openFragment(name: String?, bundle: Bundle?, shouldAddToBackstack: Boolean) {
    }

    override fun onLoginError() {
        setResult(Activity.RESULT_OK)
    }

    override fun handleIntent(intent: Intent?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun setupTrailStory() {

    }

    override fun onLoggedOut() {
        // Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loginFragment = LoginBottomSheetFragment()
        val loginBundle = Bundle()
        // If the launching intent has no "source" extra, the sheet receives null under that key.
        loginBundle.putString("source", intent.getStringExtra("source"))
        loginFragment.setArguments(loginBundle)

        // After recreation the fragment manager restores the sheet, so showing it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            loginFragment.show(supportFragmentManager, "LoginBottomSheetFragment")
        }
    }
}
