/*
 * Pairs optional audio and filter with download state and a sort order.
 */
package com.veltatix.sdkdemo.selravo.filterRecord.pojo

import androidx.annotation.Keep

@Keep
data class AudioAndFilter(
    val audio: Audio? = null,
    val filter: Filter? = null,
    var downloadSuccess : Boolean = false,
    var order : Int = 0
)
: Comparable<AudioAndFilter>{
    /**
     * Sorts ascending by order, e.g. 1 vs 3 gives -2; on a tie, a null index on either side makes
     * the two equal.
     */
    override fun compareTo(other: AudioAndFilter): Int {
       return if(order != other.order){
            order - other.order
        }else{
            // Same order: higher filter index comes first
            val otherIdx = other.filter?.idx
            val thisIdx = filter?.idx
            if (otherIdx != null && thisIdx != null) otherIdx - thisIdx else 0
        }
    }

}
