/*
 * Declares a keyed transformation that turns a bitmap, at a given frame size, into any result or
 * null.
 */
package obfuscated

import android.graphics.Bitmap

interface BitmapProcessor {
    val key: String
    fun process(bitmap: Bitmap, size: FrameSize): Any?
}
