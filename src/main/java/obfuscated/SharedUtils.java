package obfuscated;

import androidx.annotation.Nullable;

/**
 * The games list loaded this session (GamesViewModel keeps it so the games page and the details screen's "more
 * games" row reuse it). Its other, unrelated members stand in SharedUtilsMergedHelpers.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    @Nullable
    public static CategorisedGames currentSession;
}
