/*
 * Turns accelerometer readings into shake callbacks. Each event's three axes are divided by
 * standard gravity, so a phone at rest reads about 1 g. The combined magnitude is compared with a
 * fixed threshold, and the registered listener is told when it is exceeded. Events are dropped
 * while no listener is set, and any throwable is recorded through the crash shield instead of
 * escaping the sensor callback.
 */
package obfuscated

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt
import obfuscated.ExceptionShield as CrashShield

class ShakeDetector2 : SensorEventListener {

    var listener: ShakeListener? = null

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashShield.isReported(this)) return
        try {
            listener?.let { shakeListener ->
                val v0 = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                val v1 = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                val v2 = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
                // Total acceleration in units of g; above 2.3 g counts as a shake.
                val acc = sqrt(v0 * v0 + v1 * v1 + v2 * v2)
                if (acc > 2.3) shakeListener.onShake()
            }
        } catch (t: Throwable) { CrashShield.recordException(t, this) }
    }

    interface ShakeListener {
        fun onShake()
    }
}
