/*
 * Holds one message option's text, icon, linked message action and warning flag.
 */
package obfuscated

import android.graphics.drawable.Drawable

data class MessageOptionItem(
    val optionText: String,
    val optionIcon: Drawable,
    val messageAction: BaseMessageItem,
    val isWarningItem: Boolean
)
