/*
 * Runs DiscoverVM and DiscoverRepo against the backend through a Retrofit client with RxJava2 call
 * adapters and Gson conversion. setUp empties the four discover lists in backend.state, so each
 * test adds only the rows it checks. The first test waits for all four download actions on the
 * VM's LiveData, reads the parsed data, then loads again to show no new requests are made. The
 * second shares one ApiCacheStrategy between two repositories to show a cached banner answer is
 * reused. It then checks subscribeSeries against the server's series row and SeriesFlagStore.
 */
package app.lanravo.revamp.features.discover

import app.lanravo.testing.Device
import app.lanravo.testing.onMain
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.selravo.standin.Backend
import obfuscated.ApiCacheStrategy
import obfuscated.ConverterFactoryAdapter
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.SeriesFlagStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/** The discover page loads its banners, hashtags, categories and TV series from expresso/discover/v2. */
@RunWith(RobolectricTestRunner::class)
class DiscoverVMTest {
    private lateinit var backend: Backend
    private lateinit var retrofit: Retrofit

    @Suppress("UNCHECKED_CAST")
    private fun list(name: String) = backend.state[name] as MutableList<Map<String, Any>>

    @Before
    fun setUp() {
        backend = Backend.start()
        listOf("discoverBanners", "discoverHashtags", "discoverCategories", "tvSeries").forEach { list(it).clear() }
        // The holder's context is set before createClient builds the client that uses it.
        NetworkClientHolder.context = ApplicationProvider.getApplicationContext()
        retrofit = Retrofit.Builder().baseUrl("https://api.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build()
    }

    @Test
    fun discoverShowsWhatTheServerHoldsAndLoadsOncePerScreen() {
        list("discoverBanners").add(mapOf("image" to "b1.png", "bannerId" to "7", "name" to "Festival"))
        list("discoverHashtags").add(mapOf("id" to 3, "imageUrl" to "h.png", "name" to "#dance", "subHeader" to "12 videos"))
        list("tvSeries").add(mapOf("seriesId" to "s1", "name" to "Night Shift", "isUserSubscribed" to false))
        val vm = DiscoverVM(DiscoverRepo(retrofit, ApiCacheStrategy()))
        val seen = mutableListOf<DiscoverAction>()
        // observeForever needs no lifecycle owner, so every posted action is appended to seen for
        // the wait below.
        vm.getDiscoverAction().observeForever { seen.add(it) }

        vm.downloadNecessaryDataForUI()
        // containsAll ignores order and repeats, so the four actions may arrive in any order;
        // check() turns a false after 10 s into an IllegalStateException reading timed out.
        check(Device.waitUntil({ seen.containsAll(listOf(DiscoverAction.BANNERS_DOWNLOAD_SUCCESS, DiscoverAction.TRENDING_HASHTAG_DOWNLOAD_SUCCESS,
            DiscoverAction.CATEGORIES_DOWNLOAD_SUCCESS, DiscoverAction.SELRAVO_TV_EPISODES_DOWNLOAD_SUCCESS)) }, 10_000)) { "timed out" }
        assertEquals("Festival", vm.getBannerData().single().bannerName)
        assertEquals("#dance", vm.getTrendingHashtagData().single().name)
        // No category was added, yet CATEGORIES_DOWNLOAD_SUCCESS is still expected, with an empty
        // list as its result.
        assertTrue(vm.getCategoriesData().isEmpty())
        assertEquals("Night Shift", vm.getSeriesList().single().name)

        // Once something has been shown, coming back to the screen does not ask again.
        val calls = backend.calls.size
        // A second call on the same VM, with the call count taken just before it; idling lets any
        // posted work run before the count is compared.
        vm.downloadNecessaryDataForUI()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(calls, backend.calls.size)
    }

    @Test
    fun aSecondRepositoryReadsTheCachedElementAndSubscribeFollowsTheServer() {
        list("discoverBanners").add(mapOf("image" to "b1.png", "name" to "First"))
        val cache = ApiCacheStrategy()
        // Baseline taken before the first download, so the later check can require exactly one
        // real request to discover/v2.
        val before = backend.callsTo("/expresso/discover/v2/").size
        val first = DiscoverRepo(retrofit, cache)
        var action: DiscoverAction? = null
        first.getDiscoverAction().observeForever { action = it }
        first.downloadBanners()
        check(Device.waitUntil({ action == DiscoverAction.BANNERS_DOWNLOAD_SUCCESS }, 10_000)) { "timed out" }

        // The server changes, but the same element for the same language comes from the cache.
        list("discoverBanners")[0] = mapOf("image" to "b2.png", "name" to "Second")
        // A new repository over the same cache instance: it still reads First, and the request
        // count rises by only one.
        val second = DiscoverRepo(retrofit, cache)
        var again: DiscoverAction? = null
        second.getDiscoverAction().observeForever { again = it }
        second.downloadBanners()
        check(Device.waitUntil({ again == DiscoverAction.BANNERS_DOWNLOAD_SUCCESS }, 10_000)) { "timed out" }
        assertEquals("First", second.bannersResponse.data.banners.data.single().bannerName)
        assertEquals(before + 1, backend.callsTo("/expresso/discover/v2/").size)

        // Subscribing sets the flag at once; the server's refusal of an unknown series turns it back.
        list("tvSeries").add(mutableMapOf<String, Any>("seriesId" to "s1", "name" to "Night Shift", "isUserSubscribed" to false))
        // onMain runs the call on the main thread; the server's row flips to true and
        // SeriesFlagStore holds true for s1.
        onMain { first.subscribeSeries("s1", true) }
        assertEquals(true, list("tvSeries")[0]["isUserSubscribed"])
        assertTrue(SeriesFlagStore.getSeriesFlag("s1")!!)
        onMain { first.subscribeSeries("gone", true) }
        // gone has no row in tvSeries; the !! throws if no flag was stored at all, so the check
        // also proves a flag was written.
        assertFalse(SeriesFlagStore.getSeriesFlag("gone")!!)
    }
}
