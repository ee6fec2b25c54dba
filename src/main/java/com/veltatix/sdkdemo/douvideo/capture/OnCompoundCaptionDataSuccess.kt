/*
 * Builds one ComcaptionAsset from each fxInfoList entry of a compound caption response and stores
 * them all with a single insertAll call on comcaptionAssetDao.
 */
package com.veltatix.sdkdemo.douvideo.capture

import obfuscated.ComcaptionAsset

suspend fun onCompoundCaptionDataSuccess(
    activity: SelravoVideoCaptureActivity,
    compoundCaptionResponse: CompoundCaptionResponse
) {
    val assets = ArrayList<ComcaptionAsset>()
    val fxInfoList = compoundCaptionResponse.data.fxInfoList
    // A null list writes nothing. An empty list still calls insertAll, with no rows.
    if (fxInfoList != null) {
        for (captions in fxInfoList) {
            // The arguments are positional, so they must stay in the order of the ComcaptionAsset
            // constructor.
            val asset = ComcaptionAsset(
                captions.name,
                captions.newName,
                captions.compoundCaptionUrl,
                captions.imageUrl,
                captions.selectedImageUrl,
                captions.fxFileName,
                captions.fxPackageId,
                captions.fxLicFileName,
                captions.imageName,
                captions.onSelectImageName,
                captions.fitRatio,
                captions.comcaptionTextList
            )
            assets.add(asset)
        }
        val icCompoundCaptions = activity.appDatabase.comcaptionAssetDao()
        icCompoundCaptions.insertAll(assets)
    }
}
