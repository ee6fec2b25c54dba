package obfuscated

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object EmitBridge {
    /**
     * There is no replay or buffer, so post suspends until subscribers take the event. With no
     * subscribers the event is dropped.
     */
    val eventFlow = MutableSharedFlow<BaseEvent>()
    val events = eventFlow.asSharedFlow()

    suspend fun post(event: BaseEvent) {
        event.toString()
        eventFlow.emit(event)
    }
}
