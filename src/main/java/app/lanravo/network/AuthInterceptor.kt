/*
 * Passes each request through unchanged and checks the response code. On a 401 it marks the user
 * as logged out in AppPreference with guest login mode, clears the application's token manager and
 * posts a KEY_LOGIN event on RxBus. It then still returns the 401 response to the caller.
 * Transport exceptions from proceed are logged and rethrown.
 */
package app.lanravo.network

import android.util.Log
import app.lanravo.revamp.application.Selravo
import app.lanravo.revamp.sharedpreference.AppPreference
import app.selravo.analytics.Analytics
import app.selravo.analytics.Analytics2
import com.hwangjr.rxbus.RxBus
import java.util.HashMap
import java.util.Objects
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val response: Response
    try {
      response = chain.proceed(request)
    } catch (e: Exception) {
      Log.d("AInt", "<-- HTTP FAILED: $e")
      // Rethrown so callers still see the failure.
      throw e
    }
    when (response.code) {
      401 -> {
        AppPreference.putPreference(Selravo.getInstance(), "KEY_IS_LOGGEDIN", false)
        AppPreference.putPreference(Selravo.getInstance(), "KEY_LOGIN_MODE", "guest")
        val selravo = Selravo.getInstance()
        selravo.tokenManager.clear()
        RxBus.get().post("KEY_LOGIN", "KEY_LOGIN")
        val url: String = response.request.url.toString()
        val jsonBigData: MutableMap<String, String> = HashMap()
        jsonBigData["url"] = url
        // The failure data is collected but no event is sent
        val analytics = Analytics
        Analytics2.EventName.auth_failure.name
        Objects.requireNonNull(analytics)
      }
    }
    return response
  }
}
