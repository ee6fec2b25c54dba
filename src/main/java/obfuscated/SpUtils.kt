package obfuscated

import android.content.Context
import app.lanravo.revamp.sharedpreference.AppPreference
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The session values of the app preference store, over the application context. Written from its
 * callers (HandshakeConfig, HandshakeResponseConsumer, OnboardHandshakeHelper); the session counter is
 * the app-open count ("KEY_APP_OPEN_COUNT", the value AppManager sends as "sessionCounter"). An unset
 * key reads as 0.
 */
@Singleton
class SpUtils @Inject constructor(@ApplicationContext @JvmField val context: Context) {

    fun getSessionCount(): Int = AppPreference.getPreference(context, "KEY_APP_OPEN_COUNT", 0) as Int

    /** The version of the handshake last loaded; 0 until one is (OnboardHandshakeHelper then asks again). */
    val handshakeVersion: Int
        get() = AppPreference.getPreference(context, "KEY_HANDSHAKE_VERSION", 0) as Int
}
