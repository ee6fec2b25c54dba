/*
 * Seeds three saved trails for u4 as Gson-parsed maps, two with a preview video and one without,
 * then opens SavedActivity. It polls until the adapter holds two rows. It then checks that the
 * request carried the user id, that the list kept only the two trails with video, and that the
 * empty view is hidden.
 */
package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The saved-trails screen asks expresso/trail/getSavedTrails.php for the user's saved trails and lists those
 * with a preview video; with nothing saved it shows its empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void listsTheUsersSavedTrailsWithAVideo() throws InterruptedException {
        // saved trails
        Backend backend = Device.start("u4");
        // Each trail is built from JSON through Backend.GSON, so nested objects become maps, the
        // form the screen reads.
        List<Map<String, Object>> trails = new ArrayList<>();
        for (String id : new String[]{"21", "22"}) {
            trails.add(Backend.GSON.fromJson("{\"trail\":{\"id\":\"" + id + "\",\"name\":\"Trail " + id
                    + "\",\"preview\":{\"image\":\"file:///sdcard/t" + id + ".jpg\",\"video\":\"file:///sdcard/t" + id
                    + ".mp4\"},\"counts\":{\"loves\":4,\"views\":9}},\"user\":{\"userId\":\"u8\",\"name\":\"Asha\"}}", Map.class));
        }
        // This trail has an image preview but no video, and it has no user, so the list must leave
        // it out.
        trails.add(Backend.GSON.fromJson("{\"trail\":{\"id\":\"23\",\"name\":\"No video\",\"preview\":{\"image\":\"x\"},\"counts\":{\"loves\":1}}}", Map.class));
        ((Map<String, List<Map<String, Object>>>) backend.state.get("savedTrails")).put("u4", trails);

        // The lifecycle is driven through resume by hand rather than with setup.
        ActivityController<SavedActivity> controller = Robolectric.buildActivity(SavedActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SavedActivity.class)).create().start().resume();
        SavedActivity saved = controller.get();
        // The answer may be handled off the main thread: wait for the rows, not just the answer.
        Device.waitUntil(() -> saved.homeData != null && saved.adapter.getItems().size() >= 2, 10_000);
        assertNotNull("the saved trails never came", saved.homeData);
        // Index 0 is taken as this screen's request for u4's trails.
        assertEquals("u4", backend.callsTo("/expresso/trail/getSavedTrails.php").get(0).request.param("userId"));
        // Three were seeded, and only the two with a video are listed.
        assertEquals(2, saved.adapter.getItems().size());
        assertEquals(View.GONE, saved.binding.emptyView.getVisibility());
        controller.close();
    }
}
