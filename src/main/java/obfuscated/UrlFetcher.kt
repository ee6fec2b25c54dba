package obfuscated

import app.lanravo.revamp.model.rest.ApiClient

import java.util.concurrent.Callable
import okhttp3.OkHttpClient as HttpClient
import okhttp3.Request as HttpRequest

class UrlFetcher constructor(val url: String) : Callable<Any?>
{
    /**
     * Builds a GET call to url on the shared client and returns it, not yet enqueued.
     */
    override fun call(): Any? {
        val okHttpClient: HttpClient =
            ApiClient.getOkhttpClient()
        val request: HttpRequest = HttpRequest.Builder()
            .url(url)
            .get()
            .build()
        val mediaResponse: Any? =
            okHttpClient.newCall(request)
        return mediaResponse
    }

}
