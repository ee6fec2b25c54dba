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

    // PiP screen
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

    /** Orders points by x, the leftmost first (the caption editor sorts a caption's corners with it). */
    class PointXComparator : Comparator<android.graphics.PointF> {
        override fun compare(a: android.graphics.PointF, b: android.graphics.PointF): Int = a.x.compareTo(b.x)
    }

    /**
     * A caption's state as the caption editor saves it: text, colours (also as a colour string), background
     * radius, font path and name, z value, in/out points, in/out animations with their durations, rotation,
     * scale, alignment and translation.
     */
    @JvmStatic
    fun saveCaptionData(caption: com.meicam.sdk.NvsTimelineCaption): com.veltatix.sdkdemo.utils.dataInfo.CaptionInfo {
        val info = com.veltatix.sdkdemo.utils.dataInfo.CaptionInfo()
        info.text = caption.text
        info.captionTextColor = caption.textColor
        info.captionColor = ColorUtil.nvsColorToHexString(caption.textColor)
        info.captionBGColor = caption.backgroundColor
        info.captionBackgroundRadius = caption.backgroundRadius
        info.captionFontPath = caption.fontFilePath
        val fontPath = caption.fontFilePath ?: ""
        if (fontPath.isNotEmpty()) {
            info.captionFont = fontPath.substring(fontPath.lastIndexOf('/') + 1).substringBeforeLast('.')
        }
        info.captionZVal = caption.zValue
        info.inPoint = caption.inPoint
        info.outPoint = caption.outPoint
        info.inAnimation = caption.modularCaptionInAnimationPackageId
        info.outAnimation = caption.modularCaptionOutAnimationPackageId
        info.inAnimationDuration = caption.modularCaptionInAnimationDuration
        info.outAnimationDuration = caption.modularCaptionOutAnimationDuration
        info.rotation = caption.rotationZ
        info.scaleFactorX = caption.scaleX
        info.scaleFactorY = caption.scaleY
        info.textAlignment = caption.textAlignment
        info.translation = caption.captionTranslation
        return info
    }

    /**
     * A compound caption's state as the compound-caption editor saves it: z value (rounded), span, style package,
     * placement, and each part's text and colour (as a colour string). The font of a part can't be read back.
     */
    @JvmStatic
    fun saveCompoundCaptionData(caption: com.meicam.sdk.NvsTimelineCompoundCaption?): com.veltatix.sdkdemo.utils.dataInfo.CompoundCaptionInfo? {
        if (caption == null) return null
        val info = com.veltatix.sdkdemo.utils.dataInfo.CompoundCaptionInfo()
        info.captionZVal = Math.round(caption.zValue)
        info.inPoint = caption.inPoint
        info.outPoint = caption.outPoint
        info.captionStyleUuid = caption.captionStylePackageId
        info.scaleFactorX = caption.scaleX
        info.scaleFactorY = caption.scaleY
        info.anchor = caption.anchorPoint
        info.rotation = caption.rotationZ
        info.translation = caption.captionTranslation
        for (i in 0 until caption.captionCount) {
            val attr = com.veltatix.sdkdemo.utils.dataInfo.CompoundCaptionInfo.CompoundCaptionAttr()
            attr.captionText = caption.getText(i)
            caption.getTextColor(i)?.let { attr.captionColor = ColorUtil.nvsColorToHexString(it) }
            info.captionAttributeList.add(attr)
        }
        return info
    }

    /** The edit resolution of an aspect ratio (NvAsset's flags), 720 on the short side; 9:16 for others. */
    @JvmStatic
    fun getVideoEditResolution(aspectRatio: Int): com.meicam.sdk.NvsVideoResolution {
        val resolution = com.meicam.sdk.NvsVideoResolution()
        val (w, h) = when (aspectRatio) {
            1 -> 1280 to 720
            2 -> 720 to 720
            8 -> 720 to 960
            16 -> 960 to 720
            else -> 720 to 1280
        }
        resolution.imageWidth = w
        resolution.imageHeight = h
        resolution.imagePAR = com.meicam.sdk.NvsRational(1, 1)
        return resolution
    }

    /**
     * The clip's first frame (at its trim-in, the clips keep microseconds) as a bitmap, for the editor's clip
     * thumbnails; null when the file can't be read.
     */
    @JvmStatic
    fun getBitmapFromClipInfo(context: android.content.Context, clipInfo: com.veltatix.sdkdemo.utils.dataInfo.ClipInfo?): android.graphics.Bitmap? {
        val path = clipInfo?.filePath ?: return null
        val retriever = android.media.MediaMetadataRetriever()
        return try {
            if (path.startsWith("content://")) {
                retriever.setDataSource(context, android.net.Uri.parse(path))
            } else {
                retriever.setDataSource(path)
            }
            retriever.getFrameAtTime(maxOf(clipInfo.trimIn, 0L), android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
        } catch (e: Exception) {
            null
        } finally {
            try {
                retriever.release()
            } catch (ignored: Exception) {
            }
        }
    }
}
