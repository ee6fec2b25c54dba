/*
 * Contract for paging chat users, applying user updates and clearing the list.
 */
package obfuscated

import io.getstream.chat.android.client.models.User

interface ChatUserListener {
    suspend fun loadNextPage()

    fun onUserUpdated(user: User)

    fun clear()
}
