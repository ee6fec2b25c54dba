package obfuscated

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
public abstract class ConsensusSlot<T> : OperationDescriptor() {
    // holds NO_DECISION until a decision is made, then it contains the decision
    @Volatile
    private var _consensus: Any? = UndecidedMarker.NO_DECISION

    /**
     * Decides with the value prepared for [proposed] unless this slot was already decided,
     * completes with the decision and returns it.
     */
    final override fun perform(proposed: Any?): Any? {
        var cur = _consensus
        // Only an undecided slot prepares and proposes a value; once decided, the stored decision
        // is reused and prepare is not called.
        if (cur === UndecidedMarker.NO_DECISION) cur = decide(prepare(proposed as T))
        // This runs on every call with the winning decision, which may differ from what this
        // caller prepared.
        complete(proposed as T, cur)
        return cur
    }

    public open fun opSequence(): Long = 0
    public abstract fun prepare(value: T): Any?

    // always invoked, proposeResult is a really computed value
    public abstract fun complete(holder: T, proposeResult: Any?)

    public fun decide(proposeResult: Any?): Any? {
        val cur = _consensus
        if (cur !== UndecidedMarker.NO_DECISION) return cur // already decided
        val updater = consensusUpdater
        while (true) {
            // Only the first successful swap away from NO_DECISION fixes the decision; later
            // proposals are dropped.
            if (updater.compareAndSet(this, UndecidedMarker.NO_DECISION, proposeResult)) {
                return proposeResult
            }
            // Another thread has decided, so its value is returned instead of this proposal.
            if (updater.get(this) !== UndecidedMarker.NO_DECISION) {
                return _consensus // updated by someone else, result in _consensus
            }
        }
    }
    public val isDecided: Boolean get() = _consensus !== UndecidedMarker.NO_DECISION

    public val result: Any? get() = _consensus

    final override fun operation(): ConsensusSlot<*> = this

    public companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        public val consensusUpdater: AtomicReferenceFieldUpdater<ConsensusSlot<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ConsensusSlot::class.java, Any::class.java, "_consensus")
                as AtomicReferenceFieldUpdater<ConsensusSlot<*>, Any?>
    }
}
