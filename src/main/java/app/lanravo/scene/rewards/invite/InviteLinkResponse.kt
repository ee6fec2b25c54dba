/*
 * Wraps one invite link string; @Keep stops code shrinking from renaming it.
 */
package app.lanravo.scene.rewards.invite

import androidx.annotation.Keep

@Keep
data class InviteLinkResponse(
    val link: String
)
