/*
 * Per-item view model exposing an observable thumbnail URL and loader flag for binding; init fills
 * it, and clicks report the stored position.
 */
package com.veltatix.sdkdemo.selravo.filterRecord

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
class FilterRecordItemVM(val callback: FilterRecordCallback) : ViewModel() {
    var thumbnailImageUrl: ObservableField<String?> = ObservableField("")
    var shouldShowLoader: ObservableField<Boolean> = ObservableField(false)

    var position = 0

    fun init(thumbnailImageUrl: String?, position: Int, shouldShowLoader: Boolean) {
        this.thumbnailImageUrl.set(thumbnailImageUrl)
        this.position = position
        this.shouldShowLoader.set(shouldShowLoader)
    }

    /**
     * Both callbacks receive the position last passed to init, or 0 before init.
     */
    fun onItemClicked() {
        callback.onRecordClicked(position)
        callback.scrollFilterSelectionToPosition(position)
    }
}
