package obfuscated

/** The socket factory the Application gives the chat client builder. */
class ChatLoggerFactory
