/*
 * Holds shared mutable values as companion-object fields, starting at an empty string, zeros and
 * false, with no synchronization.
 */
package app.lanravo.revamp.utils

class TimeManagerUtil {
    companion object {
        var timeZoneId: String = ""
        var lastSyncTime: Long = 0
        var syncOffset: Long = 0
        var lastUpdateTime: Long = 0
        var isSyncing = false
        var pendingDelay: Long = 0
    }
}
