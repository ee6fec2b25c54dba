/*
 * Declares a Retrofit multipart POST to createLanraVo.php that sends seven RequestBody parts. It
 * returns an Observable of the full Response, so callers can check the HTTP status and error body
 * as well as the UploadResultModel.
 */
package app.lanravo.revamp.services

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadInterface {
    @Multipart
    @POST("createLanraVo.php")
     fun getUploadResult(
        @Part("userId") userId: RequestBody,
        @Part("about") about: RequestBody,
        @Part("tags") tags: RequestBody,
        @Part("trailListId") trailListId: RequestBody,
        @Part("placeId") placeId: RequestBody,
        @Part("userImage") userImage: RequestBody,
        @Part("userVideo") userVideo: RequestBody
    ):Observable<Response<UploadResultModel>>
}
