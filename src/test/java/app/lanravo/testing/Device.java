package app.lanravo.testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.lanravo.revamp.sharedpreference.AppPreference;
import app.selravo.standin.Backend;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * A device as the app finds it at process start: the backend stand-in up, an active network with internet access
 * (NetUtil.isNetworkAvailable asks for it; Robolectric's has no capabilities) and the signed-in user's id. The
 * manifest's providers (androidx.startup's among them) were created before Application.onCreate, as on a device, by
 * the test host (ProvidersAtProcessStart).
 */
public final class Device {
    private Device() {}

    public static Backend start(String userId) {
        Backend backend = Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        AppPreference.putPreference(app, "KEY_USER_ID", userId);
        return backend;
    }

    /** The device as a phone has it: Wi-Fi that reaches the internet, no Google Play services to bind for an ad id. */
    public static void onWifiWithoutPlayServices() {
        Application app = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
    }

    /**
     * Work the app hands to other threads (OkHttp, Rx io, coroutines) reaches the main looper later: idles the main
     * looper until the condition holds, for at most timeoutMs. Returns the condition's last value.
     */
    public static boolean waitUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        return waitUntil(condition, timeoutMs, Duration.ZERO);
    }

    /**
     * As {@link #waitUntil(BooleanSupplier, long)}, and each round also moves the main looper's clock on by clockStep
     * (for work the app posts with a delay, e.g. a step that moves on 200 ms after an answer).
     */
    public static boolean waitUntil(BooleanSupplier condition, long timeoutMs, Duration clockStep) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            if (clockStep.isZero()) shadowOf(Looper.getMainLooper()).idle();
            else shadowOf(Looper.getMainLooper()).idleFor(clockStep);
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            Thread.sleep(20);
        }
    }

    /** A user's tap: the control shows on the screen with a width and a height, and takes the click. */
    public static void tap(View control) {
        assertTrue(control + " has no size on the screen", hasSize(control));
        control.performClick();
    }

    /**
     * A finger's tap (taps 2: a double tap) at the control's centre, given to its window as a screen gives it, so
     * what lies over the control takes it; then the taps' timeouts pass (a single tap is confirmed).
     */
    public static void touch(View control, int taps) {
        assertTrue(control + " has no size on the screen", hasSize(control));
        int[] at = new int[2];
        control.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 2 * taps; i++) {
            MotionEvent e = MotionEvent.obtain(t + i / 2 * 100, t + i * 50, i % 2 == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP,
                    at[0] + control.getWidth() / 2f, at[1] + control.getHeight() / 2f, 0);
            control.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /** The view shows whole on the screen with a width and a height (isShown alone holds at 0 px and when what holds it cuts it off). */
    public static boolean hasSize(View view) {
        Rect seen = new Rect();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(seen)
                && seen.width() == view.getWidth() && seen.height() == view.getHeight();
    }

    /** The adapter's first item, made and bound as its list lays it out, with its bindings run. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends ViewDataBinding> T firstTile(RecyclerView.Adapter adapter, RecyclerView parent) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        T binding = DataBindingUtil.getBinding(holder.itemView);
        binding.executePendingBindings();
        return binding;
    }
}
