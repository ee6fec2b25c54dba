/*
 * Holds a channel's display details as five strings, with hand-written toString, equals and
 * hashCode that cover the same fields, so two instances are equal and hash alike exactly when
 * every field matches.
 */
package obfuscated

class ChannelDetails(
    val cid: String,
    val name: String,
    val profilePicture: String,
    val description: String,
    val channelLink: String
) {

    override fun toString(): String {
        return "ChannelDetails(" +
            "cid=${cid}, " +
            "name=${name}, " +
            "profilePicture=${profilePicture}, " +
            "description=${description}, " +
            "channelLink=${channelLink})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelDetails) return false

        if (cid != other.cid) return false
        if (name != other.name) return false
        if (profilePicture != other.profilePicture) return false
        if (description != other.description) return false
        if (channelLink != other.channelLink) return false

        return true
    }

    /**
     * Folds each field's hash with multiplier 31 in declaration order, so equal field values
     * always give the same result.
     */
    override fun hashCode(): Int {
        var result = cid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + profilePicture.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + channelLink.hashCode()
        return result
    }
}
