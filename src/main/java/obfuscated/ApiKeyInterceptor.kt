package obfuscated

import java.util.Collections

/**
 * Simple interceptor that adds the API key as a query param to each request
 *
 * @param apiKey The api key to add
 */
public class ApiKeyInterceptor(val apiKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.iterator): ResponseData {
        val original = chain.request()

        // setQueryParameter replaces any existing api_key values instead of adding a second one.
        val urlWithKey = original.url.newBuilder()
            .setQueryParameter("api_key", apiKey)
            .build()

        // Copy of the original request with the new url
        val tags = if (original.tags.isEmpty()) LinkedHashMap() else original.tags.toMutableMap()
        // Method, headers, body and tags are carried over, so only the URL differs. Tags go into a
        // fresh unmodifiable copy.
        val request = RequestData(
            urlWithKey,
            original.method,
            original.headers.newBuilder().build(),
            original.body,
            if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        )

        return chain.proceed(request)
    }
}
