/*
 * Maps int codes to names and back: 1 and 2 become GameList and DraftGameRequest for action types,
 * or NUMERIC and TIME for modes. Also provides a helper that appends three strings in order.
 */
package obfuscated;

import java.util.Objects;

public final class GameInviteEnumUtils {
    public static void appendAll(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static String actionTypeName(int i) {
        if (i == 1) {
            return "GameList";
        }
        if (i == 2) {
            return "DraftGameRequest";
        }
        // Any code other than 1 or 2 reaches throw null, which raises a NullPointerException.
        throw null;
    }

    public static String modeName(int i) {
        if (i == 1) {
            return "NUMERIC";
        }
        if (i == 2) {
            return "TIME";
        }
        throw null;
    }

    public static String actionTypeNameOrNull(int i) {
        // Unlike actionTypeName, an unknown code returns the literal text "null" instead of
        // throwing.
        return i == 1 ? "GameList" : i == 2 ? "DraftGameRequest" : "null";
    }

    public static String modeNameOrNull(int i) {
        return i == 1 ? "NUMERIC" : i == 2 ? "TIME" : "null";
    }

    public static int parseActionType(String str) {
        Objects.requireNonNull(str, "Name is null");
        if (str.equals("GameList")) {
            return 1;
        }
        if (str.equals("DraftGameRequest")) {
            return 2;
        }
        // Matching is exact and case-sensitive, so "gamelist" is rejected with
        // IllegalArgumentException.
        throw new IllegalArgumentException("No enum constant app.lanravo.scene.friends.gameinvitedialog.FriendsGameNotificationModels.ActionType.".concat(str));
    }
}
