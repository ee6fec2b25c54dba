/*
 * Holds three points named start, control and end, either as new zero points or as the objects
 * passed in.
 */
package obfuscated;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class PointTriple
{
    public final PointF start;
    public final PointF control;
    public final PointF end;

    public PointTriple()
    {
        this.start = new PointF();
        this.control = new PointF();
        this.end = new PointF();
    }

    /**
     * Keeps the given PointF objects themselves, so later changes to those objects show here.
     */
    public PointTriple(final PointF pointF, final PointF pointF2, final PointF pointF3)
    {
        this.start = pointF;
        this.control = pointF2;
        this.end = pointF3;
    }
}
