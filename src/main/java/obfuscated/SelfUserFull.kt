/*
 * State holder for the signed-in user, where equality, hashCode and getCurrentUser rest on the
 * wrapped User alone, so two instances holding equal users are equal.
 */
package obfuscated

import io.getstream.chat.android.client.models.User

internal class SelfUserFull(val me: User) : StateHolder(null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfUserFull) return false

        if (me != other.me) return false

        return true
    }

    override fun hashCode(): Int {
        return me.hashCode()
    }

    override fun toString(): String {
        return "SelfUserFull(me=$me)"
    }

    override fun getCurrentUser(): User {
        return me
    }
}
