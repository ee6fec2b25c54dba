/*
 * Allows hardware bitmaps only when the requested size exceeds 100 pixels on both sides and fewer
 * than 800 file descriptors are open. The descriptor count is kept on the shared
 * HardwareBitmapTracker and read under its lock.
 */
package obfuscated

import android.os.SystemClock

class HardwareBitmapPolicy : ComponentFactory() {

    val logger: Logger? = null

    // A dimension that is not given in pixels counts as unbounded
    override fun isValid(size: Size) =
        size.width.let { if (it is Dimension.Pixels) it.px else Int.MAX_VALUE } > 100 &&
            size.height.let { if (it is Dimension.Pixels) it.px else Int.MAX_VALUE } > 100

    override fun isReady(): Boolean {
        val logger = logger
        return synchronized(HardwareBitmapTracker) {
            // Re-count the open file descriptors every 30 calls or after 30 seconds
            val checkCount = HardwareBitmapTracker.checkCount++
            if (checkCount >= 30 ||
                SystemClock.uptimeMillis() > HardwareBitmapTracker.lastCheckMillis + 30000
            ) {
                // Resetting both the counter and the timestamp starts the next waiting period;
                // until the next recount, the cached flag is returned.
                HardwareBitmapTracker.checkCount = 0
                HardwareBitmapTracker.lastCheckMillis = SystemClock.uptimeMillis()
                // A null directory listing counts as zero open descriptors, so they are reported
                // as available.
                val length = (HardwareBitmapTracker.fileDescriptorDir.list() ?: arrayOf<String>()).size
                val hasAvailable = length < 800
                HardwareBitmapTracker.hasAvailableFileDescriptors = hasAvailable
                if (!hasAvailable && logger != null && logger.level <= 5) {
                    val message =
                        "Unable to allocate more hardware bitmaps. Number of used file descriptors: $length"
                    logger.log()
                }
            }
            HardwareBitmapTracker.hasAvailableFileDescriptors
        }
    }
}
