package obfuscated

/** Turns an exception thrown by a call into the Failure carrying the caller's message. */
object ErrorResults {
    @JvmStatic
    fun fromException(exception: Exception, message: String): ApiResult<Nothing> = ApiResult.Failure(message)

    @JvmStatic
    fun error(exception: Exception, message: String): ApiResult<Nothing> = fromException(exception, message)
}
