/*
 * Callbacks a host activity implements to receive the transition sheet's selection, reset, seek
 * bar, more-button and dismissal events.
 */
package com.veltatix.sdkdemo.edit.transition

import com.veltatix.sdkdemo.edit.data.FilterItem

interface TransitionActivityCallback {
    fun onTransitionSelected(position: Int, selectAll: Boolean)
    fun onResetTransition(selectItem: FilterItem?)
    fun onMoreButtonClicked()
    fun onIntensitySeekBarProgressChanged(progress: Int)
    fun onBottomSheetDismissed(applyToAll: Boolean)
}
