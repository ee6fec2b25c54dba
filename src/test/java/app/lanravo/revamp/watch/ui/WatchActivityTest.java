package app.lanravo.revamp.watch.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.R;
import app.lanravo.revamp.watch.model.TrailModel;
import app.selravo.standin.Backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J17: the full-screen watch as Utils.launchWatchActivity opens it (trail_id + source). WatchActivity hosts
 * WatchFragment, which pages the feed from the backend (expresso/feed/details/) into its adapter, less the opened trail.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchActivityTest {

    @SuppressWarnings("unchecked")
    static void seedFeed(Backend backend, int count) {
        List<Map<String, Object>> trails = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            trails.add(Backend.GSON.fromJson("{\"trail\":{\"id\":\"" + (10 + i) + "\",\"title\":\"Trail " + i
                    + "\",\"posts\":[{\"id\":\"p" + i + "\",\"l2Media\":{\"video\":\"file:///sdcard/v" + i + ".mp4\"}}]},"
                    + "\"user\":{\"id\":\"u" + i + "\",\"name\":\"Creator " + i + "\"}}", Map.class));
        }
        ((Map<String, List<Map<String, Object>>>) backend.state.get("feedTrails")).put("", trails);
    }

    static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void opensTheTrailAndPagesTheFeedFromTheBackend() throws Exception {
        Backend backend = Backend.start();
        seedFeed(backend, 3);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WatchActivity.class)
                .putExtra("trail_id", "12").putExtra("source", 2);
        // Not made visible: the trail pages are data-bound and need the app's binding mapper to inflate.
        WatchActivity activity = Robolectric.buildActivity(WatchActivity.class, intent).create().start().resume().get();
        settle(40);
        WatchFragment fragment = (WatchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(1, backend.callsTo("/expresso/feed/details/").size());
        // The opened trail (12) is dropped from the page the backend returns.
        List<String> ids = new ArrayList<>();
        for (Object item : fragment.getFeedEngine().getItems()) ids.add(((TrailModel) item).getTrailDetails().getId());
        assertEquals(List.of("11", "13"), ids);
        assertEquals(2, fragment.adapter.getItemCount());
    }
}
