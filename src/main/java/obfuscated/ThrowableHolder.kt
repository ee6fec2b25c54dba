/*
 * Holds an optional message and cause and compares instances by value: same runtime class, same
 * message, and causes whose messages match along their whole chains.
 */
package obfuscated

public open class ThrowableHolder(
    val message: String? = null,
    val cause: Throwable? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the same runtime class means a subclass instance never equals a plain
        // ThrowableHolder with the same fields.
        if (javaClass != other?.javaClass) return false

        other as ThrowableHolder

        if (message != other.message) return false
        if (!throwablesEqual(cause, other.cause)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        // Only the top-level cause's message is hashed, and equal holders always share it, so
        // hashCode stays consistent with the deeper check in equals.
        result = 31 * result + (cause?.message?.hashCode() ?: 0)
        return result
    }

    // Throwables are equal when their messages match along the whole cause chain.
    fun throwablesEqual(e1: Throwable?, e2: Throwable?): Boolean {
        when {
            e1 == null && e2 == null -> {
                return true
            }
            e1 === e2 -> {
                return true
            }
            // A null throwable and one with a null message pass this check, and the recursion then
            // continues on their causes.
            e1?.message != e2?.message -> {
                return false
            }
            else -> {
                return throwablesEqual(e1?.cause, e2?.cause)
            }
        }
    }

}
