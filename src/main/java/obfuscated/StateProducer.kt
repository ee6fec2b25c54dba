package obfuscated

/**
 * Produces state for a coroutine context and receives events sent back to it.
 */
interface StateProducer<out State> : Element2 {
    /**
     * Creates the state for the given context.
     */
    fun createState(context: CoroutineContext2): State

    /**
     * Receives a state value back.
     */
    fun onStateEvent(stateEvent: Any?)
}
