package com.veltatix.sdkdemo.douvideo.capture

/**
 * Written from its callers (the capture screen's filter data): the order of the filters the screen offers, by name,
 * and the list position a stored filter name stands at. Position 0 is none, which is not in the order.
 */
object Constants {
    /** The real filters' names in the order they arrived (filled by the capture screen's constructFilterOrderlist). */
    @JvmField
    val filterOrderList = ArrayList<String>()

    /** The position of the filter with this name: its place in the order plus one (none's 0 for a name not in it). */
    @JvmStatic
    fun getFilterPosition(name: String?): Int = filterOrderList.indexOf(name) + 1
}
