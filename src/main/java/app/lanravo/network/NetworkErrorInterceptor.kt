/*
 * Reports responses to Firebase as APP_ERROR events of type NETWORK_ERROR, carrying the end of the
 * URL, the send and receive timestamps and the status code. The two checks in intercept are
 * independent, so a non-200 response that also took over 3000 ms is logged twice. Exceptions from
 * proceed propagate with no report.
 */
package app.lanravo.network

import android.os.Bundle
import app.lanravo.util.analytics.EventTriggerType
import app.lanravo.util.analytics.FireBaseAnalytics
import app.lanravo.util.analytics.FireBaseAnalyticsCustomEventName
import app.lanravo.util.analytics.FireBaseAnalyticsParamKey
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetworkErrorInterceptor : Interceptor {

  fun reportNetworkError(response: Response) {
    val bundle = Bundle()
    val url = response.request.url.toString()
    bundle.putString(FireBaseAnalyticsParamKey.error_type.name,
        FireBaseAnalyticsCustomEventName.NETWORK_ERROR.name)
    bundle.putString(FireBaseAnalyticsParamKey.api_url.name,
        url.substring(Math.max(0, url.length - 100)))
    bundle.putLong(FireBaseAnalyticsParamKey.up_time_stamp_in_millis.name,
        response.sentRequestAtMillis)
    bundle.putLong(FireBaseAnalyticsParamKey.end_time_stamp_in_millis.name,
        response.receivedResponseAtMillis)
    bundle.putInt(FireBaseAnalyticsParamKey.response_code.name, response.code)
    FireBaseAnalytics.instance.logAnalyticsEvent(
        FireBaseAnalyticsCustomEventName.APP_ERROR, bundle, EventTriggerType.auto)
  }

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val response = chain.proceed(chain.request())
    // Other success codes such as 204 also count.
    if (response.code != 200) {
      reportNetworkError(response)
    }
    val resposeTime = response.receivedResponseAtMillis - response.sentRequestAtMillis
    if (resposeTime > 3000) {
      reportNetworkError(response)
    }
    return response
  }
}
