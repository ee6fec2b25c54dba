package obfuscated;

import app.lanravo.testing.Device;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import app.selravo.standin.Backend;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The launcher's guest login: the launcher hears request code 62, 1 with the new user (and keeps the session token the server
 * sends), 0 when the server refuses. The sign-up sheet's phone sign-in passes only with the code sent to the number.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiUtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final String[] token = {""};
    private final TextStore tokens = new TextStore() {
        public String getText() { return token[0]; }
        public void setText(String text) { token[0] = text; }
        public void clear() { token[0] = ""; }
    };

    private Object[] guestLogin() throws InterruptedException {
        return await(listener -> new ApiUtils(context, new SpUtils(context)).guestLogin(listener, tokens));
    }

    private Object[] await(java.util.function.Consumer<ActivityResultListener<Object>> login) throws InterruptedException {
        ArrayBlockingQueue<Object[]> results = new ArrayBlockingQueue<>(1);
        NetworkClientHolder.context = context;
        login.accept((requestCode, info, result, item) -> results.add(new Object[]{requestCode, info, item}));
        // The answer comes on the main looper, as on a phone.
        Device.waitUntil(() -> !results.isEmpty(), 20_000);
        return results.poll();
    }

    @Test
    public void newDeviceIsSignedInAsGuestAndAFailureIsReported() throws Exception {
        Backend.start();
        PrefsUtil.putValue(context, "KEY_DEVICE_ID", "device-guest", true);
        Object[] ok = guestLogin();
        assertEquals(62, ok[0]);
        assertEquals(1, ok[1]);
        UserProfileResponse user = (UserProfileResponse) ok[2];
        assertTrue(Integer.parseInt(user.getUserId()) > 1000);
        assertTrue(user.getShowLanguageSelection());
        assertEquals(user.getUserId(), ((Map<?, ?>) Backend.start().state.get("sessions")).get(token[0]));

        // Without a device id the server refuses: code 62 with 0.
        PrefsUtil.putValue(context, "KEY_DEVICE_ID", "", true);
        Object[] refused = guestLogin();
        assertEquals(62, refused[0]);
        assertEquals(0, refused[1]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void phoneSignInNeedsTheCodeSentToTheNumber() throws Exception {
        Backend backend = Backend.start();
        // The code the stand-in sent to the number (sendOtp.php keeps it as the number was typed).
        ((Map<String, String>) backend.state.get("otpCodes")).put("9800000001", "4321");
        ApiUtils api = new ApiUtils(context, new SpUtils(context));
        // As the sign-up sheet's verify button sends it (SignUpOnboardingViewModel.startSmsAuth).
        Object[] wrong = await(listener -> api.loginWithTruecaller("+919800000001", "+919800000001", listener, "smsAuth",
                "", "1111", "", false, null, null, true, tokens));
        assertEquals(3, wrong[0]);
        assertEquals(0, wrong[1]);
        assertEquals("", token[0]);
        Object[] right = await(listener -> api.loginWithTruecaller("+919800000001", "+919800000001", listener, "smsAuth",
                "", "4321", "", false, null, null, true, tokens));
        assertEquals(1, right[1]);
        assertEquals(((UserProfileResponse) right[2]).getUserId(), ((Map<?, ?>) backend.state.get("sessions")).get(token[0]));
    }
}
