package com.veltatix.sdkdemo.edit.data

/**
 * Written from its callers: one filter category of the capture screen, its name and its icon (the capture screen
 * builds one per category name and icon; FilterCategoryAdapter shows them).
 */
class AssetInfoDescription(val assetName: String?, val imageId: Int)
