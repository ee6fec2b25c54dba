package obfuscated

/**
 * A reason for web socket closure.
 */
data class ShutdownReason(val code: Int, val reason: String) {
    companion object {
        /**
         * Exposes the constant to Java as a static field, with no getter.
         */
        @JvmField
        val NORMAL_CLOSURE = ShutdownReason(1000, "Normal closure")
    }
}
