/*
 * Checks the app's Room database built in memory: trails written through trailDao come back in
 * insert order with their nested user details, a FollowingTrailsVm clear empties the table, and
 * the caption, filter and comcaption DAOs keep only the latest write. Each test instance builds
 * its own database, closed in @After; allowMainThreadQueries lets DAO calls run directly on the
 * test thread.
 */
package app.lanravo.revamp.db.data

import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.lanravo.revamp.db.entities.CaptionAnimationInfo
import app.lanravo.revamp.db.entities.FilterInfo
import app.lanravo.revamp.features.followandwatch.FollowingTrailsVm
import app.lanravo.revamp.watch.model.TrailModel
import app.lanravo.revamp.watch.model.UserModel
import kotlinx.coroutines.runBlocking
import obfuscated.ComcaptionAsset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's Room database (SelravoApplicationDatabase): the trail cache and the camera config cache. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun storedTrailsComeBackWithTheirJsonColumnsAndTheFollowingTabClearsThem() {
        // Trail 7 carries a UserModel and 8 does not; the non-null check below shows the object
        // column survives the round trip.
        db.trailDao().insertTrails(listOf(TrailModel(id = 7L, userDetails = UserModel()), TrailModel(id = 8L)))
        val stored = db.trailDao().getAllTrails()!!
        assertEquals(listOf(7L, 8L), stored.map { it.id })
        assertTrue(stored[0].userDetails != null)

        // The returned job is polled while the main looper is idled, for up to 5000 ms, so work it
        // posts to the main thread can run; the count check follows either way.
        val job = FollowingTrailsVm(db.trailDao()).clearFollowingTableTrails()
        val until = System.currentTimeMillis() + 5000
        while (!job.isCompleted && System.currentTimeMillis() < until) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, db.trailDao().getAllTrails()!!.size)
    }

    @Test
    fun cameraConfigIsReplacedOnEachFetch() = runBlocking {
        val captions = db.selravoDao()
        // Two single-item batches leave only Zoom, so insertAllInTransaction drops the earlier
        // rows instead of adding to them.
        captions.insertAllInTransaction(listOf(CaptionAnimationInfo("Fade", "in", "u1", "l1", 1.5, "t1")))
        captions.insertAllInTransaction(listOf(CaptionAnimationInfo("Zoom", "out", "u2", "l2", 2.0, "t2")))
        assertEquals(listOf("Zoom"), captions.getAll().map { it.name })

        // Same id f1 twice, intensity 50 then 80: one row with 80 remains, so the later write
        // replaces the earlier.
        db.channelDao().insertAll(listOf(FilterInfo("f1", "Warm", "th", "adjust", 50)))
        db.channelDao().insertAll(listOf(FilterInfo("f1", "Warm", "th", "adjust", 80)))
        assertEquals(listOf(80), db.channelDao().getAll().map { it.intensity })

        // The last argument is a list of strings; reading back an equal list shows the column
        // converts it both ways.
        db.comcaptionAssetDao().insertAll(listOf(ComcaptionAsset("n", "nn", "u", "i", "si", "fx", "p1", "lic", "img", "sel", "1:1",
            arrayListOf("a", "b"))))
        assertEquals(listOf(arrayListOf("a", "b")), db.comcaptionAssetDao().getAll().map { it.comcaptionTextList })
    }
}
