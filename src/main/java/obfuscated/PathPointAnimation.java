package obfuscated;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

/**
 * Animates a point along each keyframe's path. The returned PointF is reused between calls, so
 * copy it before keeping it.
 */
public final class PathPointAnimation extends KeyframeAnimation2 {
    public final PointF tmpPoint = new PointF();
    public final float[] tmpPos = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();
    public PathFrame lastPath;

    public PathPointAnimation(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        PathFrame pathFrame = (PathFrame) keyframe;
        Path path = pathFrame.path;
        // A keyframe without a path yields its start value unchanged.
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        // When a value holder is set, it may supply the point. A null from it falls back to the
        // path.
        SharedValueHolder<PointF> sharedValueHolder = this.valueHolder;
        if (sharedValueHolder != null) {
            pathFrame.endFrame.floatValue();
            Object obj = pathFrame.startValue;
            Object endValue = pathFrame.endValue;
            getCurrentProgress();
            PointF pointF = (PointF) sharedValueHolder.exchangePair(obj, endValue);
            if (pointF != null) {
                return pointF;
            }
        }
        // PathMeasure is rebound only when the keyframe changes, so the same path is not measured
        // again.
        if (this.lastPath != pathFrame) {
            this.pathMeasure.setPath(path, false);
            this.lastPath = pathFrame;
        }
        // Position at the given fraction of the path's length
        PathMeasure pathMeasure = this.pathMeasure;
        float length = pathMeasure.getLength();
        // For example, a path 200 long at f 0.25 gives the point 50 units along it.
        pathMeasure.getPosTan(length * f, this.tmpPos, null);
        PointF pointF2 = this.tmpPoint;
        float[] position = this.tmpPos;
        pointF2.set(position[0], position[1]);
        return this.tmpPoint;
    }
}
