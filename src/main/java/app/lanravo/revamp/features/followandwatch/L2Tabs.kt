/*
 * Enumerates three tabs, each pairing a fixed position with a string-resource title and a
 * lowercase name used for events.
 */
package app.lanravo.revamp.features.followandwatch

import androidx.annotation.StringRes
import app.lanravo.R

enum class L2Tabs(val position: Int, @StringRes val tabTitle: Int,val tabNameForEvent:String) {
    Following(0, R.string.following,"following"),
    Trending(1, R.string.trending,"trending"),
    Discover(2, R.string.discover,"discover");

    companion object {
        /**
         * Throws NoSuchElementException for any position without a tab, for example 3.
         */
        fun tabAtPosition(position: Int): L2Tabs = L2Tabs.values().first { it.position == position }
        fun tabTitle(position: Int): Int = tabAtPosition(position).tabTitle
    }
}
