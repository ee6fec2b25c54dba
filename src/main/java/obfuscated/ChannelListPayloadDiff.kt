/*
 * Holds seven flags that mark which parts of a channel list entry differ, with value semantics
 * written out by hand: toString lists every flag, equals compares them in order and hashCode folds
 * them into one number, so two instances with the same flags are equal and hash alike.
 */
package obfuscated

class ChannelListPayloadDiff(
    val nameChanged: Boolean,
    val avatarViewChanged: Boolean,
    val usersChanged: Boolean,
    val lastMessageChanged: Boolean,
    val readStateChanged: Boolean,
    val unreadCountChanged: Boolean,
    val extraDataChanged: Boolean,
) {
    override fun toString(): String {
        return "ChannelListPayloadDiff(nameChanged=$nameChanged, avatarViewChanged=$avatarViewChanged, usersChanged=$usersChanged, lastMessageChanged=$lastMessageChanged, readStateChanged=$readStateChanged, unreadCountChanged=$unreadCountChanged, extraDataChanged=$extraDataChanged)"
    }

    /**
     * A reference-equality check comes first; otherwise anything that is not a
     * ChannelListPayloadDiff, including null, is unequal, and the first flag that differs returns
     * false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is ChannelListPayloadDiff) {
            if (nameChanged != other.nameChanged) {
                return false
            } else if (avatarViewChanged != other.avatarViewChanged) {
                return false
            } else if (usersChanged != other.usersChanged) {
                return false
            } else if (lastMessageChanged != other.lastMessageChanged) {
                return false
            } else if (readStateChanged != other.readStateChanged) {
                return false
            } else if (unreadCountChanged != other.unreadCountChanged) {
                return false
            } else if (extraDataChanged != other.extraDataChanged) {
                return false
            } else {
                return true
            }
        }

        return false
    }

    override fun hashCode(): Int {
        // Each flag counts as 1 or 0 and is folded in with factor 31, the first flag weighted
        // highest: with only extraDataChanged set the hash is 1, and with only nameChanged set it
        // is 31^6 = 887503681.
        var result = if (nameChanged) 1 else 0
        result = result * 31 + if (
            avatarViewChanged
        ) {
            1
        } else {
            0
        }
        result = result * 31 + if (usersChanged) 1 else 0
        result = result * 31 + if (lastMessageChanged) 1 else 0
        result = result * 31 + if (readStateChanged) 1 else 0
        result = result * 31 + if (unreadCountChanged) 1 else 0
        result = result * 31 + if (extraDataChanged) 1 else 0
        return result
    }
}
