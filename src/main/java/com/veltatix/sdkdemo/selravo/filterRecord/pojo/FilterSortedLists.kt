/*
 * Groups Filter2 entries into three lists: arScene, makeup and video.
 */
package com.veltatix.sdkdemo.selravo.filterRecord.pojo

import androidx.annotation.Keep

@Keep
data class FilterSortedLists(val arScene: List<Filter2>,val makeup : List<Filter2>, val video : List<Filter2>)
