/*
 * Records TrafficStats transmit and receive byte totals once at construction, either device-wide
 * or for one uid.
 */
package obfuscated

import android.net.TrafficStats

class TrafficSnapshot {
    var txBytes: Long = 0
    var rxBytes: Long = 0

    constructor() {
        txBytes = TrafficStats.getTotalTxBytes()
        rxBytes = TrafficStats.getTotalRxBytes()
    }

    constructor(uid: Int) {
        txBytes = TrafficStats.getUidTxBytes(uid)
        rxBytes = TrafficStats.getUidRxBytes(uid)
    }
}
