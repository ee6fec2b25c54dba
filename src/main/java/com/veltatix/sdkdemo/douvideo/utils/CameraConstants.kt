/*
 * Fixed set of named camera screen actions, held as enum constants.
 */
package com.veltatix.sdkdemo.douvideo.utils

enum class CameraConstants {
    Close,
    Music,
    Gallery,
    Delete,
    Save,
    ResetFilter
}
