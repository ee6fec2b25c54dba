/*
 * Declares Retrofit suspend calls for ads: a JSON POST to a fixed endpoint, a multipart form POST
 * to a caller-given URL, and a GET whose body stays raw. Each call returns a Retrofit Response, so
 * HTTP error codes arrive as values for the caller to check instead of as thrown exceptions.
 */
package obfuscated

import app.lanravo.revamp.ads.model.adButler.AdButlerMainResponse
import app.lanravo.revamp.ads.model.adButler.AdButlerRequestBody
import app.lanravo.revamp.watch.model.AdResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface AdButlerService {
  /**
   * The absolute URL here replaces the Retrofit base URL for this call only.
   */
  @POST("https://adserver.example/api/v1/adButler")
  suspend fun requestAdButlerAds(
    @Body requestBody: AdButlerRequestBody,
    @Header("user-agent") userAgent: String
  ): Response<AdButlerMainResponse>

  /**
   * Every part is sent as given, so callers must build each RequestBody. The pendingInventory
   * argument is sent under the part name currentInventory.
   */
  @Multipart
  @POST
  suspend fun postAdRequestForm(
    @Url url: String?,
    @Part("manufacturer") manufacturer: RequestBody,
    @Part("model") model: RequestBody,
    @Part("osVersion") osVersion: RequestBody,
    @Part("appVersion") appVersion: RequestBody,
    @Part("lang") lang: RequestBody,
    @Part("userId") userId: RequestBody,
    @Part("loginMode") loginMode: RequestBody,
    @Part("gender") gender: RequestBody,
    @Part("age") age: RequestBody,
    @Part("connQuality") connQuality: RequestBody,
    @Part("latestAds") latestAds: RequestBody,
    @Part("currentInventory") pendingInventory: RequestBody,
    @Part("adsProtocolVersion") adsProtocolVersion: RequestBody,
    @Part("isSelravoTvEnabled") isSelravoTvEnabled: RequestBody,
  ): Response<AdResponse>

  /**
   * The ResponseBody is returned unparsed, so the caller reads it and closes it.
   */
  @GET
  suspend fun getAdFromUrl(
    @Url url: String,
    @Header("user-agent") userAgent: String
  ): Response<ResponseBody>
}
