/*
 * Retrofit service with two suspend calls, so both must run from a coroutine: a multipart image
 * upload and a font-config fetch.
 */
package com.veltatix.sdkdemo.thumbnail

import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ThumbnailApi {

    /**
     * The image part is nullable, while trailId and apiType always go out as named text parts.
     */
    @Multipart
    @POST("expresso/api/trail/")
    suspend fun postImage(
        @Part image: MultipartBody.Part?,
        @Part("trailId") trailId: RequestBody,
        @Part("apiType") apiType: RequestBody
    ): Response<JSONObject>

    @GET("api/common/fontConfig/index.php")
    suspend fun fetchFontData() : FontModel
}
