package obfuscated

import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.sharedpreference.AppPreference
import app.lanravo.revamp.utils.SPUtils

/**
 * The signed-in account as stored at login in the app preferences ("share_date"): the user id
 * (KEY_USER_ID) and the full name (KEY_USER_FULLNAME). Empty when nobody is signed in.
 */
object AccountUtils {
    @JvmStatic
    fun getUserId(): String = SPUtils.getUserId()

    @JvmStatic
    fun getUserName(): String =
        AppPreference.getPreference(Selravo.getContext(), "KEY_USER_FULLNAME", "").toString()
}
