/*
 * Supplies an NvAssetManager by calling NvAssetManager.sharedInstance() on each invocation.
 */
package com.veltatix.sdkdemo.thumbnail

import com.veltatix.sdkdemo.utils.asset.NvAssetManager

internal object AssetManagerProvider : () -> NvAssetManager {
    override fun invoke(): NvAssetManager = NvAssetManager.sharedInstance()
}
