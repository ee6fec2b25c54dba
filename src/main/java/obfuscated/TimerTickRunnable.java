package obfuscated;

import java.util.Locale;

import app.lanravo.selravo.vlogging.activity.RecordedActivity;

/**
 * The vlog recorder's once-a-second tick on the UI thread (kind 1): shows the recorded time, summed over the
 * clips, as m:ss in the timer text.
 */
public final class TimerTickRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TimerTickRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            RecordedActivity activity = (RecordedActivity) owner;
            if (activity.timerText != null) {
                long seconds = activity.elapsedMillis / 1000L;
                activity.timerText.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            }
        }
    }
}
