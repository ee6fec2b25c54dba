package obfuscated

object IdentityFunction: LambdaBase<HttpClient.HttpClientBuilder>(1), Function1<HttpClient.HttpClientBuilder, HttpClient.HttpClientBuilder> {

    /**
     * Returns the builder unchanged, for callers that require a configuration function.
     */
    override fun invoke(it: HttpClient.HttpClientBuilder): HttpClient.HttpClientBuilder = it

}
