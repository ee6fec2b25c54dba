/*
 * Retrofit endpoint that sends a POST with no body and returns the music configuration response.
 */
package com.veltatix.sdkdemo.edit.music

import com.veltatix.sdkdemo.SelravoMusicResponse
import retrofit2.http.POST

interface MusicApi {
    @POST("api/v1/audioConfig")
    suspend fun getMusic(): SelravoMusicResponse
}
