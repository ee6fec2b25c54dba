package obfuscated

/**
 * Sealed, so a when over actions can be exhaustive.
 */
public sealed class MessageListAction {

    /**
     * A singleton that carries no data.
     */
    public object DefaultAction : MessageListAction()

    /**
     * Action for a selected message.
     *
     * @param state The selected message item.
     */
    public data class MessageSelected(
        val state: MessageItem
    ) : MessageListAction()
}
