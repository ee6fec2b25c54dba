package obfuscated

/**
 * Sequence whose iterator runs [block] as a coroutine, producing elements on demand.
 */
class BlockSequence<T>(private val block: suspend SequenceScope<T>.() -> Unit) : Sequence<T> {
    /**
     * Each call starts a fresh run of block, so the sequence can be iterated repeatedly.
     */
    override fun iterator(): Iterator<T> = kotlin.sequences.iterator(block)
}
