/*
 * Captures, once at construction, a memory snapshot from ActivityManager and the name of the
 * current process. The values are not refreshed afterwards.
 */
package obfuscated;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class ProcessMemoryInfo {

    public final Runtime runtime;

    public final ActivityManager.MemoryInfo memoryInfo;

    public final ActivityManager activityManager;

    public final Context context;

    public final String processName;

    static {
        // Runs once when the class loads, before any instance is made.
        LogHelper.getInstance();
    }

    public ProcessMemoryInfo(Context context) {
        this.runtime = Runtime.getRuntime();
        this.context = context;
        // The "activity" key is the value of Context.ACTIVITY_SERVICE.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.memoryInfo = new ActivityManager.MemoryInfo();
        // Fills memoryInfo in place. Later reads see this single snapshot only.
        this.activityManager.getMemoryInfo(this.memoryInfo);
        int pid = android.os.Process.myPid();
        // This can return null, so the scan below is skipped in that case.
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = this.activityManager.getRunningAppProcesses();
        ActivityManager.RunningAppProcessInfo currentProcess = null;
        if (runningProcesses != null) {
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningProcesses.iterator();
            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo info = iterator.next();
                // Matches on pid and stops at the first entry for this process.
                if (info.pid == pid) {
                    currentProcess = info;
                    break;
                }
            }
        }
        // Falls back to the package name when this process is not listed.
        if (currentProcess != null) {
            this.processName = currentProcess.processName;
        } else {
            this.processName = this.context.getPackageName();
        }
    }
}
