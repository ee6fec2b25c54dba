package obfuscated;

import android.content.Context;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * Asks for the permission to read the device's images for a screen (it registers with the screen when built, so
 * build it before the screen starts), then runs the granted or the denied action.
 */
public final class PermissionRequester2 {
    public static final String PERMISSION = Build.VERSION.SDK_INT >= 33
            ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

    public final ComponentActivity activity;
    public final ActivityResultLauncher<String> launcher;
    public Runnable onGranted, onDenied;

    /** The screen asking, as the vlog recorder reads it for its own permission checks. */
    public final Context context;
    /** Cleared by a caller (the vlog recorder) that found one of its permissions not yet granted. */
    public boolean allGranted = true;
    /** Asks for several permissions at once (the recorder's camera and microphone); onGranted runs only when all are given. */
    public final ActivityResultLauncher<String[]> requestPermissionsLauncher;

    public PermissionRequester2(ComponentActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                granted -> (granted ? onGranted : onDenied).run());
        this.requestPermissionsLauncher = activity.registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                results -> (!results.isEmpty() && !results.containsValue(false) ? onGranted : onDenied).run());
    }

    public void request(Runnable onGranted, Runnable onDenied) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        if (ContextCompat.checkSelfPermission(activity, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            onGranted.run();
        } else {
            launcher.launch(PERMISSION);
        }
    }
}
