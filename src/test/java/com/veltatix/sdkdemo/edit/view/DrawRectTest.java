/*
 * Checks that DrawRect turns raw touches into the right listener callbacks, run under Robolectric
 * on a plain activity. Each test registers a listener that writes one short label per callback
 * into a list, gives the view an outline (and for the first test two part outlines), then sends
 * synthetic MotionEvents straight to onTouchEvent. The list is compared with the expected labels
 * in order. That checks both which callbacks fire and their order. The listener and outline are
 * set before any touch is sent.
 */
package com.veltatix.sdkdemo.edit.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.veltatix.sdkdemo.edit.caption.CaptionTranslationResistance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The compound-caption editor's outline (SelravoCompoundCaptionActivity.initDrawRectListener listens to it): a tap
 * on a part of the selected caption reports that part's index (the editor then opens the text editor for it), a drag
 * inside reports the move, a tap on the delete corner deletes, a tap outside is reported as such. (The editor itself
 * stops at start-up without the Meishe streaming context, which the refused licence never creates.)
 */
@RunWith(RobolectricTestRunner.class)
public class DrawRectTest {
    /**
     * Corners are listed top-left, bottom-left, bottom-right, top-right. For example, rect(100,
     * 100, 300, 300) gives (100,100), (100,300), (300,300), (300,100).
     */
    private static List<PointF> rect(float l, float t, float r, float b) {
        return Arrays.asList(new PointF(l, t), new PointF(l, b), new PointF(r, b), new PointF(r, t));
    }

    /**
     * Down time and event time are both the current uptime, with meta state 0. The event is
     * recycled once onTouchEvent returns, so every call dispatches a fresh event.
     */
    private static void touch(DrawRect view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }

    /**
     * A down and an up at the same point with no move in between, so no drag label is expected
     * from a tap.
     */
    private static void tap(DrawRect view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    @Test
    public void touchesOnTheCompoundCaptionOutlineBecomeTheEditorsCallbacks() {
        // compound caption (selecting a part, dragging, deleting)
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DrawRect drawRect = new DrawRect(activity);
        List<String> calls = new ArrayList<>();
        // The drag label keeps only the integer x of the previous and current points. A move from
        // x=200 to x=260 reads "drag 200>260".
        drawRect.setOnTouchListener(new DrawRect.OnTouchListener() {
            @Override public void onTouchDown(PointF curPoint) { calls.add("down"); }
            @Override public void onAlignClick() { calls.add("align"); }
            @Override public void onTouchUp(PointF curPoint) { calls.add("up"); }
            @Override public void onDrag(PointF pre, PointF now, CaptionTranslationResistance resistance) {
                calls.add("drag " + (int) pre.x + ">" + (int) now.x);
            }
            @Override public void onDel() { calls.add("del"); }
            @Override public void onBeyondDrawRectClick() { calls.add("beyond"); }
            @Override public void onRotate(float degree) { calls.add("rotate"); }
            @Override public void onScaleAndRotate(float scale, PointF anchor, float angle) { calls.add("scaleRotate"); }
            @Override public void onHorizFlipClick() { calls.add("flip"); }
            @Override public void onScale(float scale, PointF anchor) { calls.add("scale"); }
        });
        // The part listener records the index it is given, so a hit on the second part reads "part
        // 1".
        drawRect.setDrawRectClickListener(index -> calls.add("part " + index));
        // The two parts split the 400-wide outline at x=300: index 0 spans x 100..300 and index 1
        // spans x 300..500, both over y 100..300.
        List<List<PointF>> parts = new ArrayList<>();
        parts.add(rect(100, 100, 300, 300));
        parts.add(rect(300, 100, 500, 300));
        drawRect.setCompoundDrawRect(rect(100, 100, 500, 300), parts, 4);

        // x=400 lies only inside the second part's span (300..500), so "part 1" is expected
        // between down and up.
        tap(drawRect, 400, 200);
        assertEquals(Arrays.asList("down", "part 1", "up"), calls);
        // (150, 250) lies inside the outline's x 100..500 and y 100..300, so the hit test must
        // report true.
        assertEquals(true, drawRect.curPointIsInnerDrawRect(150, 250));

        calls.clear();
        // All three points lie inside the outline. A single move gives exactly one drag, from the
        // down's x (200) to the move's x (260).
        touch(drawRect, MotionEvent.ACTION_DOWN, 200, 200);
        touch(drawRect, MotionEvent.ACTION_MOVE, 260, 200);
        touch(drawRect, MotionEvent.ACTION_UP, 260, 200);
        assertEquals(Arrays.asList("down", "drag 200>260", "up"), calls);

        calls.clear();
        // (800, 800) lies outside the outline on both axes, so the beyond callback is expected.
        // (105, 105) sits 5 px from the top-left corner (100, 100) and is expected to report a
        // delete, not a part.
        tap(drawRect, 800, 800);
        tap(drawRect, 105, 105);
        assertEquals(Arrays.asList("down", "beyond", "up", "down", "del", "up"), calls);
    }

    @Test
    public void aCancelledDragStillEndsTheTouch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DrawRect drawRect = new DrawRect(activity);
        List<String> calls = new ArrayList<>();
        drawRect.setOnTouchListener(new DrawRect.OnTouchListener() {
            @Override public void onTouchDown(PointF curPoint) { calls.add("down"); }
            @Override public void onAlignClick() { }
            @Override public void onTouchUp(PointF curPoint) { calls.add("up"); }
            @Override public void onDrag(PointF pre, PointF now, CaptionTranslationResistance resistance) {
                calls.add("drag");
            }
            @Override public void onDel() { }
            @Override public void onBeyondDrawRectClick() { }
            @Override public void onRotate(float degree) { }
            @Override public void onScaleAndRotate(float scale, PointF anchor, float angle) { }
            @Override public void onHorizFlipClick() { }
            @Override public void onScale(float scale, PointF anchor) { }
        });
        // With an empty part list and no part listener, only the outline itself handles the
        // touches.
        drawRect.setCompoundDrawRect(rect(100, 100, 500, 300), new ArrayList<>(), 4);

        touch(drawRect, MotionEvent.ACTION_DOWN, 200, 200);
        touch(drawRect, MotionEvent.ACTION_MOVE, 260, 200);
        // A cancel replaces the up. The expected list still ends with "up", so a cancelled gesture
        // must close the touch like a release. The other callbacks are left empty and could not
        // add labels.
        touch(drawRect, MotionEvent.ACTION_CANCEL, 260, 200);
        assertEquals(Arrays.asList("down", "drag", "up"), calls);
    }
}
