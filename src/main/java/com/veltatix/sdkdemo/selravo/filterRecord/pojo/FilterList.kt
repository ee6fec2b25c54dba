package com.veltatix.sdkdemo.selravo.filterRecord.pojo

import androidx.annotation.Keep

/**
 * The property name filter must match the JSON key being mapped.
 */
@Keep
data class FilterList(
    val filter: FilterSortedLists
) {
    /**
     * The list the capture screen reorders (none first, then taken out): joined to the video filters, which Gson
     * fills as an ArrayList.
     */
    val filterList: MutableList<Filter2>
        get() = filter.video as MutableList<Filter2>
}
