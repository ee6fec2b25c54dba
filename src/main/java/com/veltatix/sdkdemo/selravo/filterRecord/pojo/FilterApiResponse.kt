/*
 * Wraps a response's filter lists together with its integer status code.
 */
package com.veltatix.sdkdemo.selravo.filterRecord.pojo

import androidx.annotation.Keep

@Keep
data class FilterApiResponse(
    val data:FilterList,
    val code:Int
)
