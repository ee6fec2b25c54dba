/*
 * Draws and drives a two-handle trim selector where handle 0 is the left bound and handle 1 the
 * right, and each HandleSprite in handles keeps a pixel position in y, a percentage in x and a
 * drag anchor in scale. Touch events pick and move one handle within clamps, pushNeighbor may drag
 * the other so the span stays within usableWidth, and setHandlePosition turns pixels into
 * percentages through computePercent and reports onProgress. The first onMeasure puts the handles
 * at both ends and calls updateRange, which fixes usableWidth to that full span. onDraw shades
 * everything outside the pair, fills the span between them and draws an optional marker set by
 * setMarker.
 */
package app.lanravo.selravo.vlogging.trimcut.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.lanravo.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import obfuscated.HandleSprite;
import obfuscated.ToastUtils;
import obfuscated.ValueListener;
import androidx.core.content.ContextCompat;

public class TrimControlsView extends View {

    /**
     * Slot in handles of the handle being dragged, or -1 after a touch that hits neither.
     */
    public int activeIndex = 0;
    /**
     * Receivers of onStart, onProgress, onEnd and onError; every notification checks it for null.
     */
    public ArrayList listeners;

    public Vector handles;
    /**
     * handles is assigned inside this initializer, which runs before the constructor body, so the
     * constructor can read element 0; that element's width is used for both handles.
     */
    public float handleWidth = ((HandleSprite) (handles = (Vector) HandleSprite.createHandles(getResources())).get(0)).width;

    public boolean needsLayout;

    /**
     * Percentage handle i gets on first layout, as percentScale × i: 0 for handle 0, 100 for
     * handle 1.
     */
    public float percentScale;
    public int frameHeight;

    public int viewWidth;
    public int borderWidth = 0;
    /**
     * Set only by updateRange to the pixel gap between the handles, which on first layout equals
     * rightLimit; pushNeighbor treats it as the widest allowed span and onDraw scales the marker
     * by it.
     */
    public float usableWidth;

    public Paint borderPaint;
    public Paint outerShadowPaint;
    public Paint innerShadowPaint;

    public boolean markerVisible = false;
    public float markerPercent = 0;
    /**
     * Largest left-edge pixel position that keeps a handle inside the view, recomputed on every
     * measure and used as the 100% reference.
     */
    public float rightLimit;
    public TrimControlsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TrimControlsView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int handleHeight = ((HandleSprite) handles.get(0)).height;
        percentScale = 100.0f;

        frameHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.frames_timeline_height);
        setFocusable(true);
        setFocusableInTouchMode(true);
        needsLayout = true;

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
     * Returns the handle Vector itself, so changes made through it act on this view.
     */
    public List<HandleSprite> getHandles() {
        return handles;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {


        float touchX = 0;
        HandleSprite thumbMark;
        HandleSprite thumbMarkOther;
        float diff;

        touchX = event.getX();

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                activeIndex = -1;

                // Hit zones: handle 0 from 80px left of its edge to two handle widths right of it,
                // handle 1 from one handle width left of its edge to 80px past its right side.
                // With handle 0 at 0 and width 40 its zone is −80 to 80; slot 1 is tested last and
                // wins when both match.
                if ( !handles.isEmpty())
                {
                    for (int i = 0; i < handles.size(); i++) {
                        if (i == 0) {
                            float min = ((HandleSprite)(handles.get(i))).y;
                            float max = min + (2.0f * handleWidth);

                            if ((touchX >= ( ((HandleSprite)(handles.get(i))).y - 80.0f))  && (touchX <= max) ) {
                                activeIndex = ((HandleSprite)(handles.get(i))).handleIndex;
                            }

                        } else if (i == 1) {

                            float min = ((HandleSprite)(handles.get(i))).y - handleWidth;
                            if ((touchX <=     (((HandleSprite)(handles.get(i))).y + handleWidth + 80.0f) ) && (touchX >= min) ) {
                                activeIndex = ((HandleSprite)(handles.get(i))).handleIndex;
                            }
                        }
                    }
                }

                // Refusing ACTION_DOWN makes the framework send no more of this gesture here, so
                // MOVE and UP see a valid activeIndex.
                if(activeIndex ==-1) {
                    return false;
                }

                ((HandleSprite)(handles.get(activeIndex))).scale = touchX;

                if (listeners != null)
                {
                    // The marker is hidden during a drag only when listeners is set.
                    markerVisible = false;

                    {
                        Iterator it = listeners.iterator();

                        while (it.hasNext())
                        {
                            ((ValueListener) it.next()).onStart(this);
                        }

                    }
                }

                return true;

            case MotionEvent.ACTION_MOVE:

                thumbMark = (HandleSprite) handles.get(activeIndex);
                thumbMarkOther = (HandleSprite) handles.get(activeIndex == 0?1:0);

                diff = touchX - thumbMark.scale;

                if (activeIndex == 0)
                {
                    // At the left edge the push gets the exact distance to 0 as delta, so the
                    // right handle is checked against the left handle's final position.
                    if(thumbMark.y + diff <= 0) {
                        pushNeighbor(thumbMark, thumbMarkOther, -thumbMark.y, true);
                        thumbMark.y = 0;
                    } else if (thumbMark.y + diff + handleWidth >= thumbMarkOther.y)
                    {
                        // The left handle stops one handle width before the right handle.
                        thumbMark.y = thumbMarkOther.y - handleWidth;
                    }
                    else
                    {
                        pushNeighbor(thumbMark, thumbMarkOther, diff, true);
                        thumbMark.y += diff;
                        thumbMark.scale = touchX;
                    }

                } else
                {
                    // For the right handle the left one is passed as active and this one as other,
                    // which is the order pushNeighbor's right-handle branch expects; at the clamp
                    // delta is the remaining distance to rightLimit.
                    if(thumbMark.y + diff >= rightLimit ) {
                        pushNeighbor(thumbMarkOther, thumbMark, rightLimit - thumbMark.y, false);
                        thumbMark.y = rightLimit ;

                    }  else if (thumbMark.y + diff <= thumbMarkOther.y + thumbMarkOther.width)
                    {
                        // The right handle cannot pass left of the left handle's right edge.
                        thumbMark.y = thumbMarkOther.y + thumbMark.width;
                    } else {
                        pushNeighbor(thumbMarkOther, thumbMark, diff, false);
                        thumbMark.y += diff;
                        thumbMark.scale = touchX;
                    }
                }
                // Runs after every branch, so each move event recomputes the percentage and sends
                // onProgress.
                setHandlePosition(activeIndex, thumbMark.y);
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
                if(activeIndex == -1) {
                    return false;
                }

                thumbMark = (HandleSprite) handles.get(activeIndex);

                // Release reports through dispatchChanged, which sends onEnd.
                dispatchChanged(this, activeIndex, thumbMark.x);
                return true;
        }
        return false;
    }

    public final void updateRange()
    {
        // usableWidth becomes the current pixel span between the handles; the two dispatchChanged
        // calls that follow give each listener onEnd twice.
        usableWidth = ((HandleSprite)handles.get(1)).y - ((HandleSprite)handles.get(0)).y;
        dispatchChanged(this, 0, ((HandleSprite)handles.get(0)).x);
        dispatchChanged(this, 1, ((HandleSprite)handles.get(1)).x);
    }

    // Moves the opposite handle along so the selected range never exceeds usableWidth.
    public final void pushNeighbor(@NonNull HandleSprite active, @NonNull HandleSprite other, float delta, boolean activeIsLeft)
    {

        // From the drag code, active is the left handle in both branches and other the right. Left
        // handle moving left: usableWidth 500, left 300, right 700 and delta −150 give a span of
        // 550, so the right handle is pulled to 650.
        boolean isMovingLeft = delta < 0;

        if (activeIsLeft && isMovingLeft)
        {
            if (other.y - (active.y + delta) > usableWidth) {
                other.y = (active.y + delta) + usableWidth;
                // Index 1 is fixed because other is the right handle here; its percentage is
                // recomputed and reported.
                setHandlePosition(1, other.y);
            }

        } else if (!activeIsLeft && delta > 0)
        {
            // Right handle moving right: left 100, right 600, delta 50 and usableWidth 500 give a
            // span of 550, so the left handle follows to 150.
            if ((other.y + delta) - active.y > usableWidth)
            {
                active.y = (other.y + delta) - usableWidth;
                setHandlePosition(0, active.y);
            }
        }
    }

    // Converts a handle position into a percentage, corrected for the handle width.
    public final float computePercent(int actualIndex, float y) {

        float x;
        float width;
        // Raw share of rightLimit, shifted by the handle width on the same scale; rightLimit must
        // already be set by onMeasure. rightLimit 960, handleWidth 40 and y 480 give x 50, about
        // 52.08 for handle 0 and 47.92 for handle 1; handle 0 at 0 and handle 1 at rightLimit give
        // exactly 0 and 100.
        x = (y * 100) / rightLimit;

        float padding = (100f - x);

        float b = x;

        if (actualIndex == 0)
        {
            width = (handleWidth * x) / 100;
            return b + (width * 100) / rightLimit;
        }

        width = (padding * handleWidth) / 100;
        return b - (width * 100) / rightLimit;
    }



    /**
     * index and percentage are not forwarded: each listener gets only onEnd with the view.
     */
    public final void dispatchChanged(TrimControlsView view, int index, float percentage)
    {
        if (listeners != null)
        {
            Iterator iterator = listeners.iterator();

            while(iterator.hasNext())
            ((ValueListener) iterator.next()).onEnd(view);

        }

    }

    /**
     * Stores the pixel position, then the percentage from computePercent without clamping, hides
     * the marker and sends onProgress when listeners is set; it redraws in every case.
     */
    public final void setHandlePosition(int index, float x)
    {
        ((HandleSprite) handles.get(index)).y = x;
        if( (index >= handles.size()) || (handles.isEmpty()))
        {


        } else {

            ((HandleSprite) handles.get(index)).x = computePercent(index,
                    ((HandleSprite) handles.get(index)).y);

            if( listeners != null) {
                markerVisible = false;
                float percent = ((HandleSprite) handles.get(index)).x;
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    ((ValueListener) iterator.next()).onProgress(this, index, percent);
                }
            }
        }

        invalidate();
    }

    /**
     * percent is a share of usableWidth, measured from the view's left edge.
     */
    public final void setMarker(float percent) {

        markerPercent = percent;
        markerVisible = true;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


            // Recomputed on every draw from ToastUtils.dpToPx(2).
            borderWidth = ToastUtils.dpToPx(2);

                // Top and bottom border strips cover only the span between the handles.
                canvas.drawRect(new Rect((int) (getHandles().get(0).y + handleWidth),
                        0,
                        (int) getHandles().get(1).y,
                        borderWidth
                ), borderPaint);

                canvas.drawRect(new Rect(
                        (int) (getHandles().get(0).y + handleWidth),
                        frameHeight - borderWidth, (int) getHandles().get(1).y,
                        frameHeight), borderPaint);

        if (!handles.isEmpty()) {

            Iterator it = handles.iterator();
            while (it.hasNext())
            {
                HandleSprite sprite = (HandleSprite) it.next();
                if (sprite.handleIndex == 0)
                {
                    canvas.drawBitmap(sprite.bitmap, sprite.y, 0.0f, null);
                } else
                {
                    canvas.drawBitmap(sprite.bitmap, sprite.y, 0.0f, null);
                }
            }
        }


        if (!handles.isEmpty()) {
            Iterator it =  handles.iterator();
            while (it.hasNext())
            {
                HandleSprite sprite = (HandleSprite) it.next();
                if (sprite.handleIndex == 0) {

                    // Outside the pair, full height in outerShadowPaint: left of handle 0 while it
                    // is past 0, and right of handle 1 while it is short of rightLimit.
                    if(sprite.y > 0)
                    canvas.drawRect(new Rect(0, 0, (int) sprite.y, frameHeight), outerShadowPaint);

                } else if( sprite.y < rightLimit)
                {

                    canvas.drawRect(new Rect((int) (sprite.y + handleWidth), 0, viewWidth, frameHeight), outerShadowPaint);
                }
            }

            float start = ((HandleSprite) this.handles.get(0)).y + this.handleWidth;
            float end = ((HandleSprite) this.handles.get(1)).y;

            // The span between the handles is filled inside the top and bottom borders.
            canvas.drawRect(new Rect((int) start, this.borderWidth, (int) end, this.frameHeight - this.borderWidth), innerShadowPaint);

        }
        if (this.markerVisible) {

            float totalWidth = this.usableWidth;
            float percent = this.markerPercent;

            // 99 and 100 snap to borderWidth + 2 pixels left of handle 1. The marker is drawn only
            // strictly between the handles and not past usableWidth: usableWidth 960 and percent
            // 25 give 240, shown only if handle 0's right edge is left of 240 and handle 1 is
            // right of it.
            int pos = (int) ((percent / 100f) * totalWidth);
            if (percent == 99f || percent == 100f) {
                pos = ((int) ((HandleSprite) this.handles.get(1)).y) - (this.borderWidth + 2);
            }
            float position = (float) pos;
            if (position > ((HandleSprite) this.handles.get(0)).y + this.handleWidth && position < ((HandleSprite) this.handles.get(1)).y && position <= this.usableWidth) {

                canvas.drawRect(new Rect(pos, this.borderWidth, pos + this.borderWidth, this.frameHeight - this.borderWidth), this.borderPaint);
            }

        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width wanted is padding plus the suggested minimum, resolved against the spec; height is
        // frameHeight plus padding plus one pixel.
        viewWidth = resolveSizeAndState(
                getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                widthMeasureSpec,
                1);
        setMeasuredDimension(viewWidth, resolveSizeAndState(
                getPaddingBottom() + getPaddingTop() + frameHeight + 1,
                heightMeasureSpec,
                1));

        // Updated on every measure, while the handles are placed only on the first.
        rightLimit = (float)viewWidth - handleWidth;
        if (needsLayout)
        {
            int index = 0;

            // Handle i goes to rightLimit × i pixels and percentScale × i percent: handle 0 at 0
            // and 0%, handle 1 at rightLimit and 100%.
            while (index < handles.size())
            {
                ((HandleSprite) handles.get(index)).x = percentScale * index;
                ((HandleSprite) handles.get(index)).y = rightLimit * index;
                index++;
            }
            float activePercent = ((HandleSprite) handles.get(activeIndex)).x;
            if (listeners != null)
            {

                {
                    // Listeners get onError once the initial positions are set.
                    Iterator it = listeners.iterator();

                    while (it.hasNext())
                        ((ValueListener) it.next()).onError(this);

                }
            }
            needsLayout = false;
            // Runs after placement, so usableWidth becomes rightLimit, the full span.
            updateRange();
        }

    }

}
