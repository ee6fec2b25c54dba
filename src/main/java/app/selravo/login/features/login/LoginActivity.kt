/*
 * Hosts the mandatory sign-up bottom sheet and reports its outcome through the activity result.
 * The result starts as RESULT_CANCELED and becomes RESULT_OK only when onLoginSuccess is called.
 */
package app.selravo.login.features.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.selravo.login.R
import app.selravo.login.features.signup.SignUpBoardingBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import obfuscated.GeneratedComponentActivity
import obfuscated.LoginActivityInterface

@AndroidEntryPoint
class LoginActivity : GeneratedComponentActivity(), LoginActivityInterface {

    override fun initViews() {}

    override fun handleIntent(intent: Intent?) {}
    override fun getLayoutResId(): Int = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing source extra is passed to the sheet as an empty string.
        var source = intent.getStringExtra("source")
        val isFromRewards = intent.getBooleanExtra("isComingFromRewards", false)

        val onBoardingBottomSheetFragment = SignUpBoardingBottomSheetFragment.newInstance(
            isTcLoginFailure = false,
            isMandatory = true,
            source = source ?: "",
            fromRewards = isFromRewards,
        )

        setResult(Activity.RESULT_CANCELED)
        // After recreation the fragment manager restores the existing sheet, so showing it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            onBoardingBottomSheetFragment.show(supportFragmentManager, "OnBoardingBottomSheetFragment")
        }
    }

    /**
     * Only sets the result; the activity is not finished here.
     */
    override fun onLoginSuccess() {
        setResult(Activity.RESULT_OK)
    }

    override fun onLoginFailed() {
        setResult(Activity.RESULT_CANCELED)
    }

    companion object {

    }
}
