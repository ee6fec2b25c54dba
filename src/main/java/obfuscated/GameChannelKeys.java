package obfuscated;

import app.lanravo.scene.games.list.GameEntity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * The chat channel key of a game played from a friend's chat invite (the game-invite popup's join starts the game
 * with it), moved here from the listed CoroutineBuildersKt.java, where it stood under this class's name.
 */
public final class GameChannelKeys {
    @NotNull
    public static final String chatChannelKey(@NotNull GameEntity entity, @NotNull String messageId) {
        Intrinsics.checkNotNullParameter(entity, "<this>");
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        // Example: code "g1" and message id "42" give "g1_chat_42".
        return entity.getCode() + "_chat_" + messageId;
    }
}
