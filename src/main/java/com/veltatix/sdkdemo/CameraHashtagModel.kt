/*
 * Holds the camera hashtag list response and formats each item's post count and name for display.
 */
package com.veltatix.sdkdemo

import androidx.annotation.Keep
import com.veltatix.sdkdemo.selravo.filterRecord.pojo.AudioAndFilter
import java.util.Locale

@Keep
data class CameraHashtagModel(
    val data: ArrayList<Data>,
    val message: String,
    val status: String
) {
    @Keep
    data class Data(
        val color: String,
        val countOfPosts: String,
        val id: String,
        val imageUrl: String,
        val name: String,
        val audioAndFilter: AudioAndFilter?
    ) {
        /**
         * countOfPosts must be a numeric string, because toLong throws NumberFormatException
         * otherwise; a count of 1500 gives "1k Videos".
         */
        fun getFormattedCountOfPosts(): String = "${getFormattedNumber(countOfPosts.toLong())} Videos"
        fun getFormattedHashtagName(): String = formatHashtagName(name)
        /**
         * Drops only one leading '#', so "##tag" becomes "#tag"; an empty name passes through
         * unchanged.
         */
        private fun formatHashtagName(name: String): String {

            return if (name.isNotEmpty()) {
                if (name[0] == '#') {
                    // return substring without '#' character
                    name.substring(1, name.length)
                } else {
                    // return the name as it is
                    name
                }
            } else {
                // return simply name
                name
            }
        }

        private fun getFormattedNumber(count: Long): String {
            if (count < 1000) return "" + count
            // exp counts the whole groups of thousands: 2,500,000 gives a log ratio of about 2.12,
            // so exp is 2, the quotient 2.5 truncates to 2, and index exp - 1 picks 'M', giving
            // "2M".
            val exp = (Math.log(count.toDouble()) / Math.log(1000.toDouble())).toInt()
            return String.format(
                Locale.US, "%d%c",
                (count / Math.pow(1000.toDouble(), exp.toDouble())).toInt(),
                "kMGTPE"[exp - 1]
            )
        }
    }
}
