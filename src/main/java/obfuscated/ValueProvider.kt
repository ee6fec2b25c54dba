package obfuscated

interface ValueProvider {
    /**
     * May return null, so callers must handle a missing node.
     */
    fun get(): TreeNode?
}
