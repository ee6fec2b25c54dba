package app.lanravo.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dimmed overlay with one clear rounded window, drawn over a screen to point at the view below the window (the
 * profile tab's affiliate nudge). setMask places the window in this view's coordinates.
 */
public class NudgeOverlayMaskView extends View {
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF window = new RectF();
    private final Path path = new Path();
    private float cornerRadius;

    public NudgeOverlayMaskView(Context context) {
        this(context, null);
    }

    public NudgeOverlayMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0xB3000000);
    }

    /** Clears the window left..right x top..bottom with corners of radius cornerRadius and redraws. */
    public void setMask(float left, float top, float right, float bottom, float cornerRadius) {
        window.set(left, top, right, bottom);
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!window.isEmpty()) {
            path.addRoundRect(window, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        canvas.drawPath(path, dimPaint);
    }
}
