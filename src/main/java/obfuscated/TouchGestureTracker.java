/*
 * Wraps one MotionEvent and converts its pointer coordinates into content space by dividing by
 * scale and subtracting the offsets. The down time and down position are static, so a tracker
 * built for a later event reads what an earlier down recorded. A static PointerSnapshot copies the
 * pointer positions and is rebuilt whenever the event's pointer count differs from its own. The
 * snapshot supplies the two-pointer angle, the center and the span.
 */
package obfuscated;

import android.graphics.RectF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class TouchGestureTracker {

    public static long lastDownTime = 0;
    public static float downX;
    public static float downY;

    public final float scale;
    public final float offsetX;
    public final float offsetY;

    public final MotionEvent event;

    public MotionEvent lastEvent;

    @Nullable
    public static PointerSnapshot pointerSnapshot;
    public boolean snapshotPending = false;

    public TouchGestureTracker(MotionEvent event, float scale, float offsetX, float offsetY) {
        this.event = event;
        this.scale = scale;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                pointerSnapshot = new PointerSnapshot(this);
                snapshotPending = true;
                // lastEvent is per instance and starts null, so in a new tracker this branch
                // records the down time and position.
                if (lastEvent == null || !lastEvent.equals(event)) {
                    lastEvent = event;
                    lastDownTime = System.currentTimeMillis();
                    downX = relativeX(0);
                    downY = relativeY(0);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Only an up less than 200 ms after the recorded down enters here; for example, a
                // down at t and an up at t+150 ms.
                if (System.currentTimeMillis() - lastDownTime < 200) {
                    float dX = downX - relativeX(0);
                    float dY = downY - relativeY(0);
                    // The tap distance and the density are computed but not used
                    Math.sqrt(dY * dY + dX * dX);
                    float density = Bot.getResources().getDisplayMetrics().density;
                }
                break;
        }
        // An event with zero or several pointers sets lastDownTime to 0, so a later up fails the
        // 200 ms test, because the current time minus 0 is far above 200.
        if (pointerCount() != 1) {
            lastDownTime = 0;
        }

        // A second finger landing gives 2 pointers against 1 stored point, so a new snapshot is
        // taken.
        if (pointerSnapshot != null &&
                (pointerSnapshot.useLastPoint ?
                        1 :
                        pointerSnapshot.points.size())
                        != pointerCount()) {
            pointerSnapshot = new PointerSnapshot(this);
            snapshotPending = true;
        }
    }

    public final int pointerCount() {
        return event.getPointerCount();
    }

    public final float relativeX(int index) {
        // For example, x 300 with scale 2 and offsetX 50 gives 300 / 2 - 50 = 100.
        return event.getX(index) / scale - offsetX;
    }

    public final float relativeY(int index) {
        return event.getY(index) / scale - offsetY;
    }

    public final static class PointerSnapshot {
        public final boolean useLastPoint;
        public final ArrayList<TouchPoint> points = new ArrayList<>();

        public PointerSnapshot(@NonNull
                                       TouchGestureTracker t) {
            int pc = t.pointerCount();
            for (int i = 0; i < pc; i++) {
                TouchPoint point = points.size() > i ? points.get(i) : null;
                if (point == null) {
                    point = new TouchPoint();
                    points.add(point);
                }
                point.posX = t.relativeX(i);
                point.posY = t.relativeY(i);
            }
            useLastPoint = false;
        }

        public final float getAngle() {
            float angle = 0f;
            if (points.size() == 2) {
                TouchPoint p1 = points.get(0);
                TouchPoint p2 = points.get(1);
                // atan2 of first minus second gives degrees from -180 to 180, and negative results
                // get 360 added. A first point directly right of the second gives 0, and directly
                // left gives 180. Any pointer count other than 2 gives 0.
                angle = (float) Math.toDegrees(Math.atan2(p1.posY - p2.posY, p1.posX - p2.posX));
                if (angle < 0) {
                    angle += 360;
                }
            }
            return angle;
        }

        public final TouchPoint getCenter() {
            if (useLastPoint) {
                return points.get(1);
            }
            if (points.size() == 2) {
                TouchPoint p1 = points.get(0);
                TouchPoint p2 = points.get(1);
                // The rectangle's center is the midpoint of the two points even when its corners
                // are unordered, because centerX averages left and right.
                RectF r = new RectF(
                        p1.posX, p1.posY,
                        p2.posX, p2.posY
                );
                return new TouchPoint(
                        r.centerX(), r.centerY()
                );
            }
            // With one pointer, or three or more, the center is a new point at the first pointer's
            // position.
            TouchPoint p1 = points.get(0);
            return new TouchPoint(p1.posX, p1.posY);
        }

        public final float getSpan() {
            if (points.size() == 2) {
                TouchPoint p1 = points.get(0);
                TouchPoint p2 = points.get(1);
                float dX = p1.posX - p2.posX;
                float dY = p1.posY - p2.posY;
                // The span has a floor of 1. Pointers 3 and 4 apart give 5, and coincident
                // pointers give 1.
                return Math.max((float) Math.sqrt(dY * dY + dX * dX), 1.0f);
            }
            return 1.0f;
        }
    }

    public final static class TouchPoint {
        public float posX = 0f;
        public float posY = 0f;

        public TouchPoint() {

        }

        public TouchPoint(float posX, float posY) {
            this.posX = posX;
            this.posY = posY;
        }
    }
}
