/*
 * Snapshots transmitted and received byte counters from TrafficStats at construction time.
 */
package app.lanravo.util

import android.net.TrafficStats

class TrafficRecord {
    var tx: Long
    var rx: Long

    constructor() {
        tx = TrafficStats.getTotalTxBytes()
        rx = TrafficStats.getTotalRxBytes()
    }

    /**
     * Counters here cover only traffic attributed to the given uid.
     */
    constructor(uid: Int, label: String?) {
        tx = TrafficStats.getUidTxBytes(uid)
        rx = TrafficStats.getUidRxBytes(uid)
    }
}
