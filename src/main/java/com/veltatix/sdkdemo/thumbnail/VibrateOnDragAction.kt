/*
 * When invoked, plays a short one-shot vibration through the system Vibrator on Android 8.0 and
 * later.
 */
package com.veltatix.sdkdemo.thumbnail

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

internal class VibrateOnDragAction(private val activity: ThumbnailActivity) : () -> Unit {
    override fun invoke() {
        // VibrationEffect exists only from API 26, so older devices get no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val v = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // 30 ms pulse at amplitude 2
            v.vibrate(
                VibrationEffect.createOneShot(
                    30,
                    2
                )
            )
        }
    }

}
