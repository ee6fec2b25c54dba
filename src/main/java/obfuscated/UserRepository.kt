/*
 * Suspending contract for looking up, inserting, updating and upserting chat users, with usersFlow
 * holding the current users in a map keyed by string.
 */
package obfuscated

import io.getstream.chat.android.client.models.User
import kotlinx.coroutines.flow.StateFlow

internal interface UserRepository {
    val usersFlow: StateFlow<Map<String, User>>

    suspend fun getUserById(id: String): User?

    suspend fun getUsersByIds(ids: List<String>): List<User>

    suspend fun upsertUsers(users: Collection<User>)

    suspend fun insertUser(user: User)

    suspend fun updateUser(user: User)
}
