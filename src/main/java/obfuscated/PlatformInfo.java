package obfuscated;

import android.os.Build;

/**
 * The platform's API level as the player code reads it (the SDK_INT of the device).
 */
public final class PlatformInfo {
    public static final int sdkLevel = Build.VERSION.SDK_INT;
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
