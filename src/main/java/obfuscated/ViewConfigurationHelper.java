package obfuscated;

import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * ViewConfiguration's getScaledPagingTouchSlop looked up by reflection once (older support code read the paging
 * slop that way); null when the platform lacks it.
 */
public final class ViewConfigurationHelper {
    public static final Method reflectedMethod = find();

    private ViewConfigurationHelper() {
    }

    private static Method find() {
        try {
            return ViewConfiguration.class.getMethod("getScaledPagingTouchSlop");
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
