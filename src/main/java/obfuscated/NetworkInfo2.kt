package obfuscated

import javax.inject.Inject

/**
 * What AnalyticsTracker2 reads from the handshake for each event: the client's IP address as the
 * server saw it, and how many previous event names the FIREBASE_PREV_EVENTS history keeps.
 * Written from its caller; both values come from the current handshake on every call.
 */
class NetworkInfo2 @Inject constructor() {

    fun ipAddress(): String? = HandshakeConfig.handshake.data.client.ip

    fun maxEvents(): Int = HandshakeConfig.handshake.data.analyticsConfig.maxPreviousEventCount
}
