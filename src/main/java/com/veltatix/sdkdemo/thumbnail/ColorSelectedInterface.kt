/*
 * Callback contract for reporting which color index was picked.
 */
package com.veltatix.sdkdemo.thumbnail

interface ColorSelectedInterface {
    fun onColorSelected(position: Int)
}
