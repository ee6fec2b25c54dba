/*
 * Static helpers for Android screens: reading the app's own version code, picking an asset folder
 * by CPU architecture, showing a centered long toast tinted by severity, testing a string for
 * content, and checking whether another package is installed. The methods share no state and can
 * be called in any order. Each package-manager lookup returns a plain value instead of throwing
 * when the package is missing.
 */
package obfuscated;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.selravo.core.R;

public class AppUtils5 {
    public static int getVersionCode(Context context) {
        try {
            // The lookup is for this app's own package; if it still fails, 0 is returned.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
    public static String getAssetAbiFolder()
    {
        // Only the first three characters of os.arch are compared, after uppercasing. "x86_64"
        // gives "X86" and "i686" gives "I68", and both map to x86_asset. "aarch64" gives "AAR" and
        // falls through to arm_asset.
        String edition = System.getProperty("os.arch").substring(0, 3).toUpperCase();
        return edition.contains("X86") || edition.contains("I68") ? "x86_asset" : "arm_asset";
    }
   public static void showToast(Context context, String toastText, boolean warningToast, boolean errorToast) {
        try {
            // A context that is not an Activity throws ClassCastException here, so the
            // RuntimeException handler shows a plain text toast instead of the styled one.
            Activity activity = (Activity) context;
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            LinearLayout layout = activity.findViewById(R.id.customToastLayout);
            View view = (LinearLayout) layoutInflater.inflate(R.layout.custom_toast, layout);
            // Error wins over warning when both flags are set; with neither flag set, the neutral
            // tint is used.
            if (errorToast) {
                view.setBackgroundTintList(ContextCompat.getColorStateList(activity,R.color.error));
            } else if (warningToast) {
                view.setBackgroundTintList(ContextCompat.getColorStateList(activity,R.color.warning));
            } else {
                view.setBackgroundTintList(ContextCompat.getColorStateList(activity,R.color.social_tint));
            }
            TextView textview = view.findViewById(R.id.customToastTextView);
            textview.setText(toastText);
            textview.setGravity(Gravity.CENTER);
            Toast toast = new Toast(activity);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(view);
            toast.show();

        } catch (RuntimeException e) {
            Toast toast = Toast.makeText(context, toastText, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            Toast toast = Toast.makeText(context, toastText, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
    public static boolean isNonEmpty(String src) {
        // The literal text "null" in any letter case counts as empty, so "NULL" and "" both give
        // false.
        return src != null && !src.equalsIgnoreCase("null") && !src.isEmpty();
    }
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
