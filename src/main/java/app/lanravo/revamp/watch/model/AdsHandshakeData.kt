/*
 * Ad settings from the handshake. Unless supplied, ads and Google ads stay disabled, the first
 * position is 2, the frequency is 10 and the local inventory size is 2.
 */
package app.lanravo.revamp.watch.model

import app.lanravo.revamp.deeplink.DeeplinkSouce

data class AdsHandshakeData(val enabled: Boolean = false,
                            val disabledDeeplinkSource: List<DeeplinkSouce>? = null,
                            val enableGoogleAds: Boolean = false,
                            val tellalinConfig: TellalinConfig = TellalinConfig(),
                            val firstPosition: Int = 2,
                            val frequency: Int = 10,
                            val localInventorySize: Int = 2)
