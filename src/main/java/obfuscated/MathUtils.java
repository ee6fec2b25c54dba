/*
 * Small static helpers for geometry and keyed content: flooring integer modulo, clamping to a
 * range or to 0..255, point addition, and adding an extended key path to a list when a key path
 * matches a content name at a given depth.
 */
package obfuscated;

import android.graphics.PointF;

import java.util.List;

public final class MathUtils {
    public static PointF scratchPoint = new PointF();

    // Modulo of the truncated operands, rounded towards negative infinity like Math.floorMod.
    public static int floorMod(float f, float f2) {
        // Example: f=-7.9, f2=3 gives i=-7, i2=3, i3=-2. The signs differ and -2*3 != -7, so i3
        // becomes -3 and the result is -7+9=2. An f2 between -1 and 1 truncates to 0 and the
        // division throws ArithmeticException.
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        if (((i ^ i2) < 0) && i3 * i2 != i) {
            i3--;
        }
        return i - (i2 * i3);
    }

    public static void collectMatching(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath currentPartialKeyPath, NamedContent content) {
        // The partial path is extended by the content's name and resolved against the content
        // before it is added. A non-matching name adds nothing.
        if (keyPath.matchesAt(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
        }
    }

    public static PointF addPoints(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    public static float clamp(float f, float f2, float f3) {
        // Upper bound is applied first, then lower. If f2 > f3, the result is always f2.
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampToByteRange(int i) {
        return Math.max(0, Math.min(255, i));
    }
}
