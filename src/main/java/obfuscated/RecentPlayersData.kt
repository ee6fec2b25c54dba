package obfuscated

import app.lanravo.scene.games.list.RecentUserItemResponse

/** The users who recently played a game, as the game screens show them (avatars). */
data class RecentPlayersData(@JvmField val players: List<RecentUserItemResponse>)
