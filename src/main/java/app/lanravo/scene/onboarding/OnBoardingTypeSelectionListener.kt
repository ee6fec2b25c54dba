/*
 * Callbacks for the sign-in step: skip, login, sign-up and back requests, plus login outcomes.
 */
package app.lanravo.scene.onboarding

import app.lanravo.revamp.model.LoginBean

interface OnBoardingTypeSelectionListener {
    fun onSkipRequested()
    fun onLoginRequested()
    fun onSignUpRequested()
    fun onBackRequested()
    fun onLoginResult(displayAlert: Boolean, value: String)
    fun onLoginSucceeded(loginBean: LoginBean, loginType: String)
}
