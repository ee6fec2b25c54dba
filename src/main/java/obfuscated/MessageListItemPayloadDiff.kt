package obfuscated

/**
 * Describes which parts of a message list item differ between two messages.
 */
internal data class MessageListItemPayloadDiff(
    /**
     * Defines if the text of the message has changed.
     */
    val text: Boolean,
    /**
     * Defines if the reactions of the message has changed.
     */
    val reactions: Boolean,
    /**
     * Defines if the attachments of the message has changed.
     */
    val attachments: Boolean,
    /**
     * Defines if the replies of the message has changed.
     */
    val replies: Boolean,
    /**
     * Defines if the sync status of the message has changed.
     */
    val syncStatus: Boolean,
    /**
     * Defines if the message has been deleted or not.
     */
    val deleted: Boolean,
    /**
     * Defines if the message list position of the message has changed.
     */
    val positions: Boolean,
    /**
     * Defines if the pinned state of the message has changed.
     */
    val pinned: Boolean,
    /**
     * Defines if the user of the message has changed.
     */
    val user: Boolean,
    /**
     * Defines if the mentioned users of the message has changed.
     */
    val mentions: Boolean,
    /**
     * Defines if the footer of the message has changed.
     */
    val footer: Boolean,
)
