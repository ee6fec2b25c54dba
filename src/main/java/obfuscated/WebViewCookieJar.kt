package obfuscated

import android.webkit.CookieManager
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import obfuscated.Cookie
import obfuscated.HttpUrl

class WebViewCookieJar(cache: CookieCache, persistor: CookiePersistor) :
    PersistentCookieJar(cache, persistor) {

    override fun saveFromResponse(url: HttpUrl, cookies: MutableList<Cookie>) {
        // The parent jar stores the cookies first; each one is then also set in the WebView
        // CookieManager under the response URL.
        super.saveFromResponse(url, cookies)
        val cookieManager = CookieManager.getInstance()
        cookies.forEach { cookie ->
            cookieManager.setCookie(url.toString(), cookie.toString())
        }
    }
}
