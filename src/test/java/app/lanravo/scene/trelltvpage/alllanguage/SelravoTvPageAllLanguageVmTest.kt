/*
 * Checks that the language-series list is fetched from the backend once and then served from a
 * shared session cache. The backend's language list is seeded with one language holding one
 * series, and a Retrofit API is built over the app's network client. One cache object is handed to
 * two view models. The first loads over the network and is awaited by polling. The backend list is
 * then emptied before the second view model loads, so the second can show the language only by
 * reading the cache, and the request count confirms that.
 */
package app.lanravo.scene.trelltvpage.alllanguage

import app.lanravo.testing.Device
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.selravo.standin.Backend
import obfuscated.ConverterFactoryAdapter
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.SessionCacheFlow
import obfuscated.SessionCacheProvider
import obfuscated.TvPageApi
import obfuscated.loadAllLanguages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** The TV page's series by language (api/v3/getLanguageSeriesList), kept for the session. */
@RunWith(RobolectricTestRunner::class)
class SelravoTvPageAllLanguageVmTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun languagesComeFromTheServerOnceAndThenFromTheSessionCache() {
        val backend = Backend.start()
        // The backend exposes its state as live mutable collections, so clearing and adding here
        // changes what its later responses contain.
        val languages = backend.state["tvLanguages"] as MutableList<Map<String, Any>>
        languages.clear()
        languages.add(mapOf("languageId" to "2", "languageName" to "Hindi",
            "seriesList" to listOf(mapOf("seriesId" to 101, "name" to "Night Shift", "likeCount" to 1500))))
        // The client factory reads this context, so it must be set before createClient is called.
        NetworkClientHolder.context = ApplicationProvider.getApplicationContext()
        val api = Retrofit.Builder().baseUrl("https://media.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build().create(TvPageApi::class.java)
        val cache = SessionCacheFlow()
        // Counting earlier calls keeps the final check independent of requests already made in
        // this process.
        val before = backend.callsTo("/api/v3/getLanguageSeriesList").size

        val vm = SelravoTvPageAllLanguageVm(SessionCacheProvider(api, cache))
        vm.loadAllLanguages()
        // The first load finishes asynchronously over the network, so the test polls for up to ten
        // seconds instead of idling the looper once.
        Device.waitUntil({ vm.languages.value != null }, 10_000)
        assertEquals("Hindi", vm.languages.value!!.single().languageName)
        assertEquals("Night Shift", vm.languages.value!!.single().seriesList!!.single().name)

        // Another screen in the same session reads the cache: the server is not asked again.
        languages.clear()
        val again = SelravoTvPageAllLanguageVm(SessionCacheProvider(api, cache))
        again.loadAllLanguages()
        // Idling the main looper is all the second load gets, so its value must come without a
        // network round trip.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hindi", again.languages.value!!.single().languageName)
        // Exactly one request was made: the first view model's fetch. The second view model read
        // the cached list.
        assertEquals(before + 1, backend.callsTo("/api/v3/getLanguageSeriesList").size)
    }
}
