/*
 * Draws a two-handle trim bar over a frame timeline and turns drags into 0–100 values for
 * OnRangeSeekBarListener callbacks. Handle 0 sits on the right (60% of the width at start) and
 * handle 1 on the left (40%). The span between them is the kept range, filled with
 * outerShadowPaint, while the parts outside get innerShadowPaint. onMeasure places the handles
 * once and reports onRangeInitialized. onTouchEvent picks a handle on ACTION_DOWN and moves it
 * through updateHandle, which recomputes its value and fires onRangeChanged; seek start and end
 * are reported too.
 */
package app.lanravo.selravo.vlogging.trimcut.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.lanravo.R;
import app.lanravo.selravo.vlogging.trimcut.interfaces.OnRangeSeekBarListener;
import app.lanravo.selravo.vlogging.trimcut.utils.UnitConverter;

import java.util.ArrayList;
import java.util.List;

public class DualRangeSeekBars extends View {
    /**
     * Measured width from onMeasure; 0 until the first measure pass.
     */
    public int viewWidth;
    /**
     * minPosition and maxPosition bound a handle's left x; onMeasure sets them to 0 and viewWidth
     * minus handleWidth.
     */
    public float minPosition;
    public float maxPosition;
    /**
     * viewWidth minus handleWidth, set by updateRange after the first layout; it scales the
     * playhead and caps the gap between handles.
     */
    public float selectableWidth;
    /**
     * Read only by resetHandles, which seeds handle i's value with i times this.
     */
    public float handleSpacing;
    public List<OnRangeSeekBarListener> listeners;
    public List<Handle> handles;
    public Paint borderPaint;
    public Paint outerShadowPaint;
    public Paint innerShadowPaint;
    public float handleWidth;
    /**
     * height is the bar height in pixels; padding is the 2 dp border thickness, recomputed on each
     * draw.
     */
    public int height, padding = 0;

    /**
     * Handle being dragged: 0 or 1, or -1 after a touch down that hit no handle.
     */
    public int selectedIndex = 0;


    public boolean showPlayhead = false;
    /**
     * A 0–100 percentage of selectableWidth; with playheadFlag set the marker is drawn only to the
     * right of handle 0's left edge.
     */
    public float playheadPosition = 0;
    public boolean playheadFlag = false;
    /**
     * True until the first onMeasure places the handles and notifies listeners.
     */
    public boolean needsLayout;

    public DualRangeSeekBars(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Needs viewWidth to be known; onMeasure calls it once, on the first layout.
     */
    public void updateRange() {
        selectableWidth = viewWidth - handleWidth;
    }

    {
        // The instance initializer runs after super() and before the constructor body, so handles
        // and handleWidth exist when the constructor reads them.
        handles = Handle.createHandles(getResources());
        handleWidth = Handle.firstHandleWidth(handles);
    }

    /**
     * Puts the handles back at 60% and 40% of the width and zeroes the playhead. Values become i
     * times handleSpacing rather than being derived from positions, and no listener is told.
     */
    public void resetHandles() {

        for (int i = 0; i < handles.size(); i++) {
            Handle handle = handles.get(i);
            handle.setValue(i * handleSpacing);
            if (i == 0)
                handle.setPosition((float) (viewWidth * 0.6));
            else if (i == 1)
                handle.setPosition((float) (viewWidth * 0.4));
        }

        playheadPosition = 0f;
        playheadFlag = false;
        invalidate();


    }


    public DualRangeSeekBars(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        height = Handle.firstHandleHeight(handles);
        // The bar height used for drawing and measuring comes from this dimension resource.
        height = getContext().getResources().getDimensionPixelOffset(R.dimen.frames_timeline_height);

        setFocusable(true);
        setFocusableInTouchMode(true);
        // Makes the next onMeasure place the handles and send onRangeInitialized.
        needsLayout = true;
        initializePaint();
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 2 dp in pixels; UnitConverter throws IllegalArgumentException if BaseUtils.appContext is
        // not set.
        padding = UnitConverter.dpToPx(2);

        // The top and bottom border strips run only outside the selection. One runs from the left
        // edge to handle 1, the other from handle 0's right edge to the view's right edge.
        canvas.drawRect(new Rect(padding, 0,
                (int) handles.get(1).getPosition(), padding), borderPaint);
        canvas.drawRect(new Rect((int) (handles.get(0).getPosition() + handleWidth), 0,
                getWidth() - padding, padding), borderPaint);
        canvas.drawRect(new Rect(padding, height - padding,
                (int) handles.get(1).getPosition(), height), borderPaint);
        canvas.drawRect(new Rect((int) (handles.get(0).getPosition() + handleWidth), height - padding,
                getWidth() - padding, height), borderPaint);


        // The left and right edge strips span the full height.
        canvas.drawRect(new Rect(0, 0,
                padding, height), borderPaint);
        canvas.drawRect(new Rect(getWidth() - padding, 0,
                getWidth(), height), borderPaint);

        if (!handles.isEmpty()) {
            for (Handle h : handles) {
                if (h.getIndex() == 0)
                    canvas.drawBitmap(h.getBitmap(), h.getPosition(), 0, null);
                else
                    canvas.drawBitmap(h.getBitmap(), h.getPosition(), 0, null);
            }
        }

        // Shades the trimmed-off parts: right of handle 0's right edge, and left of handle 1's
        // left edge.
        if (!handles.isEmpty()) {
            for (Handle h : handles) {
                if (h.getIndex() == 0) {
                    float start = h.getPosition() + handleWidth;
                    if (start < maxPosition)
                        canvas.drawRect(new Rect((int) start, padding, viewWidth - padding, height - padding), innerShadowPaint);
                } else {
                    float end = h.getPosition();
                    if (end > minPosition)
                        canvas.drawRect(new Rect(padding, padding, (int) end, height - padding), innerShadowPaint);
                }
            }

            // The kept range runs from handle 1's right edge to handle 0's left edge. For example,
            // handle 1 at 400, handle 0 at 600 and handleWidth 50 fill x 450 to 600.
            float handleOnePosition = handles.get(0).getPosition();
            float handleTwoPosition = handles.get(1).getPosition() + handleWidth;
            canvas.drawRect(new Rect((int) handleTwoPosition, 0, (int) (handleOnePosition), height), outerShadowPaint);
        }

        if (showPlayhead) {

            // Converts the 0–100 playhead value to pixels; for example, 50 with selectableWidth
            // 950 gives x 475. The bar is padding pixels wide and drawn only between padding and
            // selectableWidth.
            int distance = (int) ((playheadPosition / 100f) * selectableWidth);

            if (distance >= padding && distance <= selectableWidth) {
                if (!playheadFlag) {
                    canvas.drawRect(new Rect(distance, padding,
                            distance + padding, height - padding), borderPaint);
                } else if (playheadFlag && distance > handles.get(0).getPosition()) {
                    canvas.drawRect(new Rect(distance, padding,
                            distance + padding, height - padding), borderPaint);
                }
            }
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The wanted width is the padding plus the suggested minimum; resolveSizeAndState lets the
        // parent's spec override it.
        int widthSize = getPaddingLeft() + getPaddingRight()
                + getSuggestedMinimumWidth();
        viewWidth = resolveSizeAndState(widthSize, widthMeasureSpec, 1);

        // Height is the bar height plus vertical padding and one extra pixel.
        int heightSize = getPaddingTop() + getPaddingBottom()
                + height + 1;
        int viewHeight = resolveSizeAndState(heightSize, heightMeasureSpec, 1);

        setMeasuredDimension(viewWidth, viewHeight);


        // The limits are recomputed on every measure, but the handles are placed only on the first
        // pass.
        minPosition = 0;
        maxPosition = viewWidth - handleWidth;

        if (needsLayout) {

            for (int i = 0; i < handles.size(); i++) {
                Handle handle = handles.get(i);

                if (i == 0)
                    handle.setPosition((float) (viewWidth * 0.6));
                else if (i == 1)
                    handle.setPosition((float) (viewWidth * 0.4));
                // Example: viewWidth 1000 and handleWidth 50 give maxPosition 950. Handle 0 at 600
                // then gets a value of about 66.5, and handle 1 at 400 about 39.1.
                handle.setValue(valueAt(i, handle.getPosition()));
            }

            // Only the handle at selectedIndex is reported to listeners.
            int handleIndex = selectedIndex;
            float value = handles.get(handleIndex).getValue();
            if (listeners != null) {
                for (OnRangeSeekBarListener listener : listeners) {
                    listener.onRangeInitialized(this, handleIndex, value);
                }
            }

            needsLayout = false;
            // The only place selectableWidth is set, once the handles are placed.
            updateRange();
        }


    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float xDownPos = event.getX();

        int handleIndex;

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {

                // Hit zones reach 50 px into the selection and 20 px outward. With handles at 600
                // and 400 and width 50, handle 0 covers 580–700 and handle 1 covers 350–470. If
                // both match, handle 1 wins because it is tested last.
                handleIndex = -1;

                if (!handles.isEmpty()) {

                    for (int i = 0; i < handles.size(); i++) {
                        if (i == 0) {
                            float minHitArea = handles.get(i).getPosition() - 20f;
                            if (xDownPos <= handles.get(i).getPosition() + handleWidth + 50f && xDownPos >= minHitArea)
                                handleIndex = handles.get(i).getIndex();
                        } else if (i == 1) {
                            float maxHitArea = handles.get(i).getPosition() + handleWidth + 20f;
                            if (xDownPos >= handles.get(i).getPosition() - 50f && xDownPos <= maxHitArea)
                                handleIndex = handles.get(i).getIndex();
                        }
                    }
                }

                selectedIndex = handleIndex;

                // Returning false declines the gesture, so no MOVE or UP arrives for it and
                // selectedIndex stays -1.
                if (handleIndex == -1)
                    return false;

                // getIndex() is used as the list position, so each handle's index must match its
                // place in handles.
                Handle handle = handles.get(handleIndex);
                // The touch offset holds the last x applied to the handle; ACTION_MOVE measures
                // delta from it.
                handle.setTouchOffset(xDownPos);
                int handleIdx = selectedIndex;
                float value = handle.getValue();
                notifySeekStart(handleIdx, value);
                return true;
            }
            // A cancelled drag is reported through onSeekEnd just like a release.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                handleIndex = selectedIndex;
                if (handleIndex == -1)
                    return false;
                Handle handle = handles.get(handleIndex);
                int handleIdx = selectedIndex;
                float value = handle.getValue();
                notifySeekEnd(handleIdx, value);
                return true;
            }

            case MotionEvent.ACTION_MOVE:

                Handle handle0 = handles.get(selectedIndex);
                // handle1 here is the other handle, not necessarily index 1.
                Handle handle1 = handles.get((selectedIndex == 0) ? 1 : 0);

                float delta = xDownPos - handle0.getTouchOffset();
                float value = handle0.getPosition() + delta;

                // The right handle clamps at maxPosition and stops at the other handle's right
                // edge, so the two cannot overlap.
                if (selectedIndex == 0) {

                    // The clamping branches leave the touch offset unchanged, so later deltas
                    // count from the last unclamped point.
                    if (value >= maxPosition)
                        handle0.setPosition(maxPosition);
                    else if (value <= handle1.getPosition() + handleWidth)
                        handle0.setPosition(handle1.getPosition() + handleWidth);
                    else {
                        constrainHandles(handle0, handle1, delta, true);
                        handle0.setPosition(handle0.getPosition() + delta);
                        handle0.setTouchOffset(xDownPos);
                    }
                } else if (selectedIndex == 1) {

                    // The left handle clamps at minPosition and stops handleWidth before the other
                    // handle.
                    if (value <= minPosition)
                        handle0.setPosition(minPosition);
                    else if (value + handleWidth >= handle1.getPosition())
                        handle0.setPosition(handle1.getPosition() - handleWidth);
                    else {
                        constrainHandles(handle0, handle1, delta, true);
                        handle0.setPosition(handle0.getPosition() + delta);
                        handle0.setTouchOffset(xDownPos);
                    }
                }

                // Recomputes the dragged handle's value and sends onRangeChanged for it.
                updateHandle(selectedIndex, handle0.getPosition());
                invalidate();
                return true;
            default:
                return false;

        }
    }


    /**
     * When dragging left, a gap to the other handle wider than selectableWidth pulls the other
     * handle along, and it is reported as index 1. For example, with selectableWidth 950, a handle
     * at 10, delta -20 and the other at 1000, the gap is 1010, so the other moves to 940.
     */
    public final void constrainHandles(@NonNull Handle handle0, @NonNull Handle handle1, float delta, boolean dragging) {

        if (dragging && delta < 0) {
            float maxDiff = selectableWidth;
            float diff = handle1.getPosition() - (handle0.getPosition() + delta);
            if (diff > maxDiff) {
                handle1.setPosition(handle0.getPosition() + delta + maxDiff);
                updateHandle(1, handle1.getPosition());
            }
        } else if (!dragging && delta > 0) {
            float maxDiff = selectableWidth;
            float diff = handle1.getPosition() + delta - handle0.getPosition();
            if (diff > maxDiff) {
                handle0.setPosition(handle1.getPosition() + delta - maxDiff);
                updateHandle(0, handle0.getPosition());
            }
        }
    }

    /**
     * Stores the position, derives the 0–100 value with valueAt, notifies onRangeChanged and
     * redraws.
     */
    public final void updateHandle(int handleIndex, float position) {
        handles.get(handleIndex).setPosition(position);
        if (handleIndex < handles.size() && !handles.isEmpty()) {

            Handle handle = handles.get(handleIndex);
            handle.setValue(valueAt(handleIndex, handle.getPosition()));
            if (listeners != null) {
                float newValue = handle.getValue();
                for (OnRangeSeekBarListener listener : listeners) {
                    listener.onRangeChanged(this, handleIndex, newValue);
                }
            }
        }

        invalidate();
    }

    /**
     * Maps x to a percentage of maxPosition, then shifts it by the handle width's share of the
     * range. Handle 0 is shifted up by its own share; handle 1 is shifted down by the share left
     * above it. Results are clamped to 0–100.
     */
    private float valueAt(int handleIndex, float position) {
        float range = maxPosition;
        float percentage = position * 100f / range;

        float value;
        if (handleIndex == 0) {
            value = percentage * handleWidth / 100f * 100f / range + percentage;
        } else {
            value = percentage - (100f - percentage) * handleWidth / 100f * 100f / range;
        }
        return Math.max(0f, Math.min(100f, value));
    }

    /**
     * Colours come from color resources; the constructor calls this once.
     */
    private void initializePaint() {

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.borderColor));

        outerShadowPaint = new Paint();
        outerShadowPaint.setAntiAlias(true);
        outerShadowPaint.setColor(ContextCompat.getColor(getContext(), R.color.outerShadowColor));


        innerShadowPaint = new Paint();
        innerShadowPaint.setAntiAlias(true);
        innerShadowPaint.setColor(ContextCompat.getColor(getContext(), R.color.innerShadowColor));
    }

    /**
     * The list is created on first add, and the same listener can be added more than once.
     */
    public void addListener(OnRangeSeekBarListener listener) {
        if (listeners == null)
            listeners = new ArrayList<>();
        listeners.add(listener);
    }

    /**
     * The playhead is hidden on seek start only when at least one listener is registered.
     */
    private void notifySeekStart(int handleIndex, float value) {

        if (listeners != null) {
            showPlayhead = false;
            for (OnRangeSeekBarListener listener : listeners) {
                listener.onSeekStart(this, handleIndex, value);
            }
        }
    }

    private void notifySeekEnd(int handleIndex, float value) {
        if (listeners != null) {
            for (OnRangeSeekBarListener listener : listeners) {
                listener.onSeekEnd(this, handleIndex, value);
            }
        }
    }

    /**
     * isFirstHalf sets playheadFlag, which limits the marker to the right of handle 0; the marker
     * stays shown until the next seek start.
     */
    public void setPlayhead(float playheadPosition, boolean isFirstHalf) {
        this.playheadFlag = isFirstHalf;
        this.playheadPosition = playheadPosition;
        showPlayhead = true;
        invalidate();

    }
}
