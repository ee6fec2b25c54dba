package app.lanravo.revamp.model

/**
 * A user's profile as a social sign-in (Facebook, Google) returned it: the login request sends these
 * fields to the server.
 */
data class SocialAuthData @JvmOverloads constructor(
    val id: String?,
    val name: String?,
    val email: String?,
    val gender: String?,
    val photoUrl: String?,
    val dob: String?,
    val token: String?,
    val fb_languages: String? = null
)
