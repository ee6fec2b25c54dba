/*
 * Times each call and passes the response size in bytes and the duration in milliseconds to
 * ConnectionClassManager's bandwidth estimate. A body of unknown length (-1) and a failed call are
 * never recorded; failures are rethrown.
 */
package obfuscated

import com.facebook.network.connectionclass.ConnectionClassManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val startTime = System.nanoTime()

        val response = try {
            chain.proceed(chain.request())
        } catch (e: Exception) {
            e.toString()
            throw e
        }

        val durationMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime)
        val responseSize = response.body?.contentLength() ?: -1L

        if (responseSize != -1L) {
            ConnectionClassManager.getInstance().addBandwidth(responseSize, durationMs)
        }

        return response
    }
}
