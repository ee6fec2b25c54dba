/*
 * Two states choosing which caption animation drawable the binding adapter loads.
 */
package com.veltatix.sdkdemo.thumbnail

enum class AnimationButtonState {
    SELECTED,
    UNSELECTED
}
