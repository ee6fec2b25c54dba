/*
 * Holds the text styles, icons, enabled flags and background for a channel actions dialog; each
 * action pairs a Drawable with a Boolean, and the data class supplies equals, copy and componentN
 * functions.
 */
package obfuscated

import android.graphics.drawable.Drawable

public data class ChannelActionsDialogViewStyle(
    val memberNamesTextStyle: TextStyle,
    val memberInfoTextStyle: TextStyle,
    val itemTextStyle: TextStyle,
    val warningItemTextStyle: TextStyle,

    val viewInfoIcon: Drawable,
    val viewInfoEnabled: Boolean,

    val leaveGroupIcon: Drawable,
    val leaveGroupEnabled: Boolean,

    val deleteConversationIcon: Drawable,
    val deleteConversationEnabled: Boolean,

    val cancelIcon: Drawable,
    val cancelEnabled: Boolean,

    val background: Drawable,
)
