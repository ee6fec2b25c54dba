/*
 * Retrofit interface that downloads a license as a raw body stream.
 */
package app.lanravo.revamp.model.rest

import io.reactivex.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface LicenseAPI {

    @GET
    fun downloadLicense(@Url url: String): Observable<ResponseBody>
}
