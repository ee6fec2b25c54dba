package app.lanravo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.sharedpreference.AppPreference;
import app.selravo.standin.Backend;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

/**
 * A device as the app finds it at process start: the backend stand-in up, the manifest's startup provider created
 * (Robolectric creates providers on first use), an active network with internet access (NetUtil.isNetworkAvailable
 * asks for it; Robolectric's has no capabilities) and the signed-in user's id.
 */
public final class Device {
    private Device() {}

    public static Backend start(String userId) {
        Backend backend = Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".androidx-startup").close();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        AppPreference.putPreference(app, "KEY_USER_ID", userId);
        return backend;
    }

    /**
     * Work the app hands to other threads (OkHttp, Rx io, coroutines) reaches the main looper later: idles the main
     * looper until the condition holds, for at most timeoutMs. Returns the condition's last value.
     */
    public static boolean waitUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }
}
