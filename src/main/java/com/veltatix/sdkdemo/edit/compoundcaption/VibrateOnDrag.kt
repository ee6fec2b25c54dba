/*
 * On API 26 and above, each invoke vibrates the device once for 30 ms through the activity's
 * vibrator service; on older versions it does nothing.
 */
package com.veltatix.sdkdemo.edit.compoundcaption

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibrateOnDrag(private val activity: SelravoCompoundCaptionActivity) : () -> Unit {
    override fun invoke() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            val vibrationEffect = VibrationEffect.createOneShot(
                30L,
                2
            )
            vibrator.vibrate(vibrationEffect)
        }
    }
}
