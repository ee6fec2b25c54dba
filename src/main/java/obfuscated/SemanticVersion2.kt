package obfuscated

/**
 * A version made of major, minor and patch numbers that can be checked against [CURRENT_VERSION].
 */
class SemanticVersion2 : n20 {

    private val checkStrict: Boolean

    /**
     * The vararg form always creates a non-strict version.
     */
    constructor(vararg nums: Int) : this(nums, false)

    /**
     * Initializes the version with the given parameters.
     *
     * @param versionArray The array containing the major, minor, and patch numbers.
     * @param checkStrict Used by [isAtLeastVersion]: if true, the version must be compatible with [CURRENT_VERSION];
     *                    if false, the major number must be equal and the minor number at most one above.
     */
    constructor(versionArray: IntArray, checkStrict: Boolean) : super(*versionArray) {
        this.checkStrict = checkStrict
    }

    /**
     * Checks this version against [CURRENT_VERSION]. Version 1.0 never passes.
     */
    fun isAtLeastVersion(): Boolean {
        // This check comes first, so 1.0 fails even in non-strict mode, where an equal major
        // number would otherwise pass.
        if (b == 1 && c == 0) return false
        return if (checkStrict) {
            b(CURRENT_VERSION)
        } else {
            // major numbers are equal and the minor number is at most one above
            b == CURRENT_VERSION.b &&
                c <= CURRENT_VERSION.c + 1
        }
    }

    companion object {
        @JvmField
        val CURRENT_VERSION = SemanticVersion2(1, 6, 0)

        init {
            SemanticVersion2()
        }
    }
}
