/*
 * A single shared tips-button handler that asks AppManager to finish all activities when the
 * button is tapped.
 */
package com.veltatix.sdkdemo.selravo

import android.view.View
import com.veltatix.sdkdemo.interfaces.TipsButtonClickListener
import com.veltatix.sdkdemo.utils.AppManager

internal object NonePermissionTipsListener : TipsButtonClickListener {
    override fun onTipsButtonClick(view: View?) {
        AppManager.getInstance().finishAllActivities()
    }
}
