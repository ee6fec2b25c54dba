package app.lanravo.scene.games.friends

import obfuscated.GameEventTracker

/**
 * The game type GameFriendsActivity logs (stood nowhere; written from its caller): the player mode every other game
 * event logs under game_type.
 */
fun GameEventTracker.gameType(isMultiplayer: Boolean): String = getPlayerMode(isMultiplayer)
