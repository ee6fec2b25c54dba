package app.selravo.network

import android.net.TrafficStats

/**
 * Byte counters since boot, read once at construction. TrafficStats reports UNSUPPORTED when they
 * are unavailable.
 */
class TrafficRecord {
    var rxBytes: Long = 0
    var txBytes: Long = 0

    //To get the whole TX/RX of the device
    constructor() {
        rxBytes = TrafficStats.getTotalRxBytes()
        txBytes = TrafficStats.getTotalTxBytes()
    }

    //To get the TX/RX of apps
    constructor(uid: Int, packageName: String?) {
        rxBytes = TrafficStats.getUidRxBytes(uid)
        txBytes = TrafficStats.getUidTxBytes(uid)
    }
}
