package com.veltatix.sdkdemo.interfaces

import android.view.View

/**
 * Written from its one implementer (NonePermissionTipsListener): the button of a tips prompt was tapped.
 */
interface TipsButtonClickListener {
    fun onTipsButtonClick(view: View?)
}
