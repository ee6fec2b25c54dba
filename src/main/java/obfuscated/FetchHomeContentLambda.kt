package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageHomeContent

class FetchHomeContentLambda(val holder: SessionCacheHolder) {
    /**
     * Reads the session id on each call, not at construction.
     */
    suspend operator fun invoke(): ApiResponse<SelravoTvPageHomeContent> = holder.api.getHomeContent(UserSession.currentSessionId())
}
