/*
 * Checks SelectMusicUtils.setDownloaded against the app's music cache. A song whose cache file
 * exists is flagged as downloaded and its url becomes the file path. A song with no file keeps the
 * flag false and its url unchanged.
 */
package com.veltatix.sdkdemo.edit.music

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectMusicUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A song already in the music cache plays from the file; one not yet fetched keeps its url. */
    @Test
    fun cachedSongIsMarkedDownloadedAndPlaysFromTheFile() {
        val cached = RevampMusicItem(id = "42", url = "http://music.example/42.mp3")
        // The id goes in as an Int here while the item holds the string "42", so both must lead to
        // the same file for the check to pass.
        val file = SelectMusicUtils.getMusicFile(context, 42)
        file.writeText("mp3")
        SelectMusicUtils.setDownloaded(context, cached)
        assertTrue(cached.isDownloaded.get())
        assertEquals(file.path, cached.url)

        val fresh = RevampMusicItem(id = "7", url = "http://music.example/7.mp3")
        SelectMusicUtils.setDownloaded(context, fresh)
        assertFalse(fresh.isDownloaded.get())
        assertEquals("http://music.example/7.mp3", fresh.url)
    }
}
