/*
 * Gives the view model a single suspend call that returns the music response from MusicApi.
 */
package com.veltatix.sdkdemo.edit.music

import com.veltatix.sdkdemo.SelravoMusicResponse

class SelectMusicRepository(val musicApi: MusicApi,) {
        suspend fun getMusicModel(): SelravoMusicResponse {
            return musicApi.getMusic()
        }
    }
