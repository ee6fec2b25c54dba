package obfuscated;

import android.content.res.Resources;

/**
 * The device screen's size in pixels, read once from the system display metrics (the recorder maps its focus
 * taps with it).
 */
public final class DeviceUtils {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;

    private DeviceUtils() {
    }
}
