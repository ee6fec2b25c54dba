/*
 * Holds two anti-aliased fill paints coloured from the style's primary and secondary colours, plus
 * mutable highlighted, count and animating state starting at zero and false.
 */
package obfuscated

import android.graphics.Paint

class EditReactionsPaints(val style: EditReactionsViewStyle) {

    val primaryPaint = Paint(Paint.ANTI_ALIAS_FLAG).also { paint ->
        paint.color = style.primaryColor
        paint.style = Paint.Style.FILL
    }
    val secondaryPaint = Paint(Paint.ANTI_ALIAS_FLAG).also { paint ->
        paint.color = style.secondaryColor
        paint.style = Paint.Style.FILL
    }


    var highlighted: Int = 0
    var count: Int = 0
    var animating: Boolean = false

}
