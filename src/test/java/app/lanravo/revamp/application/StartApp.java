package app.lanravo.revamp.application;

import app.lanravo.testing.Device;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.selravo.standin.Backend;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not part of the test suite; run it by name):
 *   mvn -B -o verify -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dselravo.start=...]
 * Starts the backend stand-in, lets Robolectric create the Application from the manifest (its providers first, as on a
 * device: ProvidersAtProcessStart), sends the launcher intent
 * (or -Dselravo.start: a deep link such as selravo://TRAIL/12, or an intent URI "intent:#Intent;component=...;end"),
 * follows each screen the app starts, and writes the last one as target/start/<Screen>.png and its visible texts as
 * target/start/<Screen>.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final int MAX_SCREENS = 8;
    private static final long WAIT_MS = Long.getLong("selravo.start.waitMs", 8000);

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        String pkg = ApplicationProvider.getApplicationContext().getPackageName();
        // The device: an Android ID (Robolectric's settings start without one), Wi-Fi that reaches the internet,
        // no Google Play services to bind for an advertising id.
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5e1a7f00c0ffee01");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        shadowOf(app).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // Play has installed the editor module's split, which SplitCompat.install in Selravo loads: its resources too.
        com.veltatix.sdkdemo.ModuleInstalled.into(app);
        Intent intent = startIntent(System.getProperty("selravo.start", ""), pkg);
        Activity screen = null;
        for (int hop = 0; intent != null && hop < MAX_SCREENS; hop++) {
            ComponentName target = resolve(intent);
            if (target == null) {
                if (screen == null) throw new IllegalStateException("No activity of the app takes " + intent);
                break;
            }
            intent.setComponent(target);
            System.out.println("start: " + target.getClassName() + " <- " + intent);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(target.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup().visible();
            screen = controller.get();
            intent = awaitNextScreen(screen, pkg);
        }
        File dir = new File("target/start");
        dir.mkdirs();
        String name = screen.getClass().getSimpleName();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter texts = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            writeTexts(root, texts);
        }
        System.out.println("start: showing " + screen.getClass().getName() + " -> target/start/" + name + ".png; backend calls: "
                + backend.calls.size());
    }

    private static Intent startIntent(String spec, String pkg) throws Exception {
        if (spec.startsWith("intent:")) return Intent.parseUri(spec, Intent.URI_INTENT_SCHEME);
        if (spec.contains("://")) return new Intent(Intent.ACTION_VIEW, Uri.parse(spec)).setPackage(pkg);
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
    }

    private static ComponentName resolve(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent();
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) return null;
        return new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /** Runs the main looper until the screen starts another screen of the app (network replies come on other threads). */
    private static Intent awaitNextScreen(Activity screen, String pkg) throws InterruptedException {
        Intent[] found = {null};
        Device.waitUntil(() -> {
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) next = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
            if (next != null && resolve(next) != null && pkg.equals(resolve(next).getPackageName())) found[0] = next;
            return found[0] != null;
        }, WAIT_MS, Duration.ofMillis(50));
        return found[0];
    }

    private static void writeTexts(View view, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) writeTexts(group.getChildAt(i), out);
        }
    }
}
