/*
 * Pairs a list of audio-and-filter entries with a status string.
 */
package com.veltatix.sdkdemo.selravo.filterRecord.pojo

import androidx.annotation.Keep

@Keep
data class FilterMusicMapping(val list: List<AudioAndFilter>, val status: String)
