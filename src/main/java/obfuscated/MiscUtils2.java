/*
 * Small static helpers that build a key string, put game analytics extras into a Bundle, apply a
 * linear mapping and combine a user's hash.
 */
package obfuscated;

import android.os.Bundle;

import app.lanravo.scene.games.list.GameEntity;

import io.getstream.chat.android.client.models.User;

public final class MiscUtils2 {
    public static String buildKey(int i, String str, int i2, String str2, int i3) {
        // The first int sets the builder's initial capacity and is not part of the text;
        // buildKey(16, "a", 1, "b", 2) gives "a1b2".
        StringBuilder sb = new StringBuilder(i);
        sb.append(str);
        sb.append(i2);
        sb.append(str2);
        sb.append(i3);
        return sb.toString();
    }

    public static String putGameExtras(AnalyticsKey analyticsKey, Bundle bundle, String str, GameEntity gameEntity, String str2) {
        // Stores the event text under the analytics key's enum name and the game id under str2,
        // then returns the game's code.
        bundle.putString(analyticsKey.name(), str);
        bundle.putString(str2, gameEntity.getId());
        return gameEntity.getCode();
    }

    public static float lerp(float value, float origin, float scale, float offset) {
        // For example, lerp(5, 2, 10, 1) = (5 - 2) * 10 + 1 = 31.
        return (value - origin) * scale + offset;
    }

    public static int combineHash(User user, int add, int multiplier) {
        // Int arithmetic, so large hashes wrap around on overflow.
        return (user.hashCode() + add) * multiplier;
    }
}
