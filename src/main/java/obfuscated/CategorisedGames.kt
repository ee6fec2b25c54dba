/*
 * Holds three game lists, and nothing here stops one game from appearing in several of them.
 */
package obfuscated

import app.lanravo.scene.games.list.GameEntity

data class CategorisedGames(
    val popularGames: List<GameEntity>,
    val recentlyPlayedGames: List<GameEntity>,
    val allGames: List<GameEntity>,
)
