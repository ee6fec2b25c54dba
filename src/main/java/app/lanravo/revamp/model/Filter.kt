/*
 * Lists the selectable video filters with their display titles and builds a GPU filter for each
 * one on demand. createGlFilter maps an entry either to a built-in filter class or to a tone curve
 * read from an .acv asset under filters/. createFilterList returns the entries in declaration
 * order for a picker. When a curve asset cannot be opened, a pass-through GlFilter is used instead
 * of throwing.
 */
package app.lanravo.revamp.model

import android.content.Context
import androidx.annotation.DrawableRes
import java.io.IOException
import com.daasuu.gpuv.egl.filter.GlToneCurveFilter as AcvCurveFilter
import obfuscated.FilterAdjuster
import com.daasuu.gpuv.egl.filter.GlFilter as GpuFilter
import obfuscated.GrayScaleFilter
import obfuscated.SaturationFilter
import obfuscated.SepiaFilter
import obfuscated.VignetteFilter

enum class Filter(val title: String, @DrawableRes val thumbnail: Int) {
    DEFAULT("None", 0),
    PRESET_1("Vienna", 0),
    TikToKF2("Oslo", 0),
    TikToKF3("Brussels", 0),
    TikTokS2("Cairo", 0),
    InShotBright("Prague", 0),
    InShotNatural("Paris", 0),
    GIF("GIF", 0),
    GRAY_SCALE("Berlin", 0),
    SATURATION("Athens", 0),
    SEPIA("Budapest", 0),
    VIGNETTE("Dublin", 0),
    BOLDCONTRAST("Bold", 0);


    companion object {
        fun createGlFilter(context: Context, filter: Filter): GpuFilter {
            // GIF and BOLDCONTRAST have no branch, so they reach else and look the same as
            // DEFAULT.
            return when (filter) {
                DEFAULT -> GpuFilter()
                GRAY_SCALE -> GrayScaleFilter()
                PRESET_1 -> createToneCurveFilter(context, "preset-1")
                SATURATION -> SaturationFilter()
                SEPIA -> SepiaFilter()
                VIGNETTE -> VignetteFilter()
                TikToKF2 -> createToneCurveFilter(context, "tiktokf2")
                TikToKF3 -> createToneCurveFilter(context, "tiktokf3")
                TikTokS2 -> createToneCurveFilter(context, "tiktoks2")
                InShotBright -> createToneCurveFilter(context, "inshot-bright")
                InShotNatural -> createToneCurveFilter(context, "inshot-natural")
                else -> GpuFilter()
            }
        }

        /**
         * The list follows declaration order, so DEFAULT is first and BOLDCONTRAST is last.
         */
        fun createFilterList(): List<Filter> {
            return Filter.values().toList()
        }

        fun createFilterAdjuster(filter: Filter): FilterAdjuster? {
            return null
        }

        /**
         * The name becomes the asset path, so "tiktokf2" opens filters/tiktokf2.acv. Only
         * IOException is caught, and in that case the video is shown unfiltered.
         */
        private fun createToneCurveFilter(context: Context, name: String): GpuFilter {
            try {
                return AcvCurveFilter(context.getAssets().open("filters/$name.acv"))
            } catch (e: IOException) {
                return GpuFilter()
            }

        }
    }

}
