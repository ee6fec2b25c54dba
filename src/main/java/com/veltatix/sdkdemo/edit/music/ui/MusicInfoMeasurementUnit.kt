/*
 * Time units at three scales, plus UNDEFINED when none applies.
 */
package com.veltatix.sdkdemo.edit.music.ui

enum class MusicInfoMeasurementUnit {
    MICROSECONDS,
    MILLISECONDS,
    SECONDS,
    UNDEFINED
}
