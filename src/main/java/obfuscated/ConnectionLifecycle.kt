/*
 * Turns lifecycle states written into connectionState into a flow of timed events, logging each at
 * verbose level. connect and disconnect do nothing, so events appear only when other code sets
 * connectionState.value.
 */
package obfuscated

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

internal class ConnectionLifecycle : ConnectionApi {
    var listener: ConnectionSource.Listener? = null
    private val logger = Logger2("ConnectionLifecycle", LoggerProvider.Companion.logger)
    override suspend fun connect() {
    }

    override suspend fun disconnect() {
    }

    var connectionState: MutableStateFlow<Timed<LifecycleEvent.State>?> = MutableStateFlow(null)

    /**
     * The chain is built once from the initial flow, so assigning a new MutableStateFlow to
     * connectionState later leaves it reading the old one. The null start value is dropped, so
     * collectors wait for the first real state.
     */
    private val connectionFlow = connectionState
        .asStateFlow()
        .filterNotNull()
        .onEach { logger.verbose(it.toString()) }

    override fun getConnectionEvents(): Flow<Timed<LifecycleEvent.State>> {
        return connectionFlow
    }
}
