/*
 * Fetches home page content for the device language through the holder's scope, returning the raw
 * Retrofit response.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageHomeContent
import retrofit2.Response as ApiResponse

class FetchHomeContentLambda(val holder: SessionCacheHolder) {
    suspend operator fun invoke(): ApiResponse<SelravoTvPageHomeContent> = holder.scope.getHomeContent(DeviceInfo4.getLanguageId())
}
