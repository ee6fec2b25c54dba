package com.veltatix.sdkdemo.edit.music

import com.veltatix.sdkdemo.edit.music.ui.MusicInfoMeasurementUnit

import java.io.Serializable

/**
 * Written from its callers in the build (the Mimo story screen, the music sheet's binding and binding adapters, the
 * music picker): a music track on the timeline, by its file and its trim and in points (microseconds), with the
 * title, artist, cover and length (microseconds) the music sheet shows. The picker builds it from a track of the
 * music list (the named constructor), passes it between its screens (Serializable), and sets the trim in the unit
 * it names. The capture screen builds it in a third, 30-argument form, which also keeps the unit trimIn is held in.
 */
class MusicInfo() : Serializable {
    var id: String? = null
    var title: String? = null
    var artist: String? = null
    var fileUrl: String? = null
    var imageThumb: String? = null
    var trimIn: Long = 0
    var trimOut: Long = 0
    var inPoint: Long = 0
    var duration: Long = 0
    var volume: Float = 1f
    var isPlay: Boolean = false

    // The capture screen's form (below) also keeps these.
    var imagePath: String? = null
    var assetPath: String? = null
    var image: String? = null
    var outPoint: Long = 0
    var mimeType: Int = 0
    var prepare: Boolean? = null
    var isHttpMusic: Boolean? = null
    var isAsset: Boolean? = null
    var originalInPoint: Long = 0
    var originalOutPoint: Long = 0
    var originalTrimIn: Long = 0
    var originalTrimOut: Long = 0
    var extraMusic: Int = 0
    var extraMusicLeft: Long = 0
    var fadeDuration: Long = 0
    var lrcPath: String? = null
    var exoPlayerPath: String? = null

    /** The unit trimIn is held in (null: as set, microseconds); see setTrimIn(value, unit). */
    var trimInMeasurementUnit: MusicInfoMeasurementUnit? = null
    var trimOutMeasurementUnit: MusicInfoMeasurementUnit? = null

    /**
     * A track of the picker's list: its id, name, artist, file (path; url and playUrl are the same address there),
     * length and cover. The album, size, source length and original flag are kept by no reader.
     */
    constructor(
        objectId: String?,
        name: String?,
        artist: String?,
        ablum: String?,
        path: String?,
        url: String?,
        duration: Long,
        size: Long,
        sourceDuration: Long,
        isOriginal: Boolean,
        coverImage: String?,
        playUrl: String?
    ) : this() {
        this.id = objectId
        this.title = name
        this.artist = artist
        this.fileUrl = path
        this.duration = duration
        this.imageThumb = coverImage
    }

    /**
     * The capture screen's form: the track (id, title, artist, picture path, file, asset path, picture, length), its
     * place on the recording (in and out point), its trim, type, flags, volume, the original points and trims it
     * was recorded with, the extra-music fields, lyrics, cover, the player's path and the units trimIn and trimOut
     * are held in.
     */
    constructor(
        id: String?, title: String?, artist: String?, imagePath: String?, fileUrl: String?, assetPath: String?,
        image: String?, duration: Long, inPoint: Long, outPoint: Long, trimIn: Long, trimOut: Long, mimeType: Int,
        prepare: Boolean?, isHttpMusic: Boolean?, isAsset: Boolean?, isPlay: Boolean, volume: Float,
        originalInPoint: Long, originalOutPoint: Long, originalTrimIn: Long, originalTrimOut: Long, extraMusic: Int,
        extraMusicLeft: Long, fadeDuration: Long, lrcPath: String?, imageThumb: String?, exoPlayerPath: String?,
        trimInMeasurementUnit: MusicInfoMeasurementUnit?, trimOutMeasurementUnit: MusicInfoMeasurementUnit?
    ) : this() {
        this.id = id
        this.title = title
        this.artist = artist
        this.imagePath = imagePath
        this.fileUrl = fileUrl
        this.assetPath = assetPath
        this.image = image
        this.duration = duration
        this.inPoint = inPoint
        this.outPoint = outPoint
        this.trimIn = trimIn
        this.trimOut = trimOut
        this.mimeType = mimeType
        this.prepare = prepare
        this.isHttpMusic = isHttpMusic
        this.isAsset = isAsset
        this.isPlay = isPlay
        this.volume = volume
        this.originalInPoint = originalInPoint
        this.originalOutPoint = originalOutPoint
        this.originalTrimIn = originalTrimIn
        this.originalTrimOut = originalTrimOut
        this.extraMusic = extraMusic
        this.extraMusicLeft = extraMusicLeft
        this.fadeDuration = fadeDuration
        this.lrcPath = lrcPath
        this.imageThumb = imageThumb
        this.exoPlayerPath = exoPlayerPath
        this.trimInMeasurementUnit = trimInMeasurementUnit
        this.trimOutMeasurementUnit = trimOutMeasurementUnit
    }

    /**
     * Sets trimIn as given and the unit it is held in (the capture screen keeps it in milliseconds while it
     * records and turns it back into microseconds before the editor).
     */
    fun setTrimIn(value: Long, unit: MusicInfoMeasurementUnit) {
        trimIn = value
        trimInMeasurementUnit = unit
    }

    /** Sets the trim in and out points given in the named units (kept in microseconds). */
    fun setTrimInTrimOut(
        trimIn: Long,
        trimOut: Long,
        trimInUnit: MusicInfoMeasurementUnit,
        trimOutUnit: MusicInfoMeasurementUnit
    ) {
        this.trimIn = toMicroseconds(trimIn, trimInUnit)
        this.trimOut = toMicroseconds(trimOut, trimOutUnit)
    }

    /**
     * Sets the trim in (when setTrimIn) and the trim out (when setTrimOut), each in its named unit (kept in
     * microseconds).
     */
    fun setParams(
        trimIn: Long,
        trimOut: Long,
        setTrimIn: Boolean,
        setTrimOut: Boolean,
        trimInUnit: MusicInfoMeasurementUnit,
        trimOutUnit: MusicInfoMeasurementUnit
    ) {
        if (setTrimIn) this.trimIn = toMicroseconds(trimIn, trimInUnit)
        if (setTrimOut) this.trimOut = toMicroseconds(trimOut, trimOutUnit)
    }

    private fun toMicroseconds(value: Long, unit: MusicInfoMeasurementUnit): Long = when (unit) {
        MusicInfoMeasurementUnit.MILLISECONDS -> value * 1000
        MusicInfoMeasurementUnit.SECONDS -> value * 1000 * 1000
        else -> value
    }
}
