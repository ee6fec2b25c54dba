/*
 * Tells whether the current process is the app's default process by comparing its name with the
 * process name in the application info. On API 28 and above the name comes from
 * Application.getProcessName. Older versions read ActivityThread.currentProcessName by reflection
 * and, if that gives nothing, look up this pid among the running app processes. A name that cannot
 * be found stays null and compares unequal to any non-null process name.
 */
package obfuscated;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ProcessUtils {
    public static final String TAG = Logger.tagged("ProcessUtils");

    public static boolean isDefaultProcess(@NonNull Context context, @NonNull androidx.work.a_2 configuration) {
        String processName;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        } else {
            // Read the current process name from ActivityThread through reflection.
            try {
                Class<?> activityThreadClass = Class.forName(
                        "android.app.ActivityThread", false, ProcessUtils.class.getClassLoader());
                Method activityThreadMethod = activityThreadClass.getDeclaredMethod("currentProcessName");
                activityThreadMethod.setAccessible(true);
                Object value = activityThreadMethod.invoke(null);
                // A null or non-string result counts as unknown and leads to the pid search.
                if (!(value instanceof String)) {
                    processName = null;
                } else {
                    processName = (String) value;
                }
            } catch (Throwable exception) {
                // Any reflection failure is logged and treated the same as having no name.
                Logger.get().error(exception);
                processName = null;
            }

            if (processName == null) {
                // Fall back to matching this pid against the running app processes.
                int pid = android.os.Process.myPid();
                ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (am != null) {
                    List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
                    // The list may be null or empty; the loop stops at the first entry whose pid
                    // matches.
                    if (processes != null && !processes.isEmpty()) {
                        for (ActivityManager.RunningAppProcessInfo p : processes) {
                            if (p.pid == pid) {
                                processName = p.processName;
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The configuration must be non-null or this throws.
        Objects.requireNonNull(configuration);
        if (!TextUtils.isEmpty(null)) {
            return TextUtils.equals(processName, null);
        }
        // We default to the Application process.
        ApplicationInfo info = context.getApplicationInfo();
        // TextUtils.equals returns true only when both names match, so a null name against a
        // non-null process name gives false.
        return TextUtils.equals(processName, info.processName);
    }
}
