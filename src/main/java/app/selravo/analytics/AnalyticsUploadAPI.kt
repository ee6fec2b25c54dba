/*
 * Retrofit endpoint that posts one batch of event maps to v1/events, relative to the client's base
 * URL.
 */
package app.selravo.analytics

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsUploadAPI {
    @POST("v1/events")
    fun upload(@Body events: ArrayList<Map<String, Any>>): Observable<Response<AnalyticsResponse>>
}
