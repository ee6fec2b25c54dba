/*
 * OkHttp interceptor that copies each outgoing request, sets its Accept header to application/json
 * (replacing any value already there) and forwards it with the same method and body.
 */
package app.selravo.analytics

import okhttp3.Interceptor
import okhttp3.Response

object AcceptJsonInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()
            .header("Accept", "application/json")
            .method(original.method, original.body)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

}
