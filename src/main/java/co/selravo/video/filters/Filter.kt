/*
 * Lists the selectable video filters, each with a display title and a thumbnail resource (0 on
 * every entry). A chosen entry becomes a GL filter: DEFAULT gives a plain GlFilter, and any other
 * entry gives a tone curve loaded from an asset named after its title.
 */
package co.selravo.video.filters

import android.content.Context
import android.util.Log
import androidx.annotation.DrawableRes
import com.daasuu.gpuv.egl.filter.GlFilter
import com.daasuu.gpuv.egl.filter.GlToneCurveFilter
import java.io.IOException

enum class Filter(val title: String, @DrawableRes val thumbnail: Int) {
    DEFAULT("None", 0),
    PRESET_1("Preset 1", 0),
    TikToKF2("TikTok Filter2", 0),
    TikToKF3("TikTok Filter3", 0),
    TikTokS2("TikTokS2 Filter", 0),
    InShotBright("InShot-Bright", 0),
    InShotNatural("InShot-Natural", 0),
    GIF("GIF", 0),
    GRAY_SCALE("Grayscale", 0),
    SATURATION("Saturation", 0),
    SEPIA("Sepia", 0),
    VIGNETTE("Vignette", 0);

    companion object {
        /**
         * The GL filter an export applies: none for DEFAULT, else the preset's tone curve
         * (assets/filters/<title>.acv).
         */
        fun filter(context: Context, filter: Filter): GlFilter =
            if (filter == DEFAULT) GlFilter() else createCurveFilter(context, filter.title)

        /**
         * The name must match the asset file exactly, spaces included; for example, PRESET_1 opens
         * filters/Preset 1.acv.
         */
        fun createCurveFilter(context: Context, name: String): GlFilter {
            return try {
                GlToneCurveFilter(
                        context.assets.open("filters/$name.acv")
                )
            } catch (e: IOException) {
                Log.e("FilterType", "Fail to generate curve filter for $name")
                // A missing or unreadable curve file falls back to a plain GlFilter, so the caller
                // still gets a usable filter.
                GlFilter()
            }
        }
    }
}
