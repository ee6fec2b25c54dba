package obfuscated

sealed class Flags {
    abstract val flags: Int

    final override fun toString(): String {
        return javaClass.simpleName
    }

    /** The base flags with both excluded flags cleared. */
    object DefaultFlags : Flags() {
        /**
         * Keeps baseFlags with both excluded bits forced to zero.
         */
        override val flags: Int = (FlagBits.secondExcludedFlag or FlagBits.firstExcludedFlag).inv() and
                FlagBits.baseFlags
    }

    /** No flags. */
    object NoFlags : Flags() {
        override val flags: Int = 0
    }
}
