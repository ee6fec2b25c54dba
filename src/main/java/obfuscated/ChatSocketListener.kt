/*
 * Handles a chat WebSocket's callbacks and turns frames into store updates. Each text frame is
 * first tried as an ErrorResponseWrapper and then parsed as an Event. The first Event must be a
 * ConnectedEventModel before later ones reach ChatEventsStore.onEvent. Parse errors, abnormal
 * closes and failures all go through handleSocketError, which notifies the store and then chooses
 * a reconnect, a token-error state or a general error state. The closedByClient and connected
 * flags are shared across callbacks: onOpen clears both, and a 1000 close sets closedByClient,
 * which silences later errors.
 */
package obfuscated

import kotlinx.coroutines.launch

internal class ChatSocketListener(private val parser: ChatParser, private val listener: ChatEventsStore) :
    WebSocketListener() {

    private val logger = Logger2("Events", ChatSocketConfig.Defaults.b)
    /**
     * Starts true, so errors and events are ignored until onOpen clears it.
     */
    var closedByClient = true
    /**
     * Stays false until a ConnectedEventModel arrives; until then any other Event is reported as
     * an error.
     */
    var connected = false

    override fun onOpen(webSocket: WebSocket, response: Response) {
        logger.d("[onOpen] closedByClient: $closedByClient")
        closedByClient = false
        connected = false
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        try {
            logger.d("$text")
            val error = parser.c(text, ErrorResponseWrapper::class.java)
            val errorResponse = error.a() as ErrorResponseWrapper
            // Only a successful parse with a non-null error counts as a server error; any other
            // frame falls through to handleMessage.
            if (error.d() && errorResponse.error != null) {
                logger.b("[handleErrorEvent] error: ${errorResponse.error}")
                handleSocketError(
                    ChatError2(
                        errorResponse.error.description,
                        null,
                        errorResponse.error.code,
                        errorResponse.error.subCode
                    )
                )
                return
            }
            handleMessage(text)
        } catch (exception: Throwable) {
            // Any throw here, including one from handleMessage, becomes
            // UNABLE_TO_PARSE_SOCKET_EVENT with sub-code -1.
            logger.c("[onMessage] failed: $exception", exception)
            val code = ErrorCode.UNABLE_TO_PARSE_SOCKET_EVENT
            handleSocketError(ChatError2(code.description, null, code.code, -1))
        }
    }

    private fun handleMessage(text: String) {
        val responseResult = parser.c(text, Event::class.java)
        if (responseResult.d()) {
            val parsedEvent = responseResult.a() as Event
            if (connected) {
                if (closedByClient) return
                listener.onEvent(parsedEvent)
            } else {
                when (parsedEvent) {
                    is ConnectedEventModel -> {
                        // Set before the closedByClient check, so later frames take the connected
                        // branch even after a client close.
                        connected = true
                        if (closedByClient) return
                        listener.h.a("[releaseConnection] event.type: ${parsedEvent.a}")
                        listener.d(ChatEventsStore.m.Connected(parsedEvent))
                    }
                    else -> {
                        // A first event of any other type leaves connected false, so the next
                        // frame is checked again as the connection event.
                        val code = ErrorCode.CANT_PARSE_CONNECTION_EVENT
                        handleSocketError(ChatError2(code.description, null, code.code, -1))
                    }
                }
            }
        } else {
            val code = ErrorCode.CANT_PARSE_EVENT
            handleSocketError(ChatError2(code.description, responseResult.b().b, code.code, -1))
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        logger.d("[onClosed] code: $code, closedByClient: $closedByClient")
        // 1000 is a normal closure
        if (code == 1000) {
            closedByClient = true
        } else {
            // Any close code other than 1000 logs a SOCKET_CLOSED error but reports SOCKET_FAILURE
            // to handleSocketError.
            val closedCode = ErrorCode.SOCKET_CLOSED
            val closedError = ChatError2(closedCode.description, null, closedCode.code, -1)
            logger.b.h(logger.a, "[onFailure] chatError: ${closedError.stringify()}", closedError)
            val failureCode = ErrorCode.SOCKET_FAILURE
            handleSocketError(ChatError2(failureCode.description, null, failureCode.code, -1))
        }
    }

    override fun onFailure(webSocket: WebSocket, exception: Throwable) {
        logger.c("[onFailure] throwable: $exception", exception)
        val code = ErrorCode.SOCKET_FAILURE
        handleSocketError(ChatError2(code.description, exception, code.code, -1))
    }

    private fun handleSocketError(error: ChatError) {
        logger.b("[onSocketError] closedByClient: $closedByClient, error: ${error.stringify()}")
        // Errors are dropped while closedByClient is set, so nothing reaches the store between a
        // normal close and the next onOpen.
        if (closedByClient) return
        listener.h.b("[onSocketError] error: ${error.stringify()}")
        // Once the state is a ChatEventsStore.m.d, which the token branch below sets, further
        // errors stop here.
        if (listener.b() is ChatEventsStore.m.d) return
        listener.h.b.g(listener.h.a, error)
        listener.a(SocketErrorNotification(error))
        val networkError = error as ChatError2
        listener.h.b("[onChatNetworkError] error: ${networkError.stringify()}")
        // Codes in ErrorCode.a call tokenManager.d() in addition to the branch chosen below.
        if (networkError.d in ErrorCode.a) {
            listener.tokenManager.d()
        }
        networkError.d.apply {
            when {
                this in listOf(
                    ErrorCode.PARSER_ERROR.code,
                    ErrorCode.CANT_PARSE_CONNECTION_EVENT.code,
                    ErrorCode.CANT_PARSE_EVENT.code,
                    ErrorCode.UNABLE_TO_PARSE_SOCKET_EVENT.code,
                    ErrorCode.NO_ERROR_BODY.code
                ) -> {
                    // Parse-type errors relaunch reconnect on the store's scope only while
                    // listener.q is below 3; from 3 on they change nothing.
                    if (listener.q < 3) {
                        listener.coroutineScope.launch { listener.reconnect() }
                    }
                }
                this in listOf(
                    ErrorCode.UNDEFINED_TOKEN.code,
                    ErrorCode.INVALID_TOKEN.code,
                    ErrorCode.API_KEY_NOT_FOUND.code,
                    ErrorCode.VALIDATION_ERROR.code
                ) -> listener.d(ChatEventsStore.m.d(networkError))
                else -> listener.d(ChatEventsStore.m.e(networkError))
            }
        }
    }
}
