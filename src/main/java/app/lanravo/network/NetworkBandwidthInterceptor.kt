/*
 * Times each call around chain.proceed and gives the body size and the elapsed milliseconds to the
 * ConnectionClassManager singleton as one bandwidth sample.
 */
package app.lanravo.network

import android.util.Log
import com.facebook.network.connectionclass.ConnectionClassManager
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class NetworkBandwidthInterceptor : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val startTime = System.nanoTime()
    val response = try {
      chain.proceed(chain.request())
    } catch (e: Exception) {
      Log.d("NBI", "<-- HTTP FAILED: $e")
      throw e
    }
    val endTime = System.nanoTime()

    val timeTaken = endTime - startTime
    val duration = TimeUnit.NANOSECONDS.toMillis(timeTaken)
    val responseBodyLength = response.body?.contentLength() ?: -1L
    // A missing body and an unknown length both give -1 and are skipped, so no sample is recorded
    // without a byte count.
    if (responseBodyLength != -1L) {
      ConnectionClassManager.getInstance().addBandwidth(responseBodyLength, duration)
    }
    return response
  }
}
