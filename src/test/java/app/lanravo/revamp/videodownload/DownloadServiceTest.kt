/*
 * Checks that DownloadService, started with the extras the share screen sends, downloads a video
 * from a local HTTP server and reports the result by local broadcast. Each test sets how the
 * server answers, starts the service, then waits for the one broadcast it expects. The handler
 * counts every request in hits, so a test can tell how many attempts the service made. A completed
 * broadcast carries the trail id and the saved file's path, and a failed one comes after repeated
 * attempts.
 */
package app.lanravo.revamp.videodownload

import app.lanravo.testing.Device
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** The share screen starts DownloadService with the video URL; it downloads the file and reports by broadcast. */
@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The handler sends this 20000-byte body, where byte i is i mod 251 (byte 251 is 0 again), so
     * a truncated or reordered copy fails the byte comparison.
     */
    private val video = ByteArray(20000) { (it % 251).toByte() }
    private val hits = AtomicInteger()
    /**
     * A test sets status and chunked before startDownload, and the handler reads both on each
     * request.
     */
    private var status = 200
    private var chunked = false
    private lateinit var server: HttpServer
    private val received = mutableListOf<Intent>()

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which startDownload reads back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/videos/clip.mp4") { exchange ->
            hits.incrementAndGet()
            // For sendResponseHeaders, -1 means no body (errors) and 0 means chunked transfer with
            // no declared length. Any other value is the exact length, here 20000.
            exchange.sendResponseHeaders(status, if (status != 200) -1 else if (chunked) 0 else video.size.toLong())
            if (status == 200) exchange.responseBody.write(video)
            exchange.close()
        }
        server.start()
        val filter = IntentFilter().apply { addAction("SEND_VIEW_COMPLETED"); addAction("SEND_VIEW_FAILED") }
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) { received.add(intent) }
        }, filter)
    }

    @After
    fun tearDown() = server.stop(0)

    private fun startDownload() {
        // the extras ShareFragment.startDownload sends
        val intent = Intent(context, DownloadService::class.java)
            .putExtra("download_mp4_video_url", "http://localhost:${server.address.port}/videos/clip.mp4")
            .putExtra("video_title", "My trail #1")
            .putExtra("trail_id", "42")
            .putExtra("video_share", true)
        // create then startCommand with flags 0 and start id 1 runs the service as a started
        // service.
        Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun downloadsTheVideoAndReportsCompletion() {
        startDownload()
        // Polls every 500 ms for up to 20 s, and single() then fails if no broadcast or more than
        // one arrived.
        Device.waitUntil({ received.isNotEmpty() }, 20000, Duration.ofMillis(500))
        val done = received.single()
        assertEquals("SEND_VIEW_COMPLETED", done.action)
        assertEquals("42", done.getStringExtra("trail_id"))
        val file = File(done.getStringExtra("downloaded_file_location_for_pip")!!)
        // The title "My trail #1" is expected to become this file name, with '#' turned into a
        // space.
        assertEquals("My trail  1.mp4", file.name)
        assertArrayEquals(video, file.readBytes())
        val manager = context.getSystemService(NotificationManager::class.java)
        // The notification is expected under id 42, the same number as the trail id sent.
        assertNotNull(shadowOf(manager).getNotification(42))
    }

    @Test
    fun downloadsAVideoSentWithoutALength() {
        chunked = true
        startDownload()
        Device.waitUntil({ received.isNotEmpty() }, 20000, Duration.ofMillis(500))
        assertEquals("SEND_VIEW_COMPLETED", received.single().action)
        // One request only: a body without a length still counts as a complete download and is not
        // retried.
        assertEquals(1, hits.get())
    }

    @Test
    fun givesUpAfterFourFailedAttempts() {
        status = 404
        startDownload()
        Device.waitUntil({ received.isNotEmpty() }, 20000, Duration.ofMillis(500))
        assertEquals("SEND_VIEW_FAILED", received.single().action)
        // A 404 is expected to be tried exactly four times before the failure broadcast.
        assertEquals(4, hits.get())
    }
}
