/*
 * Lists the video filter presets with their display titles, and loads tone-curve filters from
 * bundled .acv asset files by name.
 */
package obfuscated

import android.content.Context
import com.daasuu.gpuv.egl.filter.GlFilter
import com.daasuu.gpuv.egl.filter.GlToneCurveFilter
import java.io.IOException

internal enum class FilterPreset(val title: String) {
    DEFAULT(title = "None"),
    PRESET_1(title = "Preset 1"),
    TikToKF2(title = "TikTok Filter2"),
    TikToKF3(title = "TikTok Filter3"),
    TikTokS2(title = "TikTokS2 Filter"),
    InShotBright(title = "InShot-Bright"),
    InShotNatural(title = "InShot-Natural"),
    GIF(title = "GIF"),
    GRAY_SCALE(title = "Grayscale"),
    SATURATION(title = "Saturation"),
    SEPIA(title = "Sepia"),
    VIGNETTE(title = "Vignette");

    /**
     * Every preset reports 0 here, whatever its entry.
     */
    val thumbnail: Int
        get() = 0

    companion object {
        /**
         * A missing or unreadable asset falls back to a plain GlFilter instead of throwing.
         */
        fun loadFilter(context: Context, filterName: String): GlFilter {
            return try {
                // The filterName "warm", for example, opens filters/warm.acv. The name is not
                // checked against the enum entries, and the asset stream is handed to
                // GlToneCurveFilter.
                GlToneCurveFilter(context.assets.open("filters/$filterName.acv"))
            } catch (e: IOException) {
                GlFilter()
            }
        }
    }
}
