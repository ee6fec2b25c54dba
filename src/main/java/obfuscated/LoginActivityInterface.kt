package obfuscated

/**
 * The screen hosting the sign-up sheet opened for a login (LoginActivity): the sheet reports the
 * outcome of the login through it, and the screen answers its caller.
 */
interface LoginActivityInterface {
    fun onLoginSuccess()

    fun onLoginFailed()
}
