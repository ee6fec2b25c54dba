/*
 * Dialog button handler that asks for storage read permission. On click it launches the owner's
 * permission launcher with the fixed READ_EXTERNAL_STORAGE permission string.
 */
package obfuscated;

import android.content.DialogInterface;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestClickListener
        implements DialogInterface.OnClickListener
{
    public final StoragePermissionRequester owner;
    public final String permission;

    public PermissionRequestClickListener(StoragePermissionRequester storagePermissionRequester)
    {
        this.owner = storagePermissionRequester;
        this.permission = "android.permission.READ_EXTERNAL_STORAGE";
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n)
    {
        // The dialog and the button index are ignored, so any button wired to this listener starts
        // the request.
        StoragePermissionRequester owner = this.owner;
        String permission = this.permission;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(permission, "$permission");
        ActivityResultLauncher<String> launcher = owner.requestPermissionLauncher;
        // requestPermissionLauncher is late-initialized, so a click before the owner sets it
        // throws instead of launching.
        if (launcher == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
            throw null;
        }
        launcher.launch(permission);
    }
}
