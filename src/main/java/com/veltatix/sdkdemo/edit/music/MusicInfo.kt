package com.veltatix.sdkdemo.edit.music

import com.veltatix.sdkdemo.edit.music.ui.MusicInfoMeasurementUnit

import java.io.Serializable

/**
 * Written from its callers in the build (the Mimo story screen, the music sheet's binding and binding adapters, the
 * music picker): a music track on the timeline, by its file and its trim and in points (microseconds), with the
 * title, artist, cover and length (microseconds) the music sheet shows. The picker builds it from a track of the
 * music list (the named constructor), passes it between its screens (Serializable), and sets the trim in the unit
 * it names. The capture screen (still listed) builds it in a third, 30-argument form; it adds that when it comes in.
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
