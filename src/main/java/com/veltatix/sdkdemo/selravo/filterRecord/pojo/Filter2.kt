/*
 * Carries one filter entry as received and turns it into either a FilterItem for package-mode
 * editing or a Filter built from its fields by position.
 */
package com.veltatix.sdkdemo.selravo.filterRecord.pojo

import androidx.annotation.Keep

import com.veltatix.sdkdemo.edit.data.FilterItem
import com.veltatix.sdkdemo.utils.Logger

@Keep
data class Filter2(
    val uuid:String,
    val assetId:String,
    var link:String,
    val name:String,
    val newFilterName:String,
    val packageSize:Int,
    var thumbnail:String,
    val type:String,
    var downloadFilePath: String,
    var intensity: Int,
    var version: Int) {
    /**
     * Intensity is scaled by 100, so 75 becomes 0.75f; a non-numeric assetId is logged and set to
     * 0.
     */
    fun getFilterItemValue(): FilterItem {
        val filterItem = FilterItem()
        filterItem.filterMode = FilterItem.FILTERMODE_PACKAGE
        filterItem.filterName = newFilterName
        filterItem.packageId = uuid
        filterItem.imageUrl = thumbnail
        filterItem.filterIntensity = intensity / 100.0f
        try {
            filterItem.assetId = assetId.toInt()
        } catch (e: NumberFormatException) {
            Logger.e("FILTER2", e.message)
            filterItem.assetId = 0
        }
        return filterItem
    }

    fun getFilterValue(): Filter {
        // assetId.toInt() is not caught here, so assetId must be numeric; fields Filter2 lacks get
        // empty strings or 0.
        return Filter(0, thumbnail, "", "", uuid, assetId.toInt(), "", newFilterName, packageSize, link, 1663, "", version, type, downloadFilePath, intensity)
    }
}
