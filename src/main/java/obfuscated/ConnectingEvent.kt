/*
 * Event with value semantics: equals compares type and createdAt, and hashCode combines the same
 * two fields, so equal events hash alike.
 */
package obfuscated

import java.util.Date

class ConnectingEvent(
    @JvmField val type: String,
    override val createdAt: Date
) : Event() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConnectingEvent) {
            return false
        }
        if (this.type != other.type) {
            return false
        }
        if (this.createdAt != other.createdAt) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val typeHash = this.type.hashCode()
        // For example, a type hash of 2 and a createdAt hash of 5 give 2 * 31 + 5 = 67.
        return (typeHash * 31) + this.createdAt.hashCode()
    }

    override fun toString(): String {
        return "ConnectingEvent(type=" + this.type + ", createdAt=" + this.createdAt + ')'
    }
}
