/*
 * Callback contract for reporting the index of a chosen font.
 */
package com.veltatix.sdkdemo.thumbnail

interface FontSelectedInterface {
    fun onFontSelected(position: Int)
}
