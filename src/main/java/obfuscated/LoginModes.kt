package obfuscated

/**
 * The analytics names of the login types (1 Facebook, 2 Google, 3 Truecaller, 4 phone), the values the
 * login screens pass as their login type. The same names as BundleCreatorHelper.loginTypeName of the
 * sign-up sheet's callbacks.
 */
object LoginModes {
    @JvmStatic
    fun nameOf(loginType: Int): String = when (loginType) {
        1 -> "login_fb"
        2 -> "login_google"
        3 -> "login_truecaller"
        4 -> "login_phone"
        else -> throw IllegalArgumentException("Unknown login type $loginType")
    }
}
