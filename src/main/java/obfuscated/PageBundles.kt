package obfuscated

import android.os.Bundle
import app.lanravo.scene.games.list.GameEntity

/**
 * Analytics bundle piece (stood nowhere; written from its caller, GameFriendsActivity's page landing): puts the
 * previous page under the key's name and the game's id under idKey, and hands on the game's code for GameBundles.
 */
object PageBundles {
    fun putPageAndGameId(key: AnalyticsKey, bundle: Bundle, page: String, game: GameEntity, idKey: String): String {
        bundle.putString(key.name, page)
        bundle.putString(idKey, game.id)
        return game.code
    }
}
