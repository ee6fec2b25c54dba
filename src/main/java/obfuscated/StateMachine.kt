package obfuscated

import io.getstream.chat.android.core.internal.InternalStreamChatApi
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A generic, state machine for internal state management.
 */
@InternalStreamChatApi
public class StateMachine<S : Any, E : Any>(
    initialState: S,
    stateFunctions: Map<KClass<out S>, Map<KClass<out E>, (S, E) -> S>>,
    enterListeners: Map<KClass<out S>, List<(S, E) -> Unit>>,
    defaultEventHandler: (S, E) -> S,
) {
    private val transitions: Map<KClass<out S>, Map<KClass<out E>, (S, E) -> S>> = stateFunctions
    private val enterListeners: Map<KClass<out S>, List<(S, E) -> Unit>> = enterListeners
    private val defaultHandler: (S, E) -> S = defaultEventHandler

    private val mutex: Mutex = Mutex()
    private var state: S = initialState

    private fun findHandler(map: Map<KClass<out E>, (S, E) -> S>, event: E): (S, E) -> S {
        // An exact class match wins; otherwise the first entry in map order that the event is an
        // instance of; otherwise defaultHandler.
        return map[event::class] ?: defaultHandler.let {
            for ((eventClass, handlerFunction) in map) {
                if (eventClass.isInstance(event)) {
                    return handlerFunction
                }
            }
            it
        }
    }

    /**
     * Returns the current state of the state machine.
     * While the mutex is held, the state is read without waiting for it.
     */
    public fun currentState(): S = runBlocking {
        // Handlers run while the mutex is held, and Mutex is not reentrant, so a handler calling
        // this would otherwise wait forever.
        if (mutex.isLocked) {
            state
        } else {
            mutex.withLock { state }
        }
    }

    /**
     * Sends an event to the state machine.
     *
     * [event] The event to send to the state machine.
     */
    public fun send(event: E): Unit = runBlocking {
        // Only the transition runs under the lock, so enter listeners can call send without
        // blocking.
        val (prev, next) = mutex.withLock {
            val prev = state
            val eventTransitions = transitions[prev::class]
            // States with no transition map also use defaultHandler.
            val handler = eventTransitions?.let { findHandler(it, event) } ?: defaultHandler
            val next = handler(prev, event)
            state = next
            prev to next
        }

        // Compared with equals, so a handler returning an equal state triggers no enter listeners.
        if (next != prev) {
            val current = next
            enterListeners[current::class]?.forEach { listener -> listener(current, event) }
        }
    }
}
