package obfuscated

import android.graphics.Bitmap
import android.os.Build

object BitmapConfigs {
    /**
     * The config a software bitmap is drawn with: HARDWARE (API 26+) becomes ARGB_8888, any other
     * config stays.
     */
    @JvmStatic
    fun toPlatformConfig(config: Bitmap.Config): Bitmap.Config =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
}
