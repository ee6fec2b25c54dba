/*
 * Turns the upload outcome into UI: true shows a success toast, re-enables the screen, sets
 * RESULT_OK and finishes. False toasts an error, re-enables the screen and finishes without
 * setting a result.
 */
package com.veltatix.sdkdemo.thumbnail

import android.app.Activity
import androidx.lifecycle.Observer
import com.veltatix.sdkdemo.utils.ToastUtil

internal class UploadResultObserver(private val activity: ThumbnailActivity) : Observer<Boolean?> {
    override fun onChanged(success: Boolean?) {
        when (success) {
            true -> {
                ToastUtil.showToast(activity, "Updated thumbnail")

                activity.setScreenClickable(true)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            false -> {
                ToastUtil.showToast(activity, "Error uploading thumbnail")

                activity.setScreenClickable(true)
                activity.finish()
            }
            // A null value leaves the screen and activity untouched.
            null -> {}
        }
    }

}
