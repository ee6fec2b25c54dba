/*
 * Declares a single mapping from a chat User to a Marker8.
 */
package obfuscated

import io.getstream.chat.android.client.models.User

interface UserMapper {
    fun map(user: User): Marker8
}
