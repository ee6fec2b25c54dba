/*
 * Exercises the TV home view model's new-episodes section and a series subscription against the
 * backend. A single view model gets an API and a session cache. Each NewEpisodesLoader run fetches
 * new episodes and updates both the view model's UI state and its new-episode LiveData. The test
 * records every list size that LiveData emits to show that a cached list is delivered before the
 * fresh server list.
 */
package app.lanravo.scene.trelltvpage.home

import androidx.test.core.app.ApplicationProvider
import app.selravo.standin.Backend
import app.lanravo.testing.onMain
import obfuscated.ConverterFactoryAdapter
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.NewEpisodesLoader
import obfuscated.SeriesSubscribeCoroutine
import obfuscated.SessionCacheFlow
import obfuscated.SessionCacheHolder
import obfuscated.TvPageApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The TV page's new-episodes section, from api/v3/getNewEpisodes through the session cache. */
@RunWith(RobolectricTestRunner::class)
class SelravoTvPageHomeVmTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun newEpisodesShowTheSectionAndACachedListIsRefreshedFromTheServer() = onMain {
        val backend = Backend.start()
        val episodes = backend.state["tvNewEpisodes"] as MutableList<Map<String, Any>>
        episodes.clear()
        NetworkClientHolder.context = ApplicationProvider.getApplicationContext()
        val api = Retrofit.Builder().baseUrl("https://media.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build().create(TvPageApi::class.java)
        val cache = SessionCacheFlow()
        val vm = SelravoTvPageHomeVm(SessionCacheHolder(api, cache))

        // No new episodes: the section stays hidden.
        NewEpisodesLoader(vm).load()
        // With the backend list empty, the new-episodes flag in the UI state is false.
        assertFalse(vm.uiState.value!!.isNewEpisode)

        episodes.add(mapOf("episodeId" to 11, "name" to "Ep 1", "seriesId" to 5))
        val seen = mutableListOf<Int>()
        // observeForever delivers the current value when it registers, so the size of the first
        // load's list is recorded at once.
        vm.newEpisodeResponse.observeForever { seen.add(it.episodeList!!.size) }
        NewEpisodesLoader(vm).load()
        // The cached empty list shows first, then the server's fresh one.
        assertEquals(listOf(0, 0, 1), seen)
        assertEquals("Ep 1", vm.newEpisodeResponse.value!!.episodeList!!.single().name)
        assertTrue(vm.uiState.value!!.isNewEpisode)
        // Having new episodes does not turn on the trending-now flag.
        assertFalse(vm.uiState.value!!.isTrendingNow)

        // Subscribing to a series from the page reaches api/v1/subscribe.
        val series = backend.state["tvSeries"] as MutableList<MutableMap<String, Any>>
        series.clear()
        // The backend's series entry starts out unsubscribed, so the flip to true can only come
        // from the call below.
        series.add(mutableMapOf("seriesId" to "101", "isUserSubscribed" to false))
        // The coroutine object takes the view model, the series id and the subscribe flag, and it
        // runs when invoked.
        SeriesSubscribeCoroutine(vm, "101", true)()
        assertEquals(true, series.single()["isUserSubscribed"])
    }
}
