/*
 * Static SharedPreferences helpers: one empties a given file, one opens a private file named by a
 * fixed prefix plus the app name.
 */
package obfuscated;

import android.content.Context;
import android.content.SharedPreferences;

public final class PrefsHelper {
    public static final PrefsHelper INSTANCE = new PrefsHelper();

    /**
     * Removes every key present when getAll is read, in one editor; apply updates memory at once
     * and writes to disk in the background.
     */
    public static void clearAll(SharedPreferences sharedPreferences) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        for (String key : sharedPreferences.getAll().keySet()) {
            edit.remove(key);
        }
        edit.apply();
    }

    public static final SharedPreferences getBrowserSignInSessionPrefs(Context appContext, String firebaseAppName) {
        return appContext.getSharedPreferences(String.format("com.google.firebase.auth.internal.browserSignInSessionStore.%s", firebaseAppName), Context.MODE_PRIVATE);
    }
}
