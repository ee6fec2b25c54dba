/*
 * Title, author and thumbnail URL shown in music-volume mode.
 */
package com.veltatix.sdkdemo.edit.music

class VolumeMusicInfo(val musicName: String, val authorName: String, val imageThumb: String)
