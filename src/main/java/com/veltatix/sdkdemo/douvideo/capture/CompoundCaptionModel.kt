/*
 * Holds one compound caption entry: names, caption and image URLs, effect package identifiers, a
 * fit ratio string and caption texts.
 */
package com.veltatix.sdkdemo.douvideo.capture

import androidx.annotation.Keep

/**
 * fxFileName is the only var, so it alone can be reassigned after construction.
 */
@Keep
data class CompoundCaptionModel(
    val name: String,
    val newName: String,
    val compoundCaptionUrl: String,
    val imageUrl: String,
    val selectedImageUrl: String,
    var fxFileName: String,
    val fxPackageId: String,
    val fxLicFileName: String,
    val imageName: String,
    val onSelectImageName: String,
    val fitRatio: String,
    val comcaptionTextList: ArrayList<String>,
)
