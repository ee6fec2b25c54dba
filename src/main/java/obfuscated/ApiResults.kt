package obfuscated

/**
 * Any thrown Exception other than cancellation becomes a Failure; the mapper then receives the
 * exception and a null status code.
 */
suspend fun <T : Any> safeApiCall(
    errorMapper: ((failing: Exception?, apiStatusCode: Int?) -> String)? = null,
    apiCall: suspend () -> retrofit2.Response<T>
): ApiResult<T> {
    return try {
        apiCall().toResult(errorMapper)
    } catch (e: Exception) {
        if (e is kotlin.coroutines.cancellation.CancellationException) throw e
        ApiResult.Failure(errorMapper?.invoke(e, null) ?: "Something went wrong")
    }
}

fun <T : Any> retrofit2.Response<T>.toResult(errorMapper: ((failing: Exception?, apiStatusCode: Int?) -> String)? = null): ApiResult<T> {
    if (isSuccessful && body() != null) return ApiResult.Success(body()!!)
    // Message priority is mapper output, then the error body text, then the default.
    return ApiResult.Failure(errorMapper?.invoke(null, raw().code) ?: errorBody()?.string() ?: "Something went wrong")
}
