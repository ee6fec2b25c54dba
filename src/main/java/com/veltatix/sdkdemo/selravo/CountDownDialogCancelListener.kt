/*
 * Routes cancellation of the activity's countDownDialog to PipActivity.dismissDialogAndAnimate,
 * passing the activity and that dialog.
 */
package com.veltatix.sdkdemo.selravo

import android.content.DialogInterface

internal class CountDownDialogCancelListener(private val activity: PipActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        PipActivity.dismissDialogAndAnimate(activity, activity.countDownDialog);
    }
}
