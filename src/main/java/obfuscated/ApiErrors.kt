package obfuscated

/** Same as ErrorResults, under the name InviteFriendsDetailsRepository calls. */
object ApiErrors {
    @JvmStatic
    fun toFailure(exception: Exception, message: String): ApiResult<Nothing> = ErrorResults.fromException(exception, message)
}
