package obfuscated

import app.lanravo.revamp.application.Selravo

/** Strings of the app's resources where no screen's context is at hand (written from its callers). */
object ResourceProvider {
    @JvmStatic
    fun getString(resId: Int): String = Selravo.getAppContext().getString(resId)
}
