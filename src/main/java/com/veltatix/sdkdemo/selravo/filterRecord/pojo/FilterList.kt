package com.veltatix.sdkdemo.selravo.filterRecord.pojo

import androidx.annotation.Keep

/**
 * The property name filter must match the JSON key being mapped.
 */
@Keep
data class FilterList(
    val filter: FilterSortedLists
)
