package obfuscated

import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Adds [b] to [a] and handles the [CopyableElement]s of both contexts.
 *
 * A copyable element of [a] is added as is, or as [CopyableElement.copy] when [isNewCoroutine] is set. If [b]
 * holds an element with the same key, that element is taken out of [b] and [CopyableElement.copyForChild] of the
 * element of [a] is added instead. When [b] holds copyable elements, the ones left in it are added as copies.
 *
 * @param isNewCoroutine indicates whether the copyable elements of [a] are copied.
 */
fun addCoroutineContext(a: CoroutineContext2, b: CoroutineContext2, isNewCoroutine: Boolean): CoroutineContext2 {
    val addCopy = a.containsCopyable()
    val replCopy = b.containsCopyable()
    // With no copyable element on either side, plain addition is enough.
    if (!addCopy && !replCopy) return a + b
    var leftoverContext = b
    val r = a.fold<CoroutineContext2>(EmptyCoroutineContext2) { acc, element ->
        if (element !is CopyableElement) return@fold acc + element
        if (leftoverContext[element.key] == null) {
            val res = if (isNewCoroutine) element.copy() else element
            acc + res
        } else {
            // the other context holds an element with this key: drop it there and add the copy for a child
            leftoverContext = leftoverContext.minusKey(element.key)
            val res = element.copyForChild()
            acc + res
        }
    }
    // Only elements of b whose keys were not in a are still here. Copyable ones among them are
    // added as copies.
    if (replCopy) {
        leftoverContext = leftoverContext.fold<CoroutineContext2>(EmptyCoroutineContext2) { acc, element ->
            acc + if (element !is CopyableElement) element else element.copy()
        }
    }
    return r + leftoverContext
}

/**
 * Creates the context for a new coroutine from the context of this scope and [context].
 * [Dispatchers2.Default] is added when the result is not it and holds no [ContinuationInterceptor2].
 */
@ExperimentalCoroutinesApi
fun CoroutineScope.withCoroutineContext(context: CoroutineContext2): CoroutineContext2 {
    val res = addCoroutineContext(coroutineContext, context, true)
    // The identity check covers a result that is Default itself. Otherwise Default is added only
    // when no interceptor is present.
    return if (res === Dispatchers2.Default || res[ContinuationInterceptor2.Key] != null) res else res + Dispatchers2.Default
}

/**
 * If there is a [ContextUpdater<*>] among the callers of [caller] before a [CallerBoundary], stores the context
 * and the result in the [ContextUpdater<*>] and returns this [ContextUpdater<*>].
 */
fun storeResultInCaller(caller: Continuation<*>, context: CoroutineContext2, result: Any?): ContextUpdater<*>? {
    if (caller !is CallerFrame) return null
    // Without a ContextUpdaterKey element, no updater is searched for.
    if (context[ContextUpdaterKey] == null) return null
    var updater: ContextUpdater<*>? = null
    var nextCaller: CallerFrame = caller
    // Walks up the callers and stops at the first ContextUpdater, at a CallerBoundary, or at a
    // frame with no caller. The starting frame itself is never taken as the updater.
    while (nextCaller !is CallerBoundary) {
        nextCaller = nextCaller.callerFrame ?: break
        if (nextCaller is ContextUpdater<*>) {
            updater = nextCaller
            break
        }
    }
    if (updater != null) {
        updater.pending.set(Pair(context, result))
    }
    return updater
}

internal fun CoroutineContext2.containsCopyable(): Boolean {
    // True if any element is a CopyableElement. An empty context gives false.
    return fold(false) { acc, element -> acc || element is CopyableElement }
}
