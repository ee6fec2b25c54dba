package obfuscated

/**
 * Shared one-argument function that returns its argument unchanged, null included.
 */
object IdentityFunction : LambdaBase<Any?>(1), Function1<Any?, Any?> {

    /**
     * Returns the argument unchanged (e.g. a HttpClient.HttpClientBuilder), for callers that
     * require a configuration function.
     */
    override fun invoke(it: Any?): Any? = it

}
