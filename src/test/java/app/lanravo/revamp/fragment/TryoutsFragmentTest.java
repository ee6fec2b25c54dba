/*
 * Opens the full-page host on TryoutsFragment through its Fragment extra, after giving user u7 two
 * tryouts, and checks the tab count and the first two entries of the recent tab. The tryouts are
 * stored with the last-added one second, and the page is expected to list it first. The activity
 * is destroyed at the end, so its lists stop loading.
 */
package app.lanravo.revamp.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The full-page host opens the tryouts page by name; its recent tab lists the user's tryouts, newest first. */
@RunWith(RobolectricTestRunner.class)
public class TryoutsFragmentTest {
    /**
     * Builds one tryout keyed by place: the place is the wishListId and checkIn, and with a "p-"
     * prefix the lanraVoId, so two places give distinct ids; trailId and coordinates are the same
     * for every entry.
     */
    private static Map<String, Object> tryout(String place) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("wishListId", place); t.put("lanraVoId", "p-" + place); t.put("checkIn", place);
        t.put("lanraVoImage", ""); t.put("isVideo", false); t.put("isVoice", false); t.put("trailId", "t1");
        t.put("latitude", "12.9"); t.put("longitude", "77.6");
        return t;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theRecentTabListsTheTryoutsNewestFirst() throws Exception {
        Backend backend = Device.start("u7");
        // Old fort goes in first and Lake view second; the recent tab must show them the other way
        // round.
        List<Map<String, Object>> mine = new ArrayList<>();
        mine.add(tryout("Old fort"));
        mine.add(tryout("Lake view"));
        ((Map<String, List<Map<String, Object>>>) backend.state.get("tryouts")).put("u7", mine);
        Selravo app = ApplicationProvider.getApplicationContext();

        Intent intent = new Intent(app, GenericFullPageActivity.class).putExtra("Fragment", "TryoutsFragment");
        ActivityController<GenericFullPageActivity> controller =
                Robolectric.buildActivity(GenericFullPageActivity.class, intent).setup();
        GenericFullPageActivity host = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        TryoutsFragment page = (TryoutsFragment) host.currentFragment;
        // Two tabs; recentFragment is the one whose list is read below.
        assertEquals(2, page.tabLayout.getTabCount());
        RecyclerView list = page.recentFragment.mRecyclerView;
        // The wait's result is not checked; the dataList reads below fail if the data never
        // arrived.
        Device.waitUntil(() -> list.getAdapter() != null, 5_000);
        // The first page, newest first (the load-more footer may already have asked for more).
        assertEquals("Lake view", page.recentFragment.dataList.get(0).getCheckIn());
        assertEquals("Old fort", page.recentFragment.dataList.get(1).getCheckIn());
        // The pages' grids keep loading: the screen is closed, or a late answer lays them out in a later test.
        controller.pause().stop().destroy();
    }
}
