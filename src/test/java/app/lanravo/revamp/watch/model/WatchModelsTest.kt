/*
 * Parses a feed page with Gson and checks the rules the watch models derive from it. A trail's
 * item type depends on whether it has posts. A post picks its video source from a fixed fallback
 * order. A user's follow state comes from its own flag or from FollowManager.
 */
package app.lanravo.revamp.watch.model

import com.google.gson.Gson
import obfuscated.FollowManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rules the watch feed rests on: parsing a feed page, the item type of a trail, the video source and follow state. */
@RunWith(RobolectricTestRunner::class)
class WatchModelsTest {

    /**
     * The first trail has one post with every l2Media source plus a medium rendition. The second
     * has no posts, which covers both item types.
     */
    private val page = """{"status":"success","nextToken":"t2","trails":[
        {"trail":{"id":"11","posts":[{"id":"p1","media":{"medium":{"videoUrl":"m.mp4"}},
          "l2Media":{"image":"i.jpg","hls":"v.m3u8","dash":"v.mpd","video":"v.mp4"}}]},"user":{"id":"u7"}},
        {"trail":{"id":"12","posts":[]}}]}"""

    @Test
    fun feedPageParsesIntoTrailsWithTheirItemTypes() {
        val response = Gson().fromJson(page, WatchResponse::class.java)
        assertEquals("t2", response.nextToken)
        val trails = response.trails!!
        // a trail with posts is a playable trail; one without posts is a scheduled post
        assertEquals(WatchableModel.TRAIL_MODEL, trails[0].itemType)
        assertEquals(WatchableModel.SCHEDULED_POST, trails[1].itemType)
        assertEquals("i.jpg", trails[0].trailDetails!!.post!![0].l2Media!!.image)
    }

    @Test
    fun videoSourcePrefersHlsThenDashThenVideoThenMediumRendition() {
        // Each test parses the page again, so the fields nulled below do not carry over to other
        // tests.
        val post = Gson().fromJson(page, WatchResponse::class.java).trails!![0].trailDetails!!.post!![0]
        assertEquals("v.m3u8", post.sourceVideoUrl())
        // Each source is removed in turn, so the next one in the order is returned: hls, dash,
        // video, then media.medium.
        post.l2Media!!.hls = null
        assertEquals("v.mpd", post.sourceVideoUrl())
        post.l2Media!!.dash = null
        assertEquals("v.mp4", post.sourceVideoUrl())
        post.l2Media = null
        assertEquals("m.mp4", post.sourceVideoUrl())
    }

    @Test
    fun followStateComesFromTheFlagOrFollowManager() {
        val creator = UserModel(id = "creator-1")
        // The test observer records each user id FollowManager emits: one for the follow and one
        // for the unfollow, checked at the end.
        val events = FollowManager.userIdEvents.test()
        assertFalse(creator.following())
        FollowManager.follow("creator-1")
        assertTrue(creator.following())
        FollowManager.unfollow("creator-1")
        assertFalse(creator.following())
        // The copy's own flag makes it followed even though FollowManager no longer follows
        // creator-1.
        assertTrue(creator.copy(isFollowing = true).following())
        events.assertValues("creator-1", "creator-1")
    }
}
