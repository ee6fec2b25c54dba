/*
 * Passes each request down the OkHttp chain unchanged. When the server answers 401, it resets the
 * saved login flags to guest, clears the store and the cookie jar, and posts a login event on
 * RxBus. The response is returned either way.
 */
package obfuscated

import android.content.Context
import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.hwangjr.rxbus.RxBus
import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val context: Context, private val store: TextStore, private val cookieJar: ClearableCookieJar) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response
        try {
            response = chain.proceed(chain.request())
        } catch (e: Exception) {
            e.toString()
            // Failures from the chain are rethrown as they are, so the 401 handling never runs for
            // them.
            throw e
        }

        // An unauthorized response drops the session back to guest mode
        if (response.code == 401) {
            PrefsUtil.putValueAsync(context, "KEY_IS_LOGGEDIN", false)
            PrefsUtil.putValueAsync(context, "KEY_LOGIN_MODE", "guest")
            store.clear()
            cookieJar.clear()
            RxBus.get().post("KEY_LOGIN", "KEY_LOGIN")
        }

        return response
    }
}
