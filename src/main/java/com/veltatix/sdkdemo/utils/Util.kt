package com.veltatix.sdkdemo.utils

import app.lanravo.revamp.application.Selravo
import obfuscated.HandshakeConfig
import obfuscated.PrefsUtil

/**
 * Helpers of the editor module.
 */
object Util {

    /**
     * Whether a creation config (fonts, captions, filters, ...) must be fetched again: true when the
     * version the handshake announces differs from the version saved beside the cached response
     * (nothing saved yet counts as a difference). The ids name the configs: 101 filters, 102 compound
     * captions, 103 fonts, 104 caption animations, 105 templates, 106 audio, 107 stickers.
     */
    @JvmStatic
    fun shouldMakeApiCall(configId: Int): Boolean {
        val config = HandshakeConfig.handshake.data.creationConfig
        val (key, serverVersion) = when (configId) {
            101 -> "KEY_FILTER_LOCAL_VERSION" to config.versionFilterConfigApi
            102 -> "KEY_COM_CAPTION_LOCAL_VERSION" to config.versionCaptionConfigApi
            103 -> "KEY_FONT_LOCAL_VERSION" to config.versionFontConfigApi
            104 -> "KEY_ANIMATION_LOCAL_VERSION" to config.versionAnimationConfigApi
            105 -> "KEY_TEMPLATE_LOCAL_VERSION" to config.versionTemplateConfigApi
            106 -> "KEY_MUSIC_LOCAL_VERSION" to config.versionAudioConfigApi
            107 -> "KEY_STICKER_LOCAL_VERSION" to config.versionStickerConfigApi
            else -> return true
        }
        val localVersion = PrefsUtil.getValue(Selravo.getAppContext(), key, "") as String?
        return localVersion.isNullOrEmpty() || localVersion != serverVersion
    }

    /** Orders areas of the thumbnail strip by their out point, the latest first (CutSqLayout looks for the last out
     *  point not after a given in point). */
    class AreaOutComparator : Comparator<com.veltatix.sdkdemo.edit.record.SqAreaInfo> {
        override fun compare(a: com.veltatix.sdkdemo.edit.record.SqAreaInfo, b: com.veltatix.sdkdemo.edit.record.SqAreaInfo): Int =
            b.outPoint.compareTo(a.outPoint)
    }

    /** Orders areas of the thumbnail strip by their in point, the earliest first (CutSqLayout looks for the next in
     *  point after a given one). */
    class AreaInComparator : Comparator<com.veltatix.sdkdemo.edit.record.SqAreaInfo> {
        override fun compare(a: com.veltatix.sdkdemo.edit.record.SqAreaInfo, b: com.veltatix.sdkdemo.edit.record.SqAreaInfo): Int =
            a.inPoint.compareTo(b.inPoint)
    }

    // --- PiP screen (J49) ---
    /** The permissions the recording screens need: camera, microphone and storage. */
    @JvmStatic
    fun getAllPermissionsList(): List<String> = listOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** A message dialog with an OK button. */
    @JvmStatic
    fun showDialog(context: android.content.Context, title: String, message: String) {
        android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /** A message dialog whose OK button runs the callback (a cancel runs nothing). */
    @JvmStatic
    fun showDialogWithCallback(context: android.content.Context, title: String, message: String, callback: () -> Unit) {
        android.app.AlertDialog.Builder(context).setTitle(title).setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> callback() }.show()
    }

    private var lastClickTime = 0L

    /** True for a click less than 500 ms after the previous one (judgement: the tree names no interval). */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = android.os.SystemClock.elapsedRealtime()
        val fast = lastClickTime != 0L && now - lastClickTime < 500
        lastClickTime = now
        return fast
    }

    /**
     * The edit resolution of an aspect-ratio code (1 16:9, 2 1:1, 4 9:16, 8 3:4, 16 4:3; others 9:16) on a
     * 720-pixel short side, even-sized, square pixels.
     */
    @JvmStatic
    fun getVideoEditResolution(ratio: Int): com.meicam.sdk.NvsVideoResolution {
        val (w, h) = when (ratio) {
            1 -> 1280 to 720
            2 -> 720 to 720
            8 -> 720 to 960
            16 -> 960 to 720
            else -> 720 to 1280
        }
        val res = com.meicam.sdk.NvsVideoResolution()
        res.imageWidth = w
        res.imageHeight = h
        res.imagePAR = com.meicam.sdk.NvsRational(1, 1)
        return res
    }
    // --- end PiP ---
}
