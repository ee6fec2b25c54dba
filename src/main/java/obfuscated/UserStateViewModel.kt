package obfuscated

import androidx.lifecycle.ViewModel

import kotlin.jvm.JvmOverloads

/**
 * Exposes the user state and the user events held by the state store.
 */
public class UserStateViewModel @JvmOverloads constructor() : ViewModel() {

    /**
     * Throws ClassCastException on construction unless stateStore() returns a StateStoreImpl.
     */
    private val storeImpl: StateStoreImpl = ChatClient.instance().stateStore() as StateStoreImpl

    /**
     * Read-only view of the store's user state.
     */
    public val uiState: ContextFactory<*> =
        storeImpl.mutableUserState.asReadOnly() as ContextFactory<*>

    /**
     * Read-only view of the store's user events.
     */
    public val eventFlow: ContextFactory<*> =
        storeImpl.mutableUserEvents.asReadOnly() as ContextFactory<*>
}
