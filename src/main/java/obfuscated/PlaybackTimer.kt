package obfuscated

import android.os.Handler
import android.os.Looper

/**
 * Runs [onFire] on the main thread [periodMs] after start(), once or (when [repeating]) every
 * period until cancelled. cancel() only removes the scheduled run: a one-shot timer that has not
 * fired stays pending (isRunning), so it can be started again; clearing isRunning drops it.
 */
class PlaybackTimer(private val onFire: () -> kotlin.Unit, private val periodMs: Long = 500L,
                    private val repeating: Boolean = false) : Runnable {
    private val handler = Handler(Looper.getMainLooper())
    var isRunning = false

    val isPending: Boolean get() = isRunning

    fun start() {
        handler.removeCallbacks(this)
        isRunning = true
        handler.postDelayed(this, periodMs)
    }

    fun cancel() {
        handler.removeCallbacks(this)
    }

    override fun run() {
        if (repeating) handler.postDelayed(this, periodMs) else isRunning = false
        onFire()
    }
}
