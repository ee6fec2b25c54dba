/*
 * Holds one friend row; isAdded is observable, so bound views update when it changes.
 */
package obfuscated

import androidx.databinding.ObservableBoolean

data class FriendEntity(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val profilePicture: String,
    @JvmField val via: String,
    @JvmField val isAdded: ObservableBoolean
)
