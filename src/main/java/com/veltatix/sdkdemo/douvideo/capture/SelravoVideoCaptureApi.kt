/*
 * Declares the Retrofit endpoints for video capture: one form-encoded hashtag lookup, a download
 * from any URL, and several POST calls without a body that each return a parsed config response.
 */
package com.veltatix.sdkdemo.douvideo.capture

import com.veltatix.sdkdemo.CameraHashtagModel
import com.veltatix.sdkdemo.douvideo.TemplatePreviewResponse
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.FilterApiResponse
import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface SelravoVideoCaptureApi {
    @FormUrlEncoded
    @POST("expresso/api/creation/trending-hashtags/index.php")
    suspend fun fetchCameraHashtag(@FieldMap map: HashMap<String, String>): CameraHashtagModel

    @GET
    suspend fun downloadAsset(@Url url: String): Response<ResponseBody>

    @POST("api/v1/captionConfig")
    suspend fun getCompoundCaptions(): CompoundCaptionResponse

    @POST("api/v1/fontConfig")
    suspend fun fetchFontData(): FontsResponse

    @POST("api/v1/animationConfig")
    suspend fun fetchCaptionAnimationData(): CaptionAnimationResponse

    @POST("api/v1/filterConfig")
    suspend fun getFilterData(): FilterApiResponse

    @POST("api/v1/templateConfig")
    suspend fun getVideoTemplatePreviews(): TemplatePreviewResponse
}
