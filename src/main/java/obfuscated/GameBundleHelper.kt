package obfuscated

import android.os.Bundle
import app.lanravo.scene.games.list.GameEntity

/**
 * The game screens' analytics bundle steps: each puts its values and hands the next step the value it
 * puts next (the game code, then whether the game is multiplayer, which names the game type).
 */
object GameBundleHelper {
    @JvmStatic
    fun putPreviousPageAndGameId(pageKey: AnalyticsKey, bundle: Bundle, page: String, gameEntity: GameEntity, idKey: String): String {
        bundle.putString(pageKey.name, page)
        bundle.putString(idKey, gameEntity.id)
        return gameEntity.code
    }

    @JvmStatic
    fun putGameCodeAndName(bundle: Bundle, codeKey: String, code: String, gameEntity: GameEntity, nameKey: String): Boolean {
        bundle.putString(codeKey, code)
        bundle.putString(nameKey, gameEntity.name)
        return gameEntity.isMultiplayer
    }
}
