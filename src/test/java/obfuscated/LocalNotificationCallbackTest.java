package obfuscated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import app.lanravo.revamp.model.LocalNotificationData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

// The callback alone: a plain Application, so that the app's own start (which fetches and caches the same data)
// does not race the test.
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationCallbackTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object[]> events = new ArrayList<>();
    private final LocalNotificationCallback callback =
            new LocalNotificationCallback(context, (tag, type, code, payload) -> events.add(new Object[]{tag, type, code, payload}));

    /** Today's notifications reach the service under tag 55 as a success and are cached. */
    @Test
    public void okResponseIsCachedAndReported() {
        LocalNotificationData data = new LocalNotificationData();
        data.setStatus("Success");
        callback.onResponse(null, Response.success(data));
        assertEquals(55, events.get(0)[0]);
        assertEquals(1, events.get(0)[1]);
        assertEquals(200, events.get(0)[2]);
        assertSame(data, events.get(0)[3]);
        assertEquals("{\"status\":\"Success\",\"apiType\":\"\"}",
                PrefsUtil.getValue(context, "CACHE_LOCAL_NOTIFICATIONS_DATA", ""));
    }

    /** An error status or a failed call reports tag 55 as a failure, so no alarm is touched. */
    @Test
    public void errorsReportFailure() {
        callback.onResponse(null, Response.error(500, ResponseBody.create(MediaType.get("text/plain"), "down")));
        callback.onFailure(null, new java.io.IOException("offline"));
        assertEquals(0, events.get(0)[1]);
        assertEquals("", events.get(0)[3]);
        assertEquals(0, events.get(1)[1]);
        assertEquals("offline", events.get(1)[3]);
        assertEquals("", PrefsUtil.getValue(context, "CACHE_LOCAL_NOTIFICATIONS_DATA", ""));
    }
}
