package obfuscated

import app.lanravo.revamp.model.rest.ApiClient

import java.util.concurrent.Callable

class UrlFetcher constructor(val url: String) : Callable<Any?>
{
    /**
     * Sends a GET to url on the calling thread and returns the client's result unchanged.
     */
    override fun call(): Any? {
        val okHttpClient: HttpClient =
            ApiClient.getOkhttpClient()
        val request: HttpRequest = HttpRequest.Builder()
            .url(url)
            .get()
            .build()
        val mediaResponse: Any? =
            okHttpClient.execute(request)
        return mediaResponse
    }

}
