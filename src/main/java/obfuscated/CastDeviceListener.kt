/*
 * Callbacks, beyond CardEventListener's, for cast connection changes and device-list updates; the
 * device list may be null.
 */
package obfuscated

import app.lanravo.revamp.selravoTV.CastModel

interface CastDeviceListener : CardEventListener {
    fun onConnecting(castModel: StreakEpisodeViewModel)
    fun onConnected(castModel: StreakEpisodeViewModel)
    fun onDisconnected(castModel: StreakEpisodeViewModel)
    fun onCastListUpdated(registry: StreakEpisodeViewModel, deviceList: List<CastModel>?)
}
