/*
 * Callback contract for reporting the position of a selected cut item.
 */
package com.veltatix.sdkdemo.edit.cut

interface CutItemSelected {
    fun onItemSelected(position:Int)
}
