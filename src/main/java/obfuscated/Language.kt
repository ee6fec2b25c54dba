/*
 * Holds one selectable language with its names, video URL and a transparent default decoration.
 */
package obfuscated

import android.graphics.Color

data class Language(
    val id: String,
    val nativeName: String,
    val name: String,
    val videoUrl: String,
    val decoration: Decoration = Decoration(Color.TRANSPARENT, Color.TRANSPARENT),
    var isSelected: Boolean = false
)
