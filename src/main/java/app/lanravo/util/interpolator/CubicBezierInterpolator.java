package app.lanravo.util.interpolator;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Maps animation time through a cubic bezier from (0,0) to (1,1): it solves x(t) = input for t,
 * then returns y(t).
 */
public class CubicBezierInterpolator implements Interpolator {
    static {
        new CubicBezierInterpolator(0.29, 0.09, 0.24, 0.99);
        new CubicBezierInterpolator(0.0, 1.34, 1.0, 1.81);
    }

    public PointF startControlPoint; // (x1, y1) the first bezier control pt
    public PointF endControlPoint; // (x2, y2) the second bezier control pt
    // Coefficients required for the calculation in getInterpolation method
    // B(t) = c.x*t^3 + b.x*t^2 + a.x*t + 0
    public PointF cubicCoefficient; // c
    public PointF quadraticCoefficient; // b
    public PointF linearCoefficient; // a

    public CubicBezierInterpolator(
            double x1,
            double y1,
            double x2,
            double y2) {
        this(new PointF((float) x1, (float) y1), new PointF((float) x2, (float) y2));
    }

    private CubicBezierInterpolator(
            final PointF startControlPoint,
            final PointF endControlPoint) {
        super();
        cubicCoefficient = new PointF();
        quadraticCoefficient = new PointF();
        linearCoefficient = new PointF();
        // Check startControlPoint x
        if (startControlPoint.x < 0 || startControlPoint.x > 1) {
            throw new IllegalArgumentException("startX value must be in the range [0, 1]");
        }
        if (endControlPoint.x < 0 || endControlPoint.x > 1) {
            throw new IllegalArgumentException("endX value must be in the range [0, 1]");
        }
        this.startControlPoint = startControlPoint;
        this.endControlPoint = endControlPoint;
    }

    @Override
    public float getInterpolation(float t) {
        // Cubic bezier function B(t) = a*t + b*t^2 + c*t^3
        // by expanding (1-t)^3 and (1-t)^2 terms.
        float input = t;
        // Newton-Raphson on x(t), using the input itself as the first guess, for at most 13 steps;
        // it stops early once |x(t) - input| < 0.001.
        for (int i = 1; i < 14; i++) {
            // Coefficients required to calculate B(t) and B'(t)
            linearCoefficient.x = 3 * startControlPoint.x; // a = 3*p1x
            quadraticCoefficient.x = 3 * (endControlPoint.x - startControlPoint.x) - linearCoefficient.x; // b = 3*(p2x - p1x) - a
            cubicCoefficient.x = 1 - linearCoefficient.x - quadraticCoefficient.x; // c = 1 - a - b
            float values = ((((cubicCoefficient.x) * t + quadraticCoefficient.x) * t + linearCoefficient.x) * t) - input;
            if (Math.abs(values) < (0.001)) {
                break;
            }
            // Newton-Raphson step: t -= (B(t) - input) / B'(t)
            float t1 = t;
            float t0 = t1 - (values) / ((3 * cubicCoefficient.x * t1 + 2 * quadraticCoefficient.x) * t1 + linearCoefficient.x);
            t = t0;
        } // end of for-loop
        // y(t) uses the t found above. Since a + b + c = 1, y(0) = 0 and y(1) = 1 whatever the
        // control points are.
        linearCoefficient.y = 3 * startControlPoint.y;
        quadraticCoefficient.y = 3 * (endControlPoint.y - startControlPoint.y) - linearCoefficient.y; // b = 3*(p2y - p1y) - a
        cubicCoefficient.y = 1 - linearCoefficient.y - quadraticCoefficient.y;  // c = 1 - a - b
        return (((cubicCoefficient.y) * t + quadraticCoefficient.y) * t + linearCoefficient.y) * t;
    }
}
