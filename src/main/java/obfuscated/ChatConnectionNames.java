package obfuscated;

/**
 * The names under which the chat screens log the time of a Stream call (moved out of StreamChatUtils, a listed
 * class that merges code of several libraries, so that ChatRepository2 can use it).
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
