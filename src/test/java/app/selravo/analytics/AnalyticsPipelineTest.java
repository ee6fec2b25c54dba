package app.selravo.analytics;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.selravo.standin.Backend;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start starts the pipeline; a tracked event goes through the queue into events.db, is uploaded in a
 * batch (with the common parameters: the user's id) and then removed.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPipelineTest {
    @Test
    public void trackedEventIsStoredUploadedAndRemoved() throws Exception {
        Backend backend = Backend.start();
        Context app = ApplicationProvider.getApplicationContext();
        // initialized stays true from an earlier test's start; this start's init sets this app's context
        assertTrue("the start did not start the pipeline", Device.waitUntil(
                () -> Analytics.INSTANCE.getInitialized() && Analytics.INSTANCE.getContext() == app, 10000));
        Analytics.INSTANCE.updateUserId("u1");
        Analytics.INSTANCE.trackEvent("app_open", Collections.singletonMap("screen", "home"));

        Map<?, ?>[] sent = new Map<?, ?>[1];
        Device.waitUntil(() -> {
            for (Object e : (List<?>) backend.state.get("analyticsEvents")) {
                if ("app_open".equals(((Map<?, ?>) e).get("event_name"))) sent[0] = (Map<?, ?>) e;
            }
            return sent[0] != null;
        }, 20000);
        Map<?, ?> uploaded = sent[0];
        assertNotNull("event never reached the analytics server", uploaded);
        assertEquals("home", uploaded.get("screen"));
        assertEquals("u1", uploaded.get("user_id"));

        EventDao dao = EventsDB.getDatabase(app).eventDao();
        ExecutorService db = Executors.newSingleThreadExecutor(); // Room refuses the main thread
        boolean emptied = Device.waitUntil(() -> {
            try {
                return db.submit(() -> dao.getDraftEvents(EventStatus.DRAFT, 10).isEmpty()
                        && dao.getDraftEvents(EventStatus.UPLOADING, 10).isEmpty()).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 5000);
        db.shutdown();
        assertTrue("uploaded events stay in events.db", emptied);
    }
}
