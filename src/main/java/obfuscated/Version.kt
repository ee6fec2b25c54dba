package obfuscated

class Version(major: Int, val minor: Int, val patch: Int) : Comparable<Version> {
    val major: Int

    // Packed version number used for comparison and hashing
    val code: Int

    init {
        require(major in 0..255 && minor in 0..255 && patch in 0..255) {
            "Version components are out of range: $major.$minor.$patch"
        }
        this.major = major
        // Example: 1.7.10 gives 65536 + 7*256 + 10 = 67338. Components below 256 keep
        // major-then-minor-then-patch ordering.
        code = (major shl 16) + (minor shl 8) + patch
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is Version && code == other.code
    }

    override fun compareTo(other: Version): Int {
        // No overflow is possible because every code lies between 0 and 16777215.
        return code - other.code
    }

    override fun hashCode(): Int {
        return code
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    companion object {
        @JvmField
        val CURRENT = Version(1, 7, 10)
    }
}
