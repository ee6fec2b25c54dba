/*
 * Defines the sheet variants, each pairing a header tint color resource with a header title string
 * resource.
 */
package app.lanravo.revamp.features.trelltv.castbottomsheet

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import app.lanravo.R

enum class CastBottomSheetType(
    @ColorRes
    val headerTint: Int,
    @StringRes
    val headerTitle: Int
) {
    TRELLTV_CASTS(R.color.deep_purple_500, R.string.cast),
    TAGGED_PEOPLE(R.color.peach_300, R.string.in_this_video)
}
