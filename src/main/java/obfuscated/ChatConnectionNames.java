package obfuscated;

/**
 * The names the chat service calls are logged under, by kind. Moved unchanged from the merged StreamChatUtils
 * (listed), which held it with unrelated library callbacks.
 */
public final class ChatConnectionNames {
    private ChatConnectionNames() {
    }

    public static String getConnectionName(int connectionType) {
        if (connectionType == 1) return "getstream_connect";
        if (connectionType == 2) return "getstream_get_channels";
        if (connectionType == 3) return "getstream_get_messages";
        if (connectionType == 4) return "getstream_join_channel";
        // Any type outside 1 to 4 throws a NullPointerException.
        throw null;
    }
}
