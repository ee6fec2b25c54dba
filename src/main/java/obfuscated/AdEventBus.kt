package obfuscated

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Carries AdEvents from the ad caches to the feeds showing them. Events posted while nobody
 * collects are dropped; a collector sees only events posted after it started.
 */
object AdEventBus {
    private val events = MutableSharedFlow<AdEvent>(extraBufferCapacity = 16)

    fun post(event: AdEvent) {
        events.tryEmit(event)
    }

    /** Suspends until the calling coroutine is cancelled, handing each event to action. */
    suspend fun collect(action: (AdEvent) -> kotlin.Unit) {
        events.asSharedFlow().collect { action(it) }
    }
}
