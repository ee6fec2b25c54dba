/*
 * Static helper, marked @RequiresApi, that calls Resources.Theme.rebase() on a given theme.
 */
package obfuscated;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi
public final class ThemeCompat {

    public static void rebaseTheme(@NonNull Resources.Theme t) {
        t.rebase();
    }
}
