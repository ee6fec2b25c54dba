package obfuscated

import java.util.Date

/**
 * @param type Event type.
 * @param createdAt Determine when the event was created.
 * @param connectionId Id of the current connection.
 */
public class HealthEvent(
    public val type: String,
    override val createdAt: Date,
    val connectionId: String,
) : Event() {

    /**
     * Events are equal only when type, createdAt and connectionId all match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HealthEvent) return false

        if (type != other.type) return false
        if (createdAt != other.createdAt) return false
        if (connectionId != other.connectionId) return false

        return true
    }

    /**
     * Hashes the same three fields that equals compares, so equal events always hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + connectionId.hashCode()
        return result
    }

    override fun toString(): String {
        return "HealthEvent(type=$type, createdAt=$createdAt, connectionId=$connectionId)"
    }
}
