/*
 * Two keys are equal, and hash alike, when ClassKeys.keyOf gives equal results.
 */
package obfuscated

internal sealed class IdentityKey {

    override fun equals(other: Any?): Boolean {
        return other is IdentityKey && ClassKeys.keyOf(this) == ClassKeys.keyOf(other)
    }

    override fun hashCode(): Int {
        return ClassKeys.keyOf(this).hashCode()
    }
}
