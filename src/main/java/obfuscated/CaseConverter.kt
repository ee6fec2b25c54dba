package obfuscated

/**
 * The camel-case boundary that GroupChatFragment replaces to turn a property name into the snake-case field name
 * a sort names (lastMessageAt -> last_message_at), written from its caller.
 */
object CaseConverter {
    /** An upper-case letter that follows another character. */
    @JvmField
    val camelCaseRegex = Regex("(?<=.)[A-Z]")
}
