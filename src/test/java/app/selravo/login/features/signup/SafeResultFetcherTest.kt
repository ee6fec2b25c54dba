/*
 * Builds a FetchRepository through Retrofit on the Backend's host, wraps it in SafeResultFetcher,
 * and calls fetchWithErrorFallback twice under runBlocking. A valid number gives ApiResult.Success
 * carrying that number, the Backend records a four-character code for it, and the second argument
 * reaches /expresso/sendOtp.php as whatsappConsent. An empty number gives ApiResult.Failure whose
 * error is the fixed text.
 */
package app.selravo.login.features.signup

import androidx.test.core.app.ApplicationProvider
import app.selravo.standin.Backend
import kotlinx.coroutines.runBlocking
import obfuscated.ApiResult
import obfuscated.ConverterFactoryAdapter
import obfuscated.FetchRepository
import obfuscated.NetworkClientHolder
import obfuscated.NetworkPriority
import obfuscated.SafeResultFetcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** Get-OTP: the sheet's code request answers with the number, a refused one with the fixed message. */
@RunWith(RobolectricTestRunner::class)
class SafeResultFetcherTest {
    @Test
    fun aCodeIsSentToTheNumberAndARefusalGivesTheFixedMessage() {
        val backend = Backend.start()
        NetworkClientHolder.context = ApplicationProvider.getApplicationContext()
        val api = Retrofit.Builder().baseUrl("https://app.example/")
            .client(NetworkClientHolder.createClient(NetworkPriority.PRIORITY_NORMAL))
            .addConverterFactory(ConverterFactoryAdapter.create(com.google.gson.Gson())).build()
            .create(FetchRepository::class.java)
        val fetcher = SafeResultFetcher(api)

        // The as casts throw ClassCastException when the other ApiResult case comes back, failing
        // the test on the wrong branch.
        val sent = runBlocking { fetcher.fetchWithErrorFallback("9000000000", true) } as ApiResult.Success
        assertEquals("9000000000", sent.data)
        @Suppress("UNCHECKED_CAST")
        assertEquals(4, (backend.state["otpCodes"] as Map<String, String>)["9000000000"]!!.length)
        // last() takes the newest sendOtp call, since the call log may hold posts from other
        // tests.
        assertEquals("true", backend.callsTo("/expresso/sendOtp.php").last().request.param("whatsappConsent"))

        val refused = runBlocking { fetcher.fetchWithErrorFallback("", false) } as ApiResult.Failure
        // The Failure carries this fixed message rather than any text from the server's reply.
        assertEquals("Something went wrong", refused.error)
    }
}
