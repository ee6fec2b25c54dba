/*
 * Immutable user record of name, photo and sub, kept from shrinking by @Keep.
 */
package app.lanravo.scene.games.list

import androidx.annotation.Keep

@Keep
data class GameZopUser(
    val name: String,
    val photo: String,
    val sub: String
)
