/*
 * Watches accelerometer readings to tell movement from stillness and asks the listener's camera to
 * refocus once the device settles. shakeState is 0 before the first reading, 1 while still and 2
 * while moving, and lastX/Y/Z hold the previous reading. A still reading after movement starts the
 * timer in shakeStartMillis and sets shakePending. A later still reading more than 500 ms after
 * that fires the focus and clears the flag.
 */
package obfuscated;

import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.selravo.vlogging.activity.RecordedActivity;

import java.util.Calendar;

public final class ShakeDetector implements SensorEventListener {
    public static ShakeDetector instance;
    public Calendar calendar;
    public int lastX;
    public int lastY;
    public int lastZ;
    public ShakeListener listener;
    public boolean shakePending = false;
    public long shakeStartMillis = 0;
    public int shakeState = 0;

    public interface ShakeListener {
    }

    public ShakeDetector() {
        ((SensorManager) Selravo.getContext().getSystemService("sensor")).getDefaultSensor(1);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor != null) {
            Sensor sensor = event.sensor;
            // Events from other sensors are ignored.
            if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Values are truncated to whole numbers, so small changes on an axis can vanish:
                // 9.8 and 9.1 both become 9.
                int xValue = (int) event.values[0];
                int yValue = (int) event.values[1];
                int zValue = (int) event.values[2];
                this.calendar = Calendar.getInstance();
                // Wall-clock time is used for the 500 ms wait, not the event's own timestamp.
                long timestamp = this.calendar.getTimeInMillis();
                this.calendar.get(Calendar.SECOND);
                if (this.shakeState != 0) {
                    // Euclidean distance between this and the previous reading. Example: (0,9,0)
                    // then (1,9,1) gives sqrt(2) ≈ 1.41, above 1.4, so the device counts as
                    // moving; one axis changing by 1 gives 1.0 and counts as still.
                    double angle = Math.sqrt((double) (((this.lastX - xValue) * (this.lastX - xValue)) + ((this.lastY - yValue) * (this.lastY - yValue)) + ((this.lastZ - zValue) * (this.lastZ - zValue))));
                    // A change above the threshold marks the device as moving
                    if (angle > 1.4d) {
                        this.shakeState = 2;
                    } else {
                        if (this.shakeState == 2) {
                            this.shakeStartMillis = timestamp;
                            this.shakePending = true;
                        }
                        // Once the device has been still for 500 ms, refocus on the screen centre
                        if (this.shakePending && timestamp - this.shakeStartMillis > 500) {
                            this.shakePending = false;
                            if (this.listener != null) {
                                // The listener must be a RecordedActivity; any other
                                // implementation throws ClassCastException here.
                                RecordedActivity activity = (RecordedActivity) this.listener;
                                // Focus is skipped when the camera id is 1.
                                if (activity.cameraView.getCameraId() != 1) {
                                    Point screenPoint = new Point(ChatExtensionsKt.previousCount / 2, ChatExtensionsKt.currentCount / 2);
                                    activity.cameraView.focusAt(screenPoint, activity.autoFocusCallback);
                                }
                            }
                        }
                        this.shakeState = 1;
                    }
                } else {
                    // The first reading only records the time and its values, since there is
                    // nothing to compare it with yet.
                    this.shakeStartMillis = timestamp;
                    this.shakeState = 1;
                }
                this.lastX = xValue;
                this.lastY = yValue;
                this.lastZ = zValue;
            }
        }
    }
}
