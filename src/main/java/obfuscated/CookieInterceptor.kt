package obfuscated

import android.content.Context
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the session token with every request in the "selravo-auth-token" header: the stored token, else the
 * value of the first persisted cookie. A token the server sends back in that header replaces the stored one.
 */
class CookieInterceptor(
    private val context: Context,
    private val tokenStore: TextStore,
    private val spUtils: SpUtils,
    private val cookiePersistor: SharedPrefsCookiePersistor
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var token = tokenStore.getText()
        if (token.isEmpty()) {
            token = cookiePersistor.loadAll().firstOrNull()?.value ?: ""
        }
        val request = chain.request()
        val response = chain.proceed(
            if (token.isEmpty()) request else request.newBuilder().header(HEADER, token).build()
        )
        val newToken = response.header(HEADER)
        if (!newToken.isNullOrEmpty() && newToken != token) {
            tokenStore.setText(newToken)
        }
        return response
    }

    companion object {
        const val HEADER = "selravo-auth-token"
    }
}
