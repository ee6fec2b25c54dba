package obfuscated;

import android.os.Build;

import androidx.annotation.RestrictTo;

// True on Android 8.1 (API level 27) and later.
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface SdkCapabilities {

    /**
     * Computed once, when the interface is initialized.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static final boolean SDK_AT_LEAST_O_MR1 = Build.VERSION.SDK_INT >= 27;

}
