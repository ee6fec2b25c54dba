package com.veltatix.sdkdemo.utils;

import android.graphics.Color;

import com.meicam.sdk.NvsColor;

import java.util.Locale;

/**
 * Converts between colour strings ("#RRGGBB" or "#AARRGGBB") and the SDK's colours (channels 0..1).
 */
public class ColorUtil {
    /** Null for an empty or unreadable string. */
    public static NvsColor colorStringtoNvsColor(String colorString) {
        if (colorString == null || colorString.isEmpty()) {
            return null;
        }
        int color;
        try {
            color = Color.parseColor(colorString);
        } catch (IllegalArgumentException e) {
            return null;
        }
        return new NvsColor(Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f,
                Color.alpha(color) / 255f);
    }

    /** "#AARRGGBB"; null for no colour. */
    public static String nvsColorToHexString(NvsColor color) {
        if (color == null) {
            return null;
        }
        return String.format(Locale.US, "#%02X%02X%02X%02X", Math.round(color.a * 255), Math.round(color.r * 255),
                Math.round(color.g * 255), Math.round(color.b * 255));
    }
}
