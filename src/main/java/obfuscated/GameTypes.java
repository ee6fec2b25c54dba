/*
 * Maps small integer codes to the string labels used for game modes and media types.
 */
package obfuscated;

public final class GameTypes {
    public static final GameTypes INSTANCE = new GameTypes();

    public static String getGameModeName(int i) {
        if (i == 1) {
            return "one_to_one";
        }
        if (i == 2) {
            return "single_player_game";
        }
        if (i == 3) {
            return "multiplayer_game";
        }
        // Any other code fails with a NullPointerException, because throwing null does that.
        throw null;
    }

    public static String getMediaTypeName(int i) {
        if (i == 1) {
            return "PHOTO";
        }
        if (i == 2) {
            return "VIDEO";
        }
        throw null;
    }
}
