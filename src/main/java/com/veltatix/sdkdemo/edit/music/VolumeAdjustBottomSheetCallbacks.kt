/*
 * Host-side hooks for volume changes (0 to 100) and sheet dismissal.
 */
package com.veltatix.sdkdemo.edit.music

interface VolumeAdjustBottomSheetCallbacks {
    fun onMusicVolumeChanged(volume: Int)
    fun onVideoVoiceVolumeChanged(volume: Int, position: Int)
    fun onMusicVolumeBottomSheetDismissed()
}
