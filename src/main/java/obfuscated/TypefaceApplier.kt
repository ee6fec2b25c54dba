/*
 * Resolves a possibly null Typeface for a TextStyle and applies a given typeface to a TextView for
 * that style.
 */
package obfuscated

import android.graphics.Typeface
import android.widget.TextView

interface TypefaceApplier {

    fun getTypeface(textStyles: TextStyle): Typeface?
    fun applyTypeface(textStyles: TextStyle, textView: TextView, typeface: Typeface)
}
