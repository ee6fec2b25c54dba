/*
 * OkHttp interceptor that passes each request down the chain. It turns an Exception from the chain
 * into a 999 response with an empty body and a readable message. logNetworkError collects the URL,
 * send and receive times, status code and bandwidth quality into a Bundle and logs it as an
 * APP_ERROR event. A single response can be logged twice, once for a bad code and once for being
 * slow.
 */
package obfuscated

import android.os.Bundle

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import com.facebook.network.connectionclass.ConnectionClassManager

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

class NetworkErrorInterceptor
@Inject
constructor(
  val fireBaseAnalytics: AnalyticsLogger2
) : Interceptor {

  fun logNetworkError(lr: Response) {
    val bundle = Bundle()
    val api = lr.request.url.toString()
    bundle.putString(AnalyticsKey.error_type.name, AnalyticsEvent.NETWORK_ERROR.name)
    fireBaseAnalytics.putChunkedString(bundle, AnalyticsKey.api_url.name, api)
    bundle.putLong(AnalyticsKey.up_time_stamp_in_millis.name, lr.sentRequestAtMillis)
    bundle.putLong(AnalyticsKey.end_time_stamp_in_millis.name, lr.receivedResponseAtMillis)
    bundle.putInt(AnalyticsKey.response_code.name, lr.code)
    bundle.putString(AnalyticsKey.network_quality.name, ConnectionClassManager.getInstance().currentBandwidthQuality.name)
    fireBaseAnalytics.logEvent(AnalyticsEvent.APP_ERROR, bundle, ClickTrigger.auto)
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val lr = try {
      chain.proceed(request)
    } catch (ex: Exception) {
      // A failed call is turned into a locally built response with code 999
      val newres = Response.Builder()
      newres.request(request)
      newres.protocol(Protocol.HTTP_2)
      newres.code(999)
      // SocketTimeoutException and UnknownHostException are subclasses of IOException, so their
      // branches must stay above the IOException branch or they would never match.
      val message = when (ex) {
        is SocketTimeoutException -> {
          "Timeout - Please check your internet connection"
        }
        is UnknownHostException -> {
          "Unable to make a connection. Please check your internet."
        }
        is ConnectionShutdownException -> {
          "Connection shutdown. Please check your internet."
        }
        is IOException -> {
          "Server is unreachable, please try again later."
        }
        else -> {
          ex.message.toString()
        }
      }
      newres.message(message)
      newres.body("".toResponseBody(null))
      newres.build()
    }
    val code: Int = lr.code
    // Example: a 404 or 999 response is logged, while a 200 or 302 response is not.
    if (200 <= code && code < 400 && code != 999) {
      // no-op
    } else {
      logNetworkError(lr)
    }
    // On the built 999 response both timestamps keep the builder default of 0, so the gap is 0 and
    // the slowness check never fires for failures.
    val elapsedMillis: Long = lr.receivedResponseAtMillis - lr.sentRequestAtMillis
    if (elapsedMillis > 3000L) {
      logNetworkError(lr)
    }
    return lr
  }
}
