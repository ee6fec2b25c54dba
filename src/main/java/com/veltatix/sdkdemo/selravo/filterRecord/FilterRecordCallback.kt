/*
 * Callback for item taps: record a position, or scroll the selection there.
 */
package com.veltatix.sdkdemo.selravo.filterRecord

interface FilterRecordCallback {
    fun onRecordClicked(position: Int)

    fun scrollFilterSelectionToPosition(position: Int)
}
