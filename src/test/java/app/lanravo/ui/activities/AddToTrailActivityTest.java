package app.lanravo.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.revamp.model.beans.Trail;
import app.lanravo.testing.Device;
import app.lanravo.ui.adapters.TrailListAdapter;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The old trail picker, opened with a post as PostUtils opens it ("geo_chat", "source"), asks userTrails.php
 * for the user's trails with that post and lists them after the create-new row.
 */
@RunWith(RobolectricTestRunner.class)
public class AddToTrailActivityTest {
    @Test
    @SuppressWarnings("unchecked")
    public void listsTheUsersTrails() throws Exception {
        Backend backend = Device.start("u15");
        ((Map<String, List<Map<String, Object>>>) backend.state.get("userTrails")).put("u15", List.of(
                Map.of("trail", Map.of("id", "t1", "title", "Monsoon in Goa", "posts", List.of(Map.of("id", "p1")))),
                Map.of("trail", Map.of("id", "t2", "title", "Hampi", "posts", List.of()))));
        // The call count is taken before the screen opens, so get(before) is the first request
        // made after this point.
        int before = backend.callsTo("/expresso/userTrails.php").size();
        LanraVo post = new LanraVo();
        // The id set here is what the request must carry as lanraVoId.
        post.setLanraVoId("p1");
        post.setLanraVoImage("/sdcard/p1.jpg");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddToTrailActivity.class)
                .putExtra("geo_chat", (Parcelable) post).putExtra("source", "PostUtils");
        ActivityController<AddToTrailActivity> controller = Robolectric.buildActivity(AddToTrailActivity.class, intent).setup();
        AddToTrailActivity picker = controller.get();
        assertTrue(Device.waitUntil(() -> picker.trailAdapter != null, 10_000));
        assertEquals("p1", backend.callsTo("/expresso/userTrails.php").get(before).request.param("lanraVoId"));
        List<Trail> rows = picker.trailAdapter.trails;
        // Three rows: the create-new row at index 0, then "Monsoon in Goa" at 1 and "Hampi" at 2.
        assertEquals(3, rows.size());
        assertEquals("Monsoon in Goa", rows.get(1).getName());
        assertEquals("Hampi", rows.get(2).getName());
        // Idling lets the RecyclerView lay out its rows, so that
        // findViewHolderForAdapterPosition(1) finds a bound holder.
        shadowOf(Looper.getMainLooper()).idle();
        TrailListAdapter.CustomViewHolder row = (TrailListAdapter.CustomViewHolder) picker.trailList.findViewHolderForAdapterPosition(1);
        assertEquals("Monsoon in Goa", row.nameView.getText().toString());
        controller.pause().stop().destroy();
    }
}
