package obfuscated

import app.lanravo.scene.games.details.GameDetailsActivity

/**
 * Asks the games server for a room and its invite link for the details screen's game (as the share-link screen
 * does: the game's maximum players and timeout); GameDetailsObserver opens the invite sheet with the link.
 */
object GameInviteLinkRequest {
    @JvmStatic
    fun fetch(activity: GameDetailsActivity) {
        val game = activity.gameEntity
        activity.shareGameLinkViewModel.fetchInviteDetails(game.code, game.maxPlayers, game.maxTimeout)
    }
}
