/*
 * Item events the transition list adapter reports to the dialog that owns it.
 */
package com.veltatix.sdkdemo.edit.transition

import com.veltatix.sdkdemo.edit.data.FilterItem

interface TransitionRvCallbacks {
    fun transitionItemClicked(position: Int)
    fun onSameItemClick(position: Int)
    fun onResetTransition(selectItem: FilterItem?)
}
