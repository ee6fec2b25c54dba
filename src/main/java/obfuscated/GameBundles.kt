package obfuscated

import android.os.Bundle
import app.lanravo.scene.games.list.GameEntity

/**
 * Analytics bundle piece (stood nowhere; written from its caller, GameFriendsActivity's page landing): puts the
 * game's code and name, and hands on whether the game is multiplayer, which gameType turns into the game type.
 */
object GameBundles {
    fun putGameCodeAndName(bundle: Bundle, codeKey: String, code: String, game: GameEntity, nameKey: String): Boolean {
        bundle.putString(codeKey, code)
        bundle.putString(nameKey, game.name)
        return game.isMultiplayer
    }
}
