/*
 * Gives a short haptic pulse when invoked: a 30 ms one-shot vibration at amplitude 2 on the 1–255
 * scale.
 */
package com.veltatix.sdkdemo.edit.caption

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

internal class VibrateOnDragAction(
    private val activity: SelravoCaptionActivity
) : () -> Unit {

    override fun invoke() {
        // VibrationEffect only exists from API 26, so older devices get no vibration at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(30, 2))
        }
    }

}
