package obfuscated

import app.lanravo.scene.games.list.GameEntity

/**
 * The game a "play game" deep link names (written from GameDeeplinkHandler): the link carries only the game's id
 * and its room settings (players, turn timeout, rounds), so the other fields stay empty and the game counts as a
 * multiplayer one (the link invites to a room).
 */
fun buildGameEntity(id: String, minPlayers: Int, maxPlayers: Int, maxTimeout: Int, rounds: Int): GameEntity =
    GameEntity(
        id, "", "", "", "", emptyList(), "", "", "", isPortrait = true, isMultiplayer = true,
        minPlayers = minPlayers, maxPlayers = maxPlayers, rounds = rounds, maxTimeout = maxTimeout
    )
