/*
 * Collects new episodes from the session cache flow under a per-language key, storing each emitted
 * value on the view model and then recomputing its visibility; load suspends until collection
 * ends.
 */
package obfuscated

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm
import app.lanravo.util.cache.CacheType

class NewEpisodesLoader(
    private val vm: SelravoTvPageHomeVm,
) {
    suspend fun load() {
        vm.repository.sessionCacheFlow.fetch(
            repoFetch = { NewEpisodeFetchSuspend(vm.repository)() },
            fetchPolicy = CacheType.CACHE_AND_LAZY_NETWORK,
            cacheKey = "trelltv_page_new_episodes_${DeviceInfo4.getLanguageId()}"
        ).collect({
            vm.newEpisodeResponse.value = it
            vm.updateVisibilityState()
        })
    }
}
