/*
 * Receives the granted flags from a multiple-permission request and sets the helper fragment's
 * enabled flag to false when any permission was refused; it never sets the flag back to true.
 */
package obfuscated;

import androidx.activity.result.ActivityResultCallback;
import app.lanravo.revamp.utils.permission.PermissionsCallbackHelperFragment;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionResultCallback2 implements ActivityResultCallback<Map<String, Boolean>> {
    public final PermissionsCallbackHelperFragment fragment;

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        StoragePermissionRequester this$0 = this.fragment;

        Intrinsics.checkNotNullParameter(this$0, "this$0");

        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
            // A null value in the map would throw NullPointerException on unboxing; every entry is
            // visited even after a refusal.
            boolean granted = entry.getValue();
            if (!granted) {
                this$0.enabled = false;
            }
        }
    }

    public PermissionResultCallback2(PermissionsCallbackHelperFragment permissionsCallbackHelperFragment) {
        this.fragment = permissionsCallbackHelperFragment;
    }
}
