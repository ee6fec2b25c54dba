/*
 * Resolves caption typefaces, first from a downloaded font file and then from a font bundled in
 * the app's assets. It also finds a font's info entry by exact name and supplies the caption text
 * and background colour palettes. applyFontOnCaption calls getRespectiveFontFileNameFromAsset only
 * when no downloaded file exists.
 */
package com.veltatix.sdkdemo.edit

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import android.text.TextUtils

import app.lanravo.revamp.db.entities.FontInfo

import com.veltatix.sdkdemo.utils.Logger

import java.io.File

class CreationUtils {
    companion object {
        private const val TAG = "CreationUtils"
    }

    /**
     * Returns Typeface.DEFAULT for an empty name. Spaces become underscores in the file path, so
     * "Open Sans" is looked for as ".../Fonts/Open_Sans".
     */
    fun applyFontOnCaption(fontSelected: String, context: Context): Typeface? {
        var typeface: Typeface = Typeface.DEFAULT
        if (!TextUtils.isEmpty(fontSelected)) {
            val font = context.getExternalFilesDir(null)?.absolutePath!! + "/Selravo/Asset/Fonts/" + fontSelected.replace(" ", "_")
            typeface = if (File(font).exists()) Typeface.createFromFile(font)
            else {
                // Fall back to a font bundled in the assets when no downloaded file exists
                val fontFileName = CreationUtils().getRespectiveFontFileNameFromAsset(context, fontSelected)
                // An empty file name from a failed lookup, or any load error, lands in the catch,
                // which logs it and keeps DEFAULT.
                try {
                    Typeface.createFromAsset(context.assets, fontFileName)
                } catch (e: Exception) {
                    Logger.e(TAG, e.message)
                    typeface
                }
            }
        }
        return typeface
    }

    /**
     * Scans only the root of the assets folder and compares the part before the first dot without
     * regard to case. For example, "Lobster.ttf" matches "lobster". Returns "" when nothing
     * matches or listing fails.
     */
    fun getRespectiveFontFileNameFromAsset(context: Context, fontName: String): String {
        if (fontName.isNotEmpty()) {
            val assetManager: AssetManager = context.getAssets()
            try {
                val files: Array<String>? = assetManager.list("")
                if (files != null) {
                    // The suffix test has no dot, so any name ending in these letters passes.
                    for (fileName in files.filter { it.endsWith("ttf") || it.endsWith("otf")}) {
                        val fontNameFromAssetInString: String = fileName.substring(0, fileName.indexOf('.'))
                        if (fontNameFromAssetInString.equals(fontName,true)) {
                            return fileName
                        }
                    }
                }

            } catch (e: Exception) {
                Logger.e(TAG, e.message)
            }
        }
        return ""
    }

    /**
     * Returns the first entry whose name matches exactly, case included, and null otherwise.
     */
    fun getSelectedFontInfoByFontName(list: List<FontInfo>, fontName: String): FontInfo? {
        if (list.isNotEmpty()) {
            for (fontInfo in list) {
                if (fontInfo.fontName == fontName) {
                    return fontInfo
                }
            }
        }
        return null
    }

    /**
     * Both palettes hold 24 entries, so any index valid for fontColors is also valid for
     * captionBGColors.
     */
    private val captionFontColors = arrayOf(
        "#ff010101", "#ffdfdfe5", "#ff4a3eb2", "#ffff534a", "#ffffc533",
        "#ff0E8c76", "#ff52ccc3", "#ffffa4c9", "#ff575766", "#ffededf2",
        "#ff8f84c8", "#ffff7666", "#fff78685", "#ff9063be", "#ff85dad5",
        "#ffffbfda", "#ffc2c2cc", "#ffffffff", "#ffd7d3fa", "#ffffdbd9",
        "#fffdf4dd", "#ffd3faf3", "#ffd3faf7", "#ffffe5f0"
    )

    private val captionBGColors = arrayOf(
        "#ffffffff", "#ff575766", "#ffd7d3fa", "#ffffdbd9", "#fffdf4dd",
        "#ffd3faf3", "#ffd3faf7", "#ffffe5f0", "#ffd5dfe5", "#ffc2c2cc",
        "#ffffffff", "#ffffffff", "#ffffffff", "#ffffffff", "#ffffffff",
        "#ffffffff", "#ffededf2", "#ff010101", "#ff4a3eb2", "#ffff534a",
        "#ffffc533", "#ff0e8c76", "#ff52ccc3", "#ffffa4c9",
    )

    /**
     * A negative position or a state of 0 gives fully transparent "#00000000". Any other state,
     * null included, indexes the background palette, so the position must be below 24.
     */
    fun calculateForegroundBackgroundMapping(position: Int, state: Int?): String {
        if (position < 0) {
            return "#00000000"
        }
        return when (state) {
            0 -> "#00000000"
            else -> captionBGColors[position]
        }
    }

    val fontColors: Array<String>
        get() = captionFontColors
}
