/*
 * Room entity for one compound caption asset: its names, URLs, effect and licence file names, fit
 * ratio and optional caption texts.
 */
package obfuscated

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * fxPackageId is the primary key, so two assets with the same package id share one row.
 */
@Entity
data class ComcaptionAsset(
    val name: String,
    val newName: String,
    val compoundCaptionUrl: String,
    val imageUrl: String,
    val selectedImageUrl: String,
    val fxFileName: String,
    @PrimaryKey
    val fxPackageId: String,
    val fxLicFileName: String,
    val imageName: String,
    val onSelectImageName: String,
    val fitRatio: String,
    val comcaptionTextList: ArrayList<String>?
)
