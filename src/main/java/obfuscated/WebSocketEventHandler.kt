/*
 * Adapter that forwards web socket events to a ChatSocketHandler. A Connected event stores the new
 * connection, and Closing closes the current one with the normal closure code and reason. Failed
 * or Disconnected drops the connection and emits a Reset event through the handler's publisher.
 * Other events are ignored, and the call returns Unit without suspending.
 */
package obfuscated

class WebSocketEventHandler(chatSocketHandler: ChatSocketHandler) : AdaptedFunctionReference(2, chatSocketHandler, ChatSocketHandler::class.java, "handleWebSocketEvent", "handleWebSocketEvent(Lio/getstream/chat/android/client/experimental/socket/Event\$WebSocket;)V", 4), TwoArgFunction<SocketEvent.WebSocket, Continuation<Unit>, Any?> {

    override fun invoke(event: SocketEvent.WebSocket, continuation: Continuation<Unit>): Any? {
        val handler = this.receiver as ChatSocketHandler
        if (event is SocketEvent.Connected) {
            handler.connection = event.connection as WebSocketConnection
        } else if (event is SocketEvent.Closing) {
            val shutdownReason = ShutdownReason.NORMAL_CLOSURE
            val code = shutdownReason.code
            val reason = shutdownReason.reason

            handler.connection?.close(code, reason)
        } else if (event is SocketEvent.Failed || event is SocketEvent.Disconnected) {
            handler.connection = null
            handler.eventPublisher.subject.emit(SocketEvent.Reset.value)
        }
        return Unit
    }
}
