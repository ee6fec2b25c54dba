package com.veltatix.sdkdemo.selravo

import android.content.DialogInterface

/**
 * Forwards a cancel of the FaceU dialog to the activity's shared cancel handler.
 */
internal class FaceUDialogCancelListener(private val activity: PipActivity) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        PipActivity.dismissDialogAndAnimate(activity, activity.faceUDialog);
    }
}
