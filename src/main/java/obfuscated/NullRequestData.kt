package obfuscated

/**
 * Internal singleton class to indicate there is no Request data.
 */
internal object NullRequestData {
    /**
     * A fixed name makes logs show this marker instead of a class name with an identity hash.
     */
    override fun toString() = "coil.request.NullRequestData"
}
