/*
 * Reads two handshake strings from one private preferences file, opened once from the application
 * context when Hilt creates the singleton.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Single app-wide wrapper over one private preferences file.
 */
@Singleton
public final class HandshakePrefs {
    public final SharedPreferences prefs;

    @Inject
    public HandshakePrefs(@ApplicationContext Context context) {
        // The file name must stay unchanged to keep reading values stored earlier.
        this.prefs = context.getSharedPreferences("desi dime prefrences", Context.MODE_PRIVATE);
    }

    public final String getHandshake() {
        // Returns an empty string when the key was never written.
        return this.prefs.getString("handshake", "");
    }

    public final String getOnboardHandshake() {
        return this.prefs.getString("onboard_handshake", "");
    }
}
