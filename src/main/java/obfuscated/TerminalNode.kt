package obfuscated

open class TerminalNode(
    parent: CoroutineJob?
) : JobList(true), CoroutineContextHolder {

    /**
     * Runs before the leaf initializer below, so computeLeaf sees the attached parent handle.
     */
    init {
        attachParent(parent)
    }

    @JvmField
    val leaf: Boolean = computeLeaf()

    // Walks up the chain of parent handles until a job reports itself as a leaf node
    private fun computeLeaf(): Boolean {
        // False when there is no parent handle or it isn't a ContinuationCancelHandler. True once
        // any ancestor reports a leaf.
        var job = (getParentHandle() as? ContinuationCancelHandler)?.getJob() ?: return false
        while (true) {
            if (job.isLeafNode()) return true
            job = (job.getParentHandle() as? ContinuationCancelHandler)?.getJob() ?: return false
        }
    }

    final override fun isLeafNode(): Boolean = leaf

    final override fun isTerminalNode(): Boolean = true
}
