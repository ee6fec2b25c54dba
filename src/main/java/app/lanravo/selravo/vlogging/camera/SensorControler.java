/*
 * Turns accelerometer readings into a still/moving state and refocuses the camera once the device
 * has settled. Each reading is truncated to whole units per axis. It counts as movement when the
 * distance from the previous reading exceeds 1.4. After movement, the first still reading starts a
 * timer. A still reading more than 500 ms later focuses at a point taken from Constants' preview
 * size, through the listener. The listener must be a RecordedActivity, since it is cast to one. A
 * single shared instance comes from getInstance.
 */
package app.lanravo.selravo.vlogging.camera;

import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.lanravo.revamp.application.Selravo;
import app.lanravo.selravo.vlogging.Constants;
import app.lanravo.selravo.vlogging.activity.RecordedActivity;

import java.util.Calendar;

public class SensorControler implements SensorEventListener {

    public static SensorControler instance = null;
    public Calendar calendar;
    public CameraFocusListener listener;
    public int lastX, lastY, lastZ;
    public SensorManager sensorManager;

    public boolean pendingFocus = false;
    public long lastDynamicTime = 0;
    public int dynamicState = 0; // 0: initial, 1: static, 2: moving

    private SensorControler() {
        // Needs Selravo.instance already set, as this dereferences it for the sensor service.
        sensorManager = (SensorManager) Selravo.instance.getSystemService(Selravo.instance.SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

    }

    /**
     * Built on the first call. The constructor needs Selravo.instance to be set already.
     */
    public static SensorControler getInstance() {

        if (instance == null) {
            instance = new SensorControler();
        }
        return instance;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        if (sensor == null) {
            return;
        }
        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Truncating to int means small motion below one unit per axis counts as no change.
            int x = (int) event.values[0];
            int y = (int) event.values[1];
            int z = (int) event.values[2];
            calendar = Calendar.getInstance();
            long now = calendar.getTimeInMillis();
            int second = calendar.get(Calendar.SECOND);
            // The first reading only seeds lastX/Y/Z and the time, because there is no previous
            // reading to compare yet.
            if (dynamicState != 0) {
                int px = Math.abs(lastX - x);
                int py = Math.abs(lastY - y);
                int pz = Math.abs(lastZ - z);
                double value = Math.sqrt(px * px + py * py + pz * pz);
                // With integer deltas, (1,0,0) gives 1.0 and stays still, while (1,1,0) gives
                // about 1.414 and counts as moving.
                if (value > 1.4) {
                    dynamicState = 2;
                } else {
                    // The timer starts at the first still reading after movement; any later
                    // movement sets state 2 again and the next still reading restarts it.
                    if (dynamicState == 2) {
                        lastDynamicTime = now;
                        pendingFocus = true;
                    }
                    // For example settling at 1000 ms, a still reading at 1400 ms does nothing and
                    // one at 1501 ms focuses once, clearing pendingFocus so it does not repeat.
                    if (pendingFocus && (now - lastDynamicTime > 500)) {
                        pendingFocus = false;
                        if (listener != null) {
                            // Camera id 1 is skipped, so no focus request is made for it.
                            if (((RecordedActivity) listener).cameraView.getCameraId() != 1) {
                                // x is half the preview height and y half the preview width.
                                Point point = new Point(Constants.previewHeight / 2, Constants.previewWidth / 2);
                                ((RecordedActivity) listener).cameraView.focusAt(point, ((RecordedActivity) listener).autoFocusCallback);

                            }

                        }
                    }
                    dynamicState = 1;
                }
            } else {
                lastDynamicTime = now;
                dynamicState = 1;
            }
            // Saved after every reading, so each comparison is between consecutive readings.
            lastX = x;
            lastY = y;
            lastZ = z;
        }
    }

    public interface CameraFocusListener {


    }
}
