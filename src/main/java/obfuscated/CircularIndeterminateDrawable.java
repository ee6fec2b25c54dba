/*
 * Draws an indeterminate circular progress indicator by handing the painting to a DrawingDelegate
 * and the moving segment data to an IndicatorState. The constructor points both of them back at
 * this drawable. On each draw the delegate paints the track first, then one arc per segment, using
 * the positions and colors that the state's animators keep updating. Visibility changes start or
 * cancel those animators.
 */
package obfuscated;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import androidx.annotation.NonNull;

public final class CircularIndeterminateDrawable<S extends IndicatorSpec> extends BaseIndicatorDrawable {
    public DrawingDelegate<S> mSpec;

    public IndicatorState<ObjectAnimator> mIndicatorState;

    public CircularIndeterminateDrawable(@NonNull Context context, @NonNull IndicatorSpec spec, @NonNull DrawingDelegate<S> drawingDelegate, @NonNull IndicatorState<ObjectAnimator> animation) {
        super(context, spec);
        this.mSpec = drawingDelegate;
        // These back-links let the delegate and the state reach this drawable, so both must be in
        // place before drawing or animation begins.
        drawingDelegate.drawable = this;
        this.mIndicatorState = animation;
        animation.drawable = this;
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        Rect rect = new Rect();
        // getClipBounds returns false for an empty clip, so nothing is drawn for empty bounds, an
        // invisible drawable or a fully clipped canvas.
        if (!getBounds().isEmpty() && isVisible() && canvas.getClipBounds(rect)) {
            canvas.save();
            DrawingDelegate<S> drawingDelegate = this.mSpec;
            float growFraction = getGrowFraction();
            drawingDelegate.spec.validate();
            drawingDelegate.adjustCanvas(canvas, growFraction);
            this.mSpec.drawTrack(canvas, this.paint);
            // segmentPositions holds one start/end pair per color, and segment i reads entries 2i
            // and 2i+1. Three colors therefore need six positions, and the third segment uses
            // indices 4 and 5.
            int i = 0;
            while (true) {
                IndicatorState<ObjectAnimator> indicatorState = this.mIndicatorState;
                if (i >= indicatorState.segmentColors.length) {
                    break;
                }
                DrawingDelegate<S> delegate = this.mSpec;
                Paint indicatorPaint = this.paint;
                float[] positions = indicatorState.segmentPositions;
                float start = positions[i * 2];
                float end = positions[(i * 2) + 1];
                int[] colors = indicatorState.segmentColors;
                int color = colors[i];
                delegate.drawIndicator(canvas, indicatorPaint, start, end, color);
                i++;
            }
            // Pairs with save() above, undoing the delegate's canvas adjustment before other
            // drawing happens.
            canvas.restore();
        }
    }

    @Override
    public final boolean setVisibleWithAnimation(boolean visible, boolean restart, boolean animate) {
        boolean visibleWithAnimation = super.setVisibleWithAnimation(visible, restart, animate);
        // The animators are cancelled whenever the base call leaves the drawable not running, for
        // example after it is hidden.
        if (!isRunning()) {
            this.mIndicatorState.cancelAnimators();
        }
        float durationScale = TrailWatchConsumer.getAnimatorDurationScale(this.context.getContentResolver());
        if (visible) {
            // The animators start when the drawable is shown with animate set. On API 21 and below
            // they also start while the system animator duration scale is above zero.
            if (animate || (Build.VERSION.SDK_INT <= 21 && durationScale > 0.0f)) {
                this.mIndicatorState.startAnimators();
            }
        }
        return visibleWithAnimation;
    }

    @Override
    public final int getIntrinsicHeight() {
        return mSpec.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return mSpec.getPreferredWidth();
    }
}
