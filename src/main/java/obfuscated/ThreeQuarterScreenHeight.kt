/*
 * Returns 75% of the system display height in pixels, truncated; for example, 2340 px gives 1755.
 */
package obfuscated

import android.content.res.Resources

object ThreeQuarterScreenHeight : kotlin.jvm.functions.Function0<Int> {
    override fun invoke(): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        return (displayMetrics.heightPixels * 0.75).toInt()
    }
}
