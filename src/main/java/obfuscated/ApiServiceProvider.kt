/*
 * Builds the chat API client on demand: each call creates a Retrofit instance for the CDN URL,
 * then wraps the resulting ChatApi in ApiClient.
 */
package obfuscated

class ApiServiceProvider(private val component: ChatClientComponent) : () -> ApiClient
{
    override fun invoke(): ApiClient
    {
        val config = component.connectionConfig
        return component.buildRetrofit(
            config.cdnHttpUrl,
            config,
            component.createHttpClient(),
            component.createCallAdapter(ChatApi::class.java)
        ).create(ChatApi::class.java).let(::ApiClient)
    }
}
