package com.veltatix.sdkdemo.douvideo.capture

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal object VideoCaptureVmProvider : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    /**
     * Each call builds a new SelravoCaptureVmFactory, so no factory is shared.
     */
    override fun invoke(): ViewModelProvider.Factory = SelravoCaptureVmFactory()
}
