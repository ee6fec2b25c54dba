package obfuscated

/** How much the chat client logs: everything, or nothing. */
enum class ChatLogLevel {
    ALL,
    NOTHING,
}
