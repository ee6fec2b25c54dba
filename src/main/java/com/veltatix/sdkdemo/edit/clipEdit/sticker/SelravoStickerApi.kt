/*
 * Retrofit endpoints for stickers: a GET to any absolute URL that returns the raw body, and a POST
 * that fetches the sticker configuration.
 */
package com.veltatix.sdkdemo.edit.clipEdit.sticker

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SelravoStickerApi {

    @GET
    suspend fun downloadAsset(@Url url: String): Response<ResponseBody>


    @POST("api/v1/stickerConfig")
    suspend fun getStickerData(): StickerApiResponse
}
