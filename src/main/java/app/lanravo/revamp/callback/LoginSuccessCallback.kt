/*
 * Declares one no-argument hook that implementers run after a login succeeds.
 */
package app.lanravo.revamp.callback

interface LoginSuccessCallback {
    fun onLoginSuccess()
}
