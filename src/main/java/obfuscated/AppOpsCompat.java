package obfuscated;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Helper for accessing features in {@link AppOpsManager}.
 */
public final class AppOpsCompat {
    /**
     * Returns the op mode rather than throwing when the proxy op is denied. Below API 23 nothing
     * is noted and MODE_IGNORED is returned, so callers see "ignored" instead of "allowed".
     */
    public static int noteProxyOp(@NonNull Context context, @NonNull String op,
            @NonNull String packageName) {
        // noteProxyOpNoThrow is only available from M on.
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getSystemService(AppOpsManager.class)
                      .noteProxyOpNoThrow(op, packageName);
        } else {
            return AppOpsManager.MODE_IGNORED;
        }
    }

    /**
     * Converts an Android permission to the corresponding app op.
     *
     * @return the permission's corresponding app op, or {@code null} if the specified permission
     * does not have a corresponding app op
     *
     * @see AppOpsManager#permissionToOp(String)
     */
    @Nullable
    public static String permissionToOpName(@NonNull String permission) {
        // AppOpsManager predates M, but permissionToOp was added in M, so check first.
        if (Build.VERSION.SDK_INT >= 23) {
            // Below API 23 every permission maps to null, as if it had no app op.
            return AppOpsManager.permissionToOp(permission);
        } else {
            return null;
        }
    }

    @RequiresApi
    public static final class AppOpsImpl {
        @DoNotInline
        public static int checkOpSafely(@Nullable AppOpsManager appOpsManager, @NonNull String op,
                int uid, @NonNull String packageName) {
            // A missing AppOpsManager is reported as MODE_IGNORED, the same result as the pre-23
            // path of noteProxyOp.
            if (appOpsManager == null) {
                return AppOpsManager.MODE_IGNORED;
            }
            return appOpsManager.checkOpNoThrow(op, uid, packageName);
        }

        @DoNotInline
        @NonNull
        public static String getOpPackage(@NonNull Context context) {
            return context.getOpPackageName();
        }

        @DoNotInline
        @Nullable
        public static AppOpsManager getAppOpsManager(@NonNull Context context) {
            return context.getSystemService(AppOpsManager.class);
        }
    }
}
