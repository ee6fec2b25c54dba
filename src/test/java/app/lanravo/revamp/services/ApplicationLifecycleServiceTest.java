package app.lanravo.revamp.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.db.DBHelper;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.testing.Device;
import app.selravo.standin.Backend;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The lifecycle service Home starts follows the default network: a network coming back restarts the upload
 * worker only while uploads are queued; removing the app's task reports the app close to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationLifecycleServiceTest {
    @SuppressWarnings("unchecked")
    @Test
    public void networkBackResumesQueuedUploadsAndTaskRemovalReportsTheClose() throws Exception {
        // app-lifecycle / upload-resume service
        Backend backend = Device.start("u103");
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        int callbacks = shadowOf(cm).getNetworkCallbacks().size();
        ServiceController<ApplicationLifecycleService> controller = Robolectric.buildService(ApplicationLifecycleService.class,
                new Intent(app, ApplicationLifecycleService.class)).create().startCommand(0, 1);
        ApplicationLifecycleService service = controller.get();
        assertTrue(shadowOf(cm).getNetworkCallbacks().contains(service.networkCallback));
        assertEquals(callbacks + 1, shadowOf(cm).getNetworkCallbacks().size());

        // Nothing queued (the database outlives each test's app): the network coming back starts no upload.
        DBHelper.getInstance(app).clearUploads();
        while (shadowOf(app).getNextStartedService() != null) { }
        service.networkCallback.onAvailable(cm.getActiveNetwork());
        assertNull(shadowOf(app).peekNextStartedService());

        DBHelper.getInstance(app).insertUpload("up-7", "FAILED", new LanraVo(), "t", "p");
        service.networkCallback.onAvailable(cm.getActiveNetwork());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UploadIntentService.class.getName(), started.getComponent().getClassName());

        List<Map<String, String>> closes = (List<Map<String, String>>) backend.state.get("appCloses");
        int before = closes.size();
        controller.get().onTaskRemoved(new Intent());
        Device.waitUntil(() -> closes.size() != before, 2_000);
        assertEquals("u103", closes.get(before).get("userId"));

        controller.destroy();
        assertEquals(callbacks, shadowOf(cm).getNetworkCallbacks().size());
        // The queued upload would outlive this test's app with the database: a later home page would open on it.
        DBHelper.getInstance(app).clearUploads();
    }
}
