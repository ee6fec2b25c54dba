/*
 * Holds the outcome of one login: an access token, an optional authentication token, and the
 * permissions granted and denied in that attempt.
 */
package obfuscated

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

import kotlin.jvm.JvmOverloads

data class LoginResult
@JvmOverloads
constructor(
        val accessToken: AccessToken,
        val authenticationToken: AuthenticationToken?,
        val recentlyGrantedPermissions: Set<String>,
        val recentlyDeniedPermissions: Set<String>
)
