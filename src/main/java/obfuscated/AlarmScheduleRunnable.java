package obfuscated;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmScheduleRunnable implements Runnable {
    /**
     * Single shared instance; the runnable holds no state, so one object serves every caller.
     */
    public static final AlarmScheduleRunnable INSTANCE = new AlarmScheduleRunnable();

    @Override
    public final void run() {
        // Reads the receiver's static field; the value itself is not used.
        int unused = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
