package app.lanravo.revamp.application;

import app.lanravo.testing.Device;
import app.lanravo.testing.ShadowApacheHttpClient;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.selravo.standin.Backend;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not part of the test suite; run it by name):
 *   mvn -B -o verify -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dselravo.start=...] [-Dselravo.state=...]
 * Starts the backend stand-in (with the state of the JSON file -Dselravo.state names, if any), lets Robolectric create
 * the Application from the manifest (the device's Android ID set and its providers created first, as on a device:
 * ProvidersAtProcessStart), sends the launcher intent (or -Dselravo.start: a deep link such as selravo://TRAIL/12, or an
 * intent URI "intent:#Intent;component=...;end"), follows each screen the app starts, and writes what the last one shows
 * (its window and the dialogs and sheets over it) as target/start/<Screen>.png and their visible texts as
 * target/start/<Screen>.txt. The host is set up as the
 * tests set it: the Apache HTTP client's backend setting (ShadowApacheHttpClient), and animation frames that come with
 * the looper's clock, as a display's do, so the main thread goes idle between them; and the keyguard showing (the mandir
 * screen asks to dismiss it with no callback, which Robolectric's KeyguardManager calls when none shows).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowApacheHttpClient.class,
        instrumentedPackages = "org.apache.http.impl.client")
public class StartApp {
    private static final int MAX_SCREENS = 8;
    private static final long WAIT_MS = Long.getLong("selravo.start.waitMs", 8000);

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setPaused(true);
        Backend backend = Backend.start();
        String stateFile = System.getProperty("selravo.state", "");
        if (!stateFile.isEmpty()) loadState(backend, new String(Files.readAllBytes(Paths.get(stateFile)), StandardCharsets.UTF_8));
        String pkg = ApplicationProvider.getApplicationContext().getPackageName();
        // The device (its Android ID is there from the process start: ProvidersAtProcessStart): Wi-Fi that reaches the
        // internet, no Google Play services to bind for an advertising id.
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Device.onWifiWithoutPlayServices();
        // The keyguard shows, as when mandir's daily alarm opens its screen: with none showing, Robolectric's
        // KeyguardManager calls the dismiss callback, which the framework lets MandirActivity leave null.
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        File dir = new File("target/start");
        dir.mkdirs();
        String name = screen.getClass().getSimpleName();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        try (PrintWriter texts = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            // The screen's windows bottom to top: its own, then its dialogs, sheets and popups (dimming what is below
            // where the window asks so).
            for (Object[] window : windowsOf(screen)) {
                View view = (View) window[0];
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) window[1];
                if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Math.round(params.dimAmount * 255) << 24);
                }
                int[] at = new int[2];
                view.getLocationOnScreen(at);
                canvas.save();
                canvas.translate(at[0], at[1]);
                view.draw(canvas);
                canvas.restore();
                writeTexts(view, texts);
            }
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("start: showing " + screen.getClass().getName() + " -> target/start/" + name + ".png; backend calls: "
                + backend.calls.size());
    }

    /**
     * Merges a JSON object into the stand-in's state: a list is added to the list held under its key, an object's
     * entries to the map held there; any other value is held as it is.
     */
    @SuppressWarnings("unchecked")
    private static void loadState(Backend backend, String json) {
        Map<String, Object> file = Backend.GSON.fromJson(json, Map.class);
        for (Map.Entry<String, Object> entry : file.entrySet()) {
            Object held = backend.state.get(entry.getKey());
            if (held instanceof List && entry.getValue() instanceof List) {
                ((List<Object>) held).addAll((List<Object>) entry.getValue());
            } else if (held instanceof Map && entry.getValue() instanceof Map) {
                ((Map<String, Object>) held).putAll((Map<String, Object>) entry.getValue());
            } else {
                backend.state.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** The visible windows (root view, layout params) of the screen. */
    @SuppressWarnings("unchecked")
    private static List<Object[]> windowsOf(Activity screen) throws ReflectiveOperationException {
        Class<?> type = Class.forName("android.view.WindowManagerGlobal");
        Object global = type.getMethod("getInstance").invoke(null);
        Field views = type.getDeclaredField("mViews");
        Field params = type.getDeclaredField("mParams");
        views.setAccessible(true);
        params.setAccessible(true);
        List<View> roots = (List<View>) views.get(global);
        List<WindowManager.LayoutParams> layouts = (List<WindowManager.LayoutParams>) params.get(global);
        View decor = screen.getWindow().getDecorView();
        List<Object[]> out = new ArrayList<>();
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            Object token = layouts.get(i).token;
            boolean ofScreen = root == decor || activityOf(root.getContext()) == screen
                    || token != null && (token == screen.getWindow().getAttributes().token || token == decor.getWindowToken());
            if (root.getVisibility() == View.VISIBLE && ofScreen) out.add(new Object[]{root, layouts.get(i)});
        }
        // Bottom to top by window type (the activity's own window, then its dialogs, then panels over them).
        out.sort(java.util.Comparator.comparingInt(w -> ((WindowManager.LayoutParams) w[1]).type));
        return out;
    }

    private static Activity activityOf(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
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
