package obfuscated

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object EmitBridge {
    /**
     * There is no replay or buffer, so emit suspends until subscribers take the event. With no
     * subscribers the event is dropped.
     */
    val eventFlow = MutableSharedFlow<Any>()
    val stateFlow = eventFlow.asSharedFlow()

    suspend fun emit(event: Any) {
        event.toString()
        eventFlow.emit(event)
    }
}
