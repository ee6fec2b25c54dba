package obfuscated

/** Push settings of the chat client: whether push is on, and the providers it uses. */
class ChatNetworkConfig(
    val pushNotificationsEnabled: Boolean,
    val providers: List<ChatRetryPolicy>,
)
