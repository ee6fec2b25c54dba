package obfuscated

import io.getstream.chat.android.client.models.User

// Maps a user to their display name
object UserNameTransform : (User) -> CharSequence {
    /**
     * Returns the name unchanged, with no fallback for a blank name.
     */
    override fun invoke(it: User): CharSequence = it.name
}
