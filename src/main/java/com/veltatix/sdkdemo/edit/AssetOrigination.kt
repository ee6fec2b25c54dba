/*
 * Identifies which editing screen an asset came from.
 */
package com.veltatix.sdkdemo.edit

enum class AssetOrigination {
    VIDEO_EDIT_ACTIVITY,
    EDIT_ACTIVITY
}
