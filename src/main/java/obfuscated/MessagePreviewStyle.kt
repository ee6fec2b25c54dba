/*
 * Groups the sender, body and time text styles for message previews.
 */
package obfuscated

internal data class MessagePreviewStyle(
    val messageSenderTextStyle: TextStyle,
    val messageTextStyle: TextStyle,
    val messageTimeTextStyle: TextStyle,
)
