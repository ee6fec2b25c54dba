/*
 * Turns a button into a spinner and back. startProgress saves and blanks the text, disables
 * clicks, and starts a one-second, endlessly repeating linear 0–360 animation. Each update stores
 * the angle in sweepStart and redraws, and onDraw then draws a 270-degree arc starting at that
 * angle. stopProgress cancels the animations and restores the text and clicks. A non-null mState
 * marks the progress phase, so repeated starts or stops do nothing.
 */
package app.lanravo.ui.widgets.progressbutton;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A publish button that turns into a spinning circle while its upload runs: startProgress (or
 * showProgress) hides the text, stops clicks and spins; stopProgress brings the button back.
 * mState holds the running animations.
 */
public class CircularProgressButton extends AppCompatButton {
    public ProgressButtonState mState;
    public CharSequence idleText;
    public float sweepStart;
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF arcBounds = new RectF();

    public CircularProgressButton(Context context) {
        super(context);
        init();
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircularProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        arcPaint.setStyle(Paint.Style.STROKE);
        // The 4 dp stroke is converted to pixels, so density 2.75 gives 11 px. The arc takes the
        // text colour once, at construction.
        arcPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        arcPaint.setColor(getCurrentTextColor());
    }

    public boolean isInProgress() {
        return mState != null;
    }

    public void startProgress() {
        // A second start while spinning returns here, so idleText keeps the real label instead of
        // the blank one.
        if (mState != null) {
            return;
        }
        idleText = getText();
        setText("");
        setClickable(false);
        ProgressButtonState state = new ProgressButtonState();
        state.progressAnimator = ValueAnimator.ofFloat(0f, 360f);
        state.progressAnimator.setDuration(1000);
        state.progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
        state.progressAnimator.setInterpolator(new LinearInterpolator());
        state.progressAnimator.addUpdateListener(animation -> {
            sweepStart = (float) animation.getAnimatedValue();
            invalidate();
        });
        state.animatorSet = new AnimatorSet();
        state.animatorSet.play(state.progressAnimator);
        // mState is set before the animation starts, so the first update's redraw already finds it
        // and draws the arc.
        mState = state;
        state.animatorSet.start();
    }

    public void showProgress() {
        startProgress();
    }

    public void stopProgress() {
        ProgressButtonState state = mState;
        if (state == null) {
            return;
        }
        // mState is cleared before cancelling, so a redraw from here on draws no arc. Removing the
        // listener stops late updates from touching sweepStart.
        mState = null;
        if (state.animatorSet != null) {
            state.animatorSet.cancel();
        }
        if (state.progressAnimator != null) {
            state.progressAnimator.removeAllUpdateListeners();
            state.progressAnimator.cancel();
        }
        setText(idleText);
        setClickable(true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mState != null) {
            // The arc fits a square of 60% of the shorter side, centred in the button. A 300×120
            // button gives a 72 px square at left 114 and top 24.
            float size = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - size) / 2f;
            float top = (getHeight() - size) / 2f;
            arcBounds.set(left, top, left + size, top + size);
            // A 270-degree arc leaves a 90-degree gap that turns with sweepStart. Passing false
            // draws no lines to the centre.
            canvas.drawArc(arcBounds, sweepStart, 270f, false, arcPaint);
        }
    }
}
