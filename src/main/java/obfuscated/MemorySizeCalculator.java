/*
 * Splits a memory budget, derived from the device's memory class and screen size, into three byte
 * counts: d is a fixed reserve, b is two full-screen frames and a is memoryFactor frames. Builder
 * gathers the activity manager, display metrics and factor. The constructor does all the math
 * once, and the fields are final, so later configuration changes are not reflected.
 */
package obfuscated;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    public final Context context;
    public final int a;
    public final int b;
    public final int d;

    public MemorySizeCalculator(Builder builder) {
        Context context = builder.context;
        this.context = context;
        // 2097152 is 2 MiB and 4194304 is 4 MiB; the low-RAM flag chooses between them.
        this.d = builder.activityManager.isLowRamDevice() ? 2097152 : 4194304;
        ActivityManager activityManager = builder.activityManager;
        // The memory class is in megabytes, so this takes 33% or 40% of that many bytes. Example:
        // class 256 on a normal device gives about 107374182.
        int maxSize = Math.round(activityManager.getMemoryClass() * 1024 * 1024 * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));
        ScreenDimensions screenDimensions = builder.screenDimensions;
        DisplayMetrics displayMetrics = screenDimensions.metrics;
        // One screen at four bytes per pixel. Example: 1080 x 2340 gives 10108800 bytes.
        float screenSize = (float) (displayMetrics.widthPixels * displayMetrics.heightPixels * 4);
        int factorSize = Math.round(builder.memoryFactor * screenSize);
        int doubleSize = Math.round(screenSize * 2.0f);
        int available = maxSize - this.d;
        // Continuing the example with factor 1: doubleSize 20217600 plus factorSize 10108800 fits
        // in 107374182 - 4194304 = 103179878, so both are kept as computed.
        if (doubleSize + factorSize <= available) {
            this.b = doubleSize;
            this.a = factorSize;
        } else {
            // Split the available budget proportionally when both sizes do not fit.
            float part = ((float) available) / (builder.memoryFactor + 2.0f);
            // The results keep the ratio 2 : memoryFactor and together use about all of available.
            // With factor 0, b takes it all and a is 0.
            this.b = Math.round(2.0f * part);
            this.a = Math.round(part * builder.memoryFactor);
        }
        if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
            formatSize(this.b);
            formatSize(this.a);
            formatSize(this.d);
            formatSize(maxSize);
            builder.activityManager.getMemoryClass();
            builder.activityManager.isLowRamDevice();
        }
    }

    public final String formatSize(int i) {
        return Formatter.formatFileSize(this.context, (long) i);
    }

    public static final class Builder {
        /**
         * The factor is 4 below API 26 and 1 from API 26 on, and the constructor sets it to 0 for
         * low-RAM devices on API 26 or newer. The fields are public, so a caller can change them
         * before building the calculator.
         */
        public static final int defaultFactor = Build.VERSION.SDK_INT < 26 ? 4 : 1;
        public final Context context;
        public ActivityManager activityManager;
        public float memoryFactor = defaultFactor;
        public ScreenDimensions screenDimensions;

        public Builder(Context context) {
            this.context = context;
            this.activityManager = (ActivityManager) context.getSystemService("activity");
            this.screenDimensions = new ScreenDimensions(context.getResources().getDisplayMetrics());
            if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
                this.memoryFactor = 0.0f;
            }
        }
    }

    public static final class ScreenDimensions {
        public final DisplayMetrics metrics;

        public ScreenDimensions(DisplayMetrics displayMetrics) {
            this.metrics = displayMetrics;
        }
    }
}
