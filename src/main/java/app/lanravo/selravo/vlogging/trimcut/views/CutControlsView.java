/*
 * Draws and drives a two-handle cut selector over a frame strip, where each HandleSprite in
 * handles keeps a pixel position in y, a percentage in x and a drag anchor in scale. Touch events
 * pick a handle, move it within clamps and hand it to setHandlePosition, which turns the pixel
 * position into a 0–100 percentage through computePercent and reports it to each ValueListener via
 * onProgress. onMeasure has to run before dragging or drawing gives sensible results, since it
 * sets rightLimit, the first handle positions and usableWidth. Handle 0 starts right of handle 1;
 * onDraw fills the strips outside the pair with innerShadowPaint, the span between them with
 * outerShadowPaint, and draws an optional marker set by setMarker.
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
import java.util.Vector;

import obfuscated.HandleSprite;
import obfuscated.ToastUtils;
import obfuscated.ValueListener;
import androidx.core.content.ContextCompat;

public class CutControlsView extends View {

    /**
     * Slot in handles of the handle being dragged; ACTION_DOWN sets it to -1 when no handle is
     * hit, and ACTION_MOVE uses it both as a list index and to choose handle 0's or handle 1's
     * clamps.
     */
    public int activeIndex = 0;

    /**
     * Receivers of onStart, onProgress, onEnd and onError; nothing in this view creates the list,
     * so every notification checks it for null and is skipped while it is unset.
     */
    public ArrayList listeners;

    public Vector handles;
    /**
     * The initializer assigns handles as a side effect, and field initializers run before the
     * constructor body, so handles is already filled when the constructor reads element 0; the
     * width of element 0 is used for both handles.
     */
    public float handleWidth = ((HandleSprite) (handles = (Vector) HandleSprite.createHandles(getResources())).get(0)).width;

    /**
     * True until the first onMeasure places the handles; cleared there so later measures keep the
     * positions the user dragged to.
     */
    public boolean needsLayout;

    public int frameHeight;
    /**
     * viewWidth minus handleWidth, set only on the first measure; pushNeighbor uses it as the
     * widest allowed gap and onDraw uses it to scale the marker.
     */
    public float usableWidth;

    public int viewWidth;
    public int borderWidth = 0;
    public Paint borderPaint;
    public Paint outerShadowPaint;
    public Paint innerShadowPaint;

    /**
     * Marker state is written by setMarker, hidden again when a drag starts with listeners
     * attached, and read only by onDraw.
     */
    public boolean markerVisible = false;
    public float markerPercent = 0;
    public boolean markerFromEnd = false;

    /**
     * Largest left-edge pixel position at which a handle still fits in the view; recomputed on
     * every measure and used as the 100% reference in computePercent.
     */
    public float rightLimit;

    public CutControlsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CutControlsView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int handleHeight = ((HandleSprite) handles.get(0)).height;

        // frameHeight is the bottom edge of every rectangle onDraw paints, and onMeasure asks for
        // it plus padding plus one pixel.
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

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {

        float currX = 0;
        HandleSprite thumbMark;
        HandleSprite thumbMarkOther;
        float diff;
        currX = event.getX();
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Reset first so a touch that misses both handles leaves -1 and the gesture is
                // refused.
                activeIndex = -1;



                if (!handles.isEmpty())

                {
                    // Hit zones are lopsided: handle 0 accepts 20px left of its edge and 50px past
                    // its right side, handle 1 the mirror, so each grabs more on its outer side.
                    // With handle 0 at 600 and handleWidth 40 its zone is 580 to 690; slot 1 is
                    // tested last and wins if both match.
                    for (int itemSlot = 0; itemSlot < handles.size(); itemSlot++) {
                        if (itemSlot == 0)

                        {
                            float min = ((HandleSprite) handles.get(itemSlot)).y - 20.0f;
                            float max = ((HandleSprite) handles.get(itemSlot)).y + handleWidth + 50.0f;

                            if (currX <= max && currX >= min) {
                                // handleIndex is later used as a list index, so it has to equal
                                // the handle's slot in handles.
                                activeIndex = ((HandleSprite) handles.get(itemSlot)).handleIndex;
                            }

                        } else if (itemSlot == 1) {
                            float min = ((HandleSprite) handles.get(itemSlot)).y - 50.f;
                            float max = ((HandleSprite) handles.get(itemSlot)).y + handleWidth + 20.0f;
                            if (currX >= min && currX <= max) {
                                activeIndex = ((HandleSprite) handles.get(itemSlot)).handleIndex;
                            }
                        }
                    }
                }


                if (activeIndex == -1) {
                    // Returning false on ACTION_DOWN makes the framework stop sending this gesture
                    // to the view, so the MOVE and UP branches run with a valid activeIndex.
                    return false;
                }

                ((HandleSprite) handles.get(activeIndex)).scale = currX;

                if (listeners != null)
                {
                    // The marker is hidden during a drag only when listeners is set.
                    markerVisible = false;
                    Iterator it = listeners.iterator();


                    while (it.hasNext()) {
                        ((ValueListener) it.next()).onStart(this);
                    }


                }

                return true;

            case MotionEvent.ACTION_MOVE:

                thumbMark = (HandleSprite) handles.get(activeIndex);
                thumbMarkOther = (HandleSprite) handles.get(activeIndex == 0 ? 1 : 0);
                // Finger offset from the anchor. The anchor advances only in the unclamped
                // branches, so after a clamp the next offset is still measured from the old
                // anchor: anchor 300, y 500, rightLimit 520 and finger at 340 give diff 40, y
                // clamps to 520 and the anchor stays 300.
                diff = currX - thumbMark.scale;
                // Handle 0 is the right-hand handle: it stops at rightLimit on the right and one
                // handle width past handle 1 on the left, so the two never overlap.
                if (activeIndex == 0)
                {
                    if (thumbMark.y + diff >= rightLimit) {
                        thumbMark.y = rightLimit;
                    } else if (thumbMark.y + diff <= thumbMarkOther.y + handleWidth) {
                        thumbMark.y = thumbMarkOther.y + handleWidth;
                    } else {
                        // The neighbour is checked against this handle's old position plus delta,
                        // so pushNeighbor runs before y is moved.
                        pushNeighbor(thumbMark, thumbMarkOther, diff);
                        thumbMark.y += diff;
                        thumbMark.scale = currX;
                    }
                } else if (thumbMark.y + diff <= 0)
                {
                    // Handle 1, on the left, is kept between pixel 0 and one handle width left of
                    // handle 0.
                    thumbMark.y = 0;
                } else if (thumbMark.y + diff + handleWidth >= thumbMarkOther.y) {
                    thumbMark.y = thumbMarkOther.y - handleWidth;
                } else {

                    pushNeighbor(thumbMark, thumbMarkOther, diff);
                    thumbMark.y += diff;
                    thumbMark.scale = currX;
                }
                // Runs after every branch, clamped or not, so listeners get onProgress with a
                // fresh percentage on each move event.
                setHandlePosition(activeIndex, thumbMark.y);



                invalidate();

                return true;

            case MotionEvent.ACTION_UP:
                if (activeIndex == -1) {
                    return false;
                }
                float percent = ((HandleSprite) handles.get(activeIndex)).x;

                // Each listener gets onEnd with this view and nothing else.
                if (listeners != null)
                {
                    Iterator it = listeners.iterator();


                    while (it.hasNext()) {
                        ((ValueListener) it.next()).onEnd(this);
                    }
                }
                return true;
        }
        return false;
    }

    // Drags the other handle along so the gap between the handles never exceeds usableWidth.
    public final void pushNeighbor(@NonNull HandleSprite active, @NonNull HandleSprite other, float delta)
    {

        // Only leftward moves are acted on. other is kept at most usableWidth right of active's
        // new position: usableWidth 300, active.y 200, delta -50 and other.y 480 give a gap of
        // 330, so other moves to 450.
        boolean isMovingLeft = delta < 0;


        if (isMovingLeft)
        {
            if (other.y - (active.y + delta) > usableWidth) {
                other.y = (active.y + delta) + usableWidth;
                // indexOf finds other's slot so its percentage is recomputed and reported through
                // onProgress.
                setHandlePosition(handles.indexOf(other), other.y);
            }
        }
    }

    // Converts a handle position into a percentage, corrected for the handle width.
    public final float computePercent(int actualIndex, float y) {

        float x;
        float width;
        // Raw share of rightLimit, then shifted by the handle's width on the same scale.
        // rightLimit is 0 until onMeasure runs, so results are only meaningful after measuring.
        // With rightLimit 900, handleWidth 100 and y 450, x is 50, handle 0 returns about 55.56
        // and handle 1 about 44.44.
        x = (y * 100) / rightLimit;
        float padding = (100f - x);


        if (actualIndex == 0)
        {
            width = (handleWidth * x) / 100;
            // Handle 0 gains handleWidth × x / 100 pixels; at y = rightLimit this exceeds 100
            // (111.1 in the example above), which setHandlePosition clamps.
            return x + (width * 100) / rightLimit;
        }

        width = (padding * handleWidth) / 100;
        // Handle 1 loses handleWidth × (100 − x) / 100 pixels; at y = 0 the result is negative and
        // is clamped to 0 by the caller.
        return x - (width * 100) / rightLimit;
    }

    public final void setHandlePosition(int index, float newX) {
        ((HandleSprite) handles.get(index)).y = newX;
        if ((index >= handles.size()  )|| (handles.isEmpty()))
        {
            invalidate();
            return;
        }
        ((HandleSprite) handles.get(index)).x = Math.max(0f, Math.min(100f, computePercent(index, ((HandleSprite) handles.get(index)).y)));
        if (listeners != null)
        {
            float percent = ((HandleSprite) handles.get(index)).x;

            Iterator it = listeners.iterator();


            while (it.hasNext()) {
                ((ValueListener) it.next()).onProgress(this, index, percent);
            }
        }
        invalidate();
    }

    /**
     * percent is a share of usableWidth; fromEnd makes onDraw show the marker only right of handle
     * 0's left edge.
     */
    public final void setMarker(float percent, boolean fromEnd) {

        this.markerFromEnd = fromEnd;
        this.markerPercent = percent;
        this.markerVisible = true;
        invalidate();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Recomputed on every draw from ToastUtils.dpToPx(2); all border and shadow rectangles use
        // it.
        borderWidth = ToastUtils.dpToPx(2);

        {

            // Top and bottom border strips run from the left border to handle 1 and from handle
            // 0's right edge to the right border, with full-height bars at both view edges; no
            // border crosses the span between the handles.
            canvas.drawRect(new Rect(
                            borderWidth,
                            0,
                            (int)((HandleSprite)handles.get(1)).y,
                            borderWidth
                    ), borderPaint);

            canvas.drawRect(new Rect(
                            (int) (((HandleSprite)handles.get(0)).y + handleWidth),
                            0,
                            getWidth() - borderWidth,
                            borderWidth
                    ), borderPaint);

            canvas.drawRect(new Rect(
                            borderWidth,
                            frameHeight - borderWidth,
                            (int)((HandleSprite)handles.get(1)).y,
                            frameHeight
                    ), borderPaint);

            canvas.drawRect(new Rect((int) (((HandleSprite)handles.get(0)).y + handleWidth),
                    frameHeight - borderWidth, getWidth() - borderWidth,
                    frameHeight), borderPaint);

            canvas.drawRect(new Rect(0, 0, borderWidth, frameHeight), borderPaint);
            canvas.drawRect(new Rect(getWidth() - borderWidth, 0, getWidth(), frameHeight), borderPaint);
        }

        if (!handles.isEmpty()) {
            Iterator it = handles.iterator();
            while (it.hasNext()) {

                HandleSprite  thumbMark = (HandleSprite) it.next();
                // Both branches draw alike: each bitmap at its pixel position with its top at 0.
                if (thumbMark.handleIndex == 0) {
                    canvas.drawBitmap(thumbMark.bitmap, thumbMark.y, 0.0f, null);
                } else {
                    canvas.drawBitmap(thumbMark.bitmap, thumbMark.y, 0.0f, null);
                }
            }
        }

        if (!handles.isEmpty()) {


            Iterator it1 = handles.iterator();
            while (it1.hasNext())
            {
                HandleSprite sprite = (HandleSprite) it1.next();
                if (sprite.handleIndex == 0)
                {

                    // Right of handle 0 is filled only while its right edge is short of
                    // rightLimit, and left of handle 1 only while handle 1 is past 0; both fills
                    // stay inside the borders.
                    if (sprite.y + handleWidth < rightLimit) {
                        canvas.drawRect(new Rect((int) (sprite.y + handleWidth), borderWidth, viewWidth - borderWidth, frameHeight - borderWidth), innerShadowPaint);
                    }
                } else if ((sprite.y) > 0) {
                    canvas.drawRect(new Rect(borderWidth, borderWidth, (int)sprite.y, frameHeight - borderWidth), innerShadowPaint);
                }
            }

            // Span from handle 1's right edge to handle 0's left edge gets outerShadowPaint over
            // the full height.
            float handleLeftX = ((HandleSprite) this.handles.get(0)).y;
            float handleRightX = ((HandleSprite) this.handles.get(1)).y + this.handleWidth;


            canvas.drawRect(new Rect((int) handleRightX, 0, (int) handleLeftX, this.frameHeight), outerShadowPaint);


        }
        if (this.markerVisible) {

            float totalWidth = this.usableWidth;
            float percent = this.markerPercent;

            // Marker x is a share of usableWidth from the view's left edge: usableWidth 960 and
            // percent 50 give 480. It is drawn only between borderWidth and usableWidth.
            int pos = (int) ((percent / 100f) * totalWidth);
            if (pos >= borderWidth && pos <= usableWidth) {
                if (!this.markerFromEnd) {
                    canvas.drawRect(new Rect(pos, this.borderWidth, pos + this.borderWidth, this.frameHeight - this.borderWidth), this.borderPaint);
                } else if (this.markerFromEnd && ((float) pos) > ((HandleSprite) this.handles.get(0)).y) {
                    if (this.markerPercent == 100f) {
                        pos = getWidth() - (this.borderWidth * 2) - 2;
                    }
                    canvas.drawRect(new Rect(pos, this.borderWidth, pos + this.borderWidth, this.frameHeight - this.borderWidth), this.borderPaint);
                }
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width wanted is padding plus the suggested minimum, resolved against the spec; the
        // resolved value is also kept in viewWidth for drawing.
        viewWidth = resolveSizeAndState(
                getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                widthMeasureSpec,
                1);
        setMeasuredDimension(viewWidth, resolveSizeAndState(
                getPaddingBottom() + getPaddingTop() + frameHeight + 1,
                heightMeasureSpec,
                1));

        // rightLimit follows every measure, while the handles are placed only on the first.
        rightLimit =  ((float)viewWidth - handleWidth);
        if (needsLayout)
        {
            // First layout sets both percentages to 0 (index × 0), handle 0 at 60% of the width
            // and handle 1 at 40%; viewWidth 1000 and handleWidth 40 give 600 and 400, with
            // rightLimit 960.
            int index = 0;

            while (index < handles.size())
            {
                ((HandleSprite) handles.get(index)).x = index * 0.0f;

                if (index == 0)
                {
                    ((HandleSprite) handles.get(index)).y = (float) ((double)viewWidth * 0.6);
                } else if (index == 1)
                {
                    ((HandleSprite) handles.get(index)).y =(float) ((double)viewWidth * 0.4);
                }

                index++;
            }
            float keyPos = ((HandleSprite) handles.get(activeIndex)).x;
            if (listeners != null)
            {
                // Listeners receive onError once the initial positions are set.
                for (Iterator it = listeners.iterator(); it.hasNext(); )
                {
                    ((ValueListener) it.next()).onError(this);
                }
            }
            needsLayout = false;
            usableWidth = ((float)viewWidth - handleWidth);
        }
    }

}
