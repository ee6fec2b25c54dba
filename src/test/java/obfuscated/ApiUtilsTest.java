package obfuscated;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.selravo.standin.Backend;
import java.util.concurrent.ArrayBlockingQueue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J2's guest login: the launcher hears request code 62, 1 with the new user, 0 when the server refuses. */
@RunWith(RobolectricTestRunner.class)
public class ApiUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    private Object[] guestLogin() throws InterruptedException {
        ArrayBlockingQueue<Object[]> results = new ArrayBlockingQueue<>(1);
        TextStore tokens = new TextStore() {
            public String getText() { return ""; }
            public void setText(String text) { }
            public void clear() { }
        };
        NetworkClientHolder.context = context;
        new ApiUtils(context, new SpUtils(context)).guestLogin(
                (requestCode, info, result, item) -> results.add(new Object[]{requestCode, info, item}), tokens);
        // The answer comes on the main looper, as on a phone.
        Device.waitUntil(() -> !results.isEmpty(), 20_000);
        return results.poll();
    }

    @Test
    public void newDeviceIsSignedInAsGuestAndAFailureIsReported() throws Exception {
        Backend.start();
        PrefsUtil.putValue(context, "KEY_DEVICE_ID", "device-j2", true);
        Object[] ok = guestLogin();
        assertEquals(62, ok[0]);
        assertEquals(1, ok[1]);
        UserProfileResponse user = (UserProfileResponse) ok[2];
        assertTrue(Integer.parseInt(user.getUserId()) > 1000);
        assertTrue(user.getShowLanguageSelection());

        // Without a device id the server refuses: code 62 with 0.
        PrefsUtil.putValue(context, "KEY_DEVICE_ID", "", true);
        Object[] refused = guestLogin();
        assertEquals(62, refused[0]);
        assertEquals(0, refused[1]);
    }
}
