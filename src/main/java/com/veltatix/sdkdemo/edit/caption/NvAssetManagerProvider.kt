/*
 * Returns NvAssetManager.sharedInstance() when invoked, deferring that lookup until the call.
 */
package com.veltatix.sdkdemo.edit.caption

import com.veltatix.sdkdemo.utils.asset.NvAssetManager

internal object NvAssetManagerProvider : () -> NvAssetManager {
    override fun invoke() = NvAssetManager.sharedInstance()
}
