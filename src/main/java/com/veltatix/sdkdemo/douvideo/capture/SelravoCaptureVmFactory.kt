package com.veltatix.sdkdemo.douvideo.capture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SelravoCaptureVmFactory: ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds SelravoVideoCaptureVM; request only that type.
        return SelravoVideoCaptureVM() as T
    }
}
