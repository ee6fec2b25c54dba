/*
 * Checks how AuthInterceptor handles a 401. The client's second interceptor answers every request
 * with 401 and never calls proceed, so no request reaches the network and the reply passes back
 * through AuthInterceptor. A cookie jar holding a session cookie, a TextStore backed by a local
 * variable, and the logged-in preference give the interceptor state to clear. The assertions read
 * each of them afterwards.
 */
package app.lanravo.revamp.application

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import obfuscated.AuthInterceptor
import obfuscated.PrefsUtil
import obfuscated.TextStore
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** A 401 reply drops the session to guest mode: login flags, token and cookies are cleared. */
    @Test
    fun unauthorizedReplyDropsToGuest() {
        val url = "https://api.example/user".toHttpUrl()
        val jar = PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(context))
        // Max-Age of an hour makes this a persistent cookie, so SharedPrefsCookiePersistor keeps
        // it along with the in-memory cache.
        jar.saveFromResponse(url, listOf(Cookie.parse(url, "sid=abc; Max-Age=3600")!!))
        var token = "token"
        // The store writes straight into the local token, so the assertion on token sees what the
        // interceptor set or cleared.
        val store = object : TextStore {
            override fun getText() = token
            override fun setText(text: String) { token = text }
            override fun clear() { token = "" }
        }
        PrefsUtil.putValueAsync(context, "KEY_IS_LOGGEDIN", true)
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(context, store, jar))
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(401)
                    .message("Unauthorized").body("".toResponseBody()).build()
            }
            .build()

        val response = client.newCall(Request.Builder().url(url).build()).execute()

        // The caller still gets the 401 itself; clearing the session does not replace the reply.
        assertEquals(401, response.code)
        assertEquals(false, PrefsUtil.getValue(context, "KEY_IS_LOGGEDIN", true))
        assertEquals("guest", PrefsUtil.getValue(context, "KEY_LOGIN_MODE", ""))
        assertEquals("", token)
        assertTrue(jar.loadForRequest(url).isEmpty())
    }
}
