/*
 * Builds a fixed set of message binders from the item and reply styles, a drawable factory and an
 * avatar-visibility predicate. It exposes them as a ContentSource of TypedValueStore.
 */
package obfuscated

import io.getstream.chat.android.ui.message.list.MessageListView

public class MessageListItemFactory(
    messageListItemStyle: MessageListItemStyle,
    messageReplyStyle: MessageReplyStyle,
    drawableFactory: DrawableFactory,
    showAvatarPredicate: MessageListView.i0
) : ContentSource<TypedValueStore> {

    /**
     * Built once at construction, so getItems hands back the same list instance in this declared
     * order on every call.
     */
    private val items: List<TypedValueStore> = listOf(
        MessageBubbleBackgroundBinder(drawableFactory),
        TextMessageBinder(messageListItemStyle),
        MessageStyleBinder(messageListItemStyle),
        MessageLayoutBinder(messageListItemStyle),
        AvatarVisibilityBinder(showAvatarPredicate),
        MessageReplyBinder(messageReplyStyle),
    )

    override fun getItems(): List<TypedValueStore> = items
}
