package obfuscated

/** Same as ErrorResults, under the names some repositories call. */
object ErrorResultFactory {
    @JvmStatic
    fun create(exception: Exception, message: String): ApiResult<Nothing> = ErrorResults.fromException(exception, message)

    @JvmStatic
    fun fromException(exception: Exception, message: String): ApiResult<Nothing> = ErrorResults.fromException(exception, message)
}
