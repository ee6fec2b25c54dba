package obfuscated

import app.lanravo.scene.trelltvpage.home.SelravoTvPageHomeVm

class NewEpisodesLoader(
    private val vm: SelravoTvPageHomeVm,
) {
    suspend fun load() {
        vm.repository.sessionCacheFlow.fetch(
            repoFetch = {vm.repository.fetchNewEpisodes()},
            fetchPolicy = FetchPolicy.CACHE_AND_LAZY_NETWORK,
            cacheKey = "trelltv_page_new_episodes_${DeviceInfo4.getKeySuffix()}"
        ).collect({
            // Every emission updates the response before visibility is recomputed.
            vm.newEpisodeResponse.l(it)
            vm.updateVisibilityState()
        })
    }
}
