/*
 * Stores cookies as PersistentCookieJar normally does, then copies each cookie received for a URL
 * into the WebView CookieManager, so web content loaded from that URL shares them.
 */
package app.lanravo.network

import android.webkit.CookieManager
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie
import okhttp3.HttpUrl

class WebPersistentCookieJar(cache: CookieCache, persistor: CookiePersistor) : PersistentCookieJar(cache, persistor) {

  override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    super.saveFromResponse(url, cookies)
    val cookieManager = CookieManager.getInstance()
    for (cookie in cookies) {
      cookieManager.setCookie(url.toString(), cookie.toString())
    }
  }
}
