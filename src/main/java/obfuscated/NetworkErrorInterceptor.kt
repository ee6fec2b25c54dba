package obfuscated

import android.os.Bundle

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import okhttp3.internal.http2.ConnectionShutdownException

class NetworkErrorInterceptor
@Inject
constructor(
  val fireBaseAnalytics: AnalyticsTracker2
) : bu3 {

  // Sends one APP_ERROR event with the URL, the two timestamps, the status code and the current
  // network quality.
  fun logNetworkError(lr: lr6) {
    val bundle = Bundle()
    val api = lr.o.b.j
    bundle.putString(AnalyticsKey.error_type.name, AnalyticsEvent.NETWORK_ERROR.name)
    fireBaseAnalytics.putChunkedString(bundle, AnalyticsKey.api_url.name, api)
    bundle.putLong(AnalyticsKey.up_time_stamp_in_millis.name, lr.y)
    bundle.putLong(AnalyticsKey.end_time_stamp_in_millis.name, lr.z)
    bundle.putInt(AnalyticsKey.response_code.name, lr.r)
    bundle.putString(AnalyticsKey.network_quality.name, NetworkQuality.current.name)
    fireBaseAnalytics.logEventAsync(AnalyticsEvent.APP_ERROR, bundle, ClickTrigger.auto)
  }

  override fun intercept(chain: bu3.a_2): lr6 {
    val request = (chain as ni6).f
    val lr = try {
      (chain as ni6).a(request)
    } catch (ex: Exception) {
      // A failed call is turned into a locally built response with code 999
      val newres = lr6.a_2()
      newres.g(request)
      newres.f(vd6.HTTP_2)
      newres.c = 999
      // Known network exceptions get fixed user-facing text. Other exceptions keep their own
      // message, which becomes "null" when absent.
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
      newres.d = message
      newres.g = nr6.Companion.a("", null)
      newres.a()
    }
    val code: Int = lr.r
    // Any code outside 200–399 is logged, including the locally built 999.
    if (200 <= code && code < 400 && code != 999) {
      // no-op
    } else {
      logNetworkError(lr)
    }
    val elapsedMillis: Long = lr.z - lr.y
    // Checked separately from the status, so a slow failed call logs two events. Example: y =
    // 1000, z = 4500 gives 3500 ms, which is over the limit.
    if (elapsedMillis > 3000L) {
      logNetworkError(lr)
    }
    return lr
  }
}
