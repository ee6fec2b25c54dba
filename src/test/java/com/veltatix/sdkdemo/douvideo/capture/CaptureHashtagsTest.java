/*
 * Checks that the capture view model fetches trending hashtags for the user the device was started
 * with, and formats the first tag for display. The test puts one tag in the Backend's shared
 * hashtag list and counts the calls already made to the endpoint. It then starts the fetch and
 * polls the live data until it reports success. Last, it checks that exactly one new call carried
 * the user id, and that the tag's name and post count come back formatted.
 */
package com.veltatix.sdkdemo.douvideo.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import com.veltatix.sdkdemo.CameraHashtagModel;
import com.veltatix.sdkdemo.douvideo.utils.Status;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The capture screen's trending hashtags (api.example/expresso/api/creation/trending-hashtags/index.php),
 * asked for the signed-in user, shown by name without its '#' and with a rounded post count.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureHashtagsTest {

    // capture hashtags
    @Test
    @SuppressWarnings("unchecked")
    public void trendingHashtagsAreFetchedForTheUser() throws Exception {
        Backend backend = Device.start("capture-user-7");
        List<Map<String, Object>> hashtags = (List<Map<String, Object>>) backend.state.get("cameraHashtags");
        // Clearing first makes the seeded tag the only one, so index 0 read below is this tag.
        hashtags.clear();
        hashtags.add(Map.of("id", "41", "name", "#dance", "color", "#FF0000", "imageUrl", "", "countOfPosts", "1500"));
        // The baseline count lets the later check measure only the call this fetch adds, whatever
        // was recorded before it.
        int before = backend.callsTo("/expresso/api/creation/trending-hashtags/index.php").size();

        SelravoVideoCaptureVM vm = new SelravoVideoCaptureVM();
        vm.fetchCameraHashtag();
        assertTrue("timed out", Device.waitUntil(() -> vm.getHashtagListLiveData().getValue() != null
                && vm.getHashtagListLiveData().getValue().getStatus() == Status.SUCCESS, 5_000));

        List<Backend.Call> calls = backend.callsTo("/expresso/api/creation/trending-hashtags/index.php");
        assertEquals(before + 1, calls.size());
        // The last recorded call is read because it is the one this fetch added.
        assertEquals("capture-user-7", calls.get(calls.size() - 1).request.param("userId"));
        CameraHashtagModel.Data tag = vm.getHashtagListLiveData().getValue().getData().getData().get(0);
        assertEquals("dance", tag.getFormattedHashtagName());
        // A count of 1500 posts shows as 1k, so the half thousand is dropped rather than shown as
        // 1.5k.
        assertEquals("1k Videos", tag.getFormattedCountOfPosts());
    }
}
