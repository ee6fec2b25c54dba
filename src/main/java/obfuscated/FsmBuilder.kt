/*
 * Mutable holder for a state machine's setup: a nullable initial state, insertion-ordered state
 * and event action maps keyed by Any, and a transition function that by default keeps the current
 * state.
 */
package obfuscated

import io.getstream.chat.android.core.internal.InternalStreamChatApi
import io.getstream.chat.android.core.internal.fsm.builder.FSMBuilderMarker

@InternalStreamChatApi
@FSMBuilderMarker
public class FsmBuilder<STATE, EVENT> {
    public var state: STATE? = null

    public val stateActions: LinkedHashMap<Any, Any> = LinkedHashMap()

    public val eventActions: LinkedHashMap<Any, Any> = LinkedHashMap()

    public var transition: (STATE, EVENT) -> STATE = {
            state, _ ->
        state
    }
}
