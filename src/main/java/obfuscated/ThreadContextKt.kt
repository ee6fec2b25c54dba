/*
 * Saves and restores per-coroutine thread state held by StateProducer elements of a context.
 * updateThreadContext counts those elements. It then returns a marker when there are none, the
 * single producer's createState result when there is one, or a CallBuffer recording every producer
 * and its state. restoreThreadContext takes that return value and hands each saved state back
 * through onStateEvent.
 */
package obfuscated

@JvmField
internal val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

internal fun restoreThreadContext(context: CoroutineContext2, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return

    if (oldState is CallBuffer) {
        // States are restored in reverse order of update, so nested state unwinds last-in,
        // first-out.
        for (i in oldState.pendingResults.indices.reversed()) {
            val element = oldState.pendingResults[i]!!
            element.onStateEvent(oldState.values[i])
        }

        return
    }

    // Single-producer case: the fold returns the first StateProducer in the context.
    @Suppress("UNCHECKED_CAST")
    val element = context.fold(null, FIND_ELEMENT) as StateProducer<Any?>
    element.onStateEvent(oldState)
}

/**
 * The fold yields 0 with no producers and the producer itself with exactly one. With two or more
 * it yields an Int count: the second producer turns the stored element into 1 and then 2, and a
 * third makes it 3.
 */
private val COUNT_ELEMENTS: (Any?, CoroutineContext2.Element2) -> Any? = { count, element -> if (element is StateProducer<*>) (count as? Int ?: 1).takeIf { it != 0 }?.inc() ?: element else count }
private val FIND_ELEMENT: (StateProducer<*>?, CoroutineContext2.Element2) -> StateProducer<*>? = { found, element -> found ?: if (element is StateProducer<*>) element else null }
private val UPDATE_ELEMENTS: (CallBuffer, CoroutineContext2.Element2) -> CallBuffer = { state, element ->
    if (element is StateProducer<*>) {
        state.values[state.count] = element.createState(state.callback)
        @Suppress("UNCHECKED_CAST")
        state.pendingResults[state.count++] = element as StateProducer<Any?>
    }
    state
}

/**
 * An oldState that is already a count or a single producer is used directly, which skips the
 * recount.
 */
internal fun updateThreadContext(context: CoroutineContext2, oldState: Any?): Any? = when (val state = oldState ?: threadContextElements(context)) {
    0 -> NO_THREAD_ELEMENTS
    is Int -> context.fold(CallBuffer(context, state), UPDATE_ELEMENTS)
    else -> (state as StateProducer<Any?>).createState(context)
}

internal fun threadContextElements(context: CoroutineContext2): Any = context.fold(0, COUNT_ELEMENTS)!!
