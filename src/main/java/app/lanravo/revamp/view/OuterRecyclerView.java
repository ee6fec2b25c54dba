/*
 * RecyclerView that decides for itself when to take a gesture from its children. On each down it
 * records the tracked pointer's start point; on a move it intercepts only once travel along an
 * axis the layout manager can scroll exceeds mTouchSlop. Moves made while already dragging, and
 * all other actions, go to RecyclerView's default handling. setScrollingTouchSlop keeps mTouchSlop
 * matched to the chosen slop mode.
 */
package app.lanravo.revamp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;


public class OuterRecyclerView extends RecyclerView {


    /**
     * -1 until the first down. A move whose tracked pointer is absent from the event is not
     * intercepted.
     */
    public int mScrollPointerId = -1;
    public int mTouchSlop;
    public int startX;
    public int startY;

    public OuterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OuterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        // Starts from the default scaled slop, the same value TOUCH_SLOP_DEFAULT selects.
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = e.getActionMasked();
        final int actionIndex = e.getActionIndex();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = e.getPointerId(0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel; 10.6 becomes 11.
                startX = (int) (e.getX() + 0.5f);
                startY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_POINTER_DOWN:
                // A new finger becomes the tracked pointer and resets the start point, so slop is
                // measured from where that finger landed.
                mScrollPointerId = e.getPointerId(actionIndex);
                startX = (int) (e.getX(actionIndex) + 0.5f);
                startY = (int) (e.getY(actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                // findPointerIndex returns -1 once the tracked pointer has lifted, because
                // pointer-up does not clear mScrollPointerId.
                final int index = e.findPointerIndex(mScrollPointerId);
                if (index < 0) {
                    return false;
                }

                final int x = (int) (e.getX(index) + 0.5f);
                final int y = (int) (e.getY(index) + 0.5f);
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - startX;
                    final int dy = y - startY;
                    boolean startScroll = false;
                    final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();
                    final boolean canScrollVertically = getLayoutManager().canScrollVertically();
                    // Example with a vertical-only layout and slop 8: dx 20, dy 12 fails both
                    // checks because the move is mostly sideways, so the children keep it; dx 5,
                    // dy 12 passes the vertical check. When both axes can scroll, exceeding slop
                    // on either axis is enough.
                    if (canScrollHorizontally && Math.abs(dx) > mTouchSlop &&
                            (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                        startScroll = true;
                    }
                    if (canScrollVertically && Math.abs(dy) > mTouchSlop &&

                            (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                        startScroll = true;
                    }
                    // When no check passes, && short-circuits and RecyclerView's own handler does
                    // not see this move.
                    return startScroll && super.onInterceptTouchEvent(e);
                }
                return super.onInterceptTouchEvent(e);
            }
        }

        return super.onInterceptTouchEvent(e);
    }


    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        // After super has handled the value, any other constant leaves mTouchSlop unchanged.
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;

            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;

            default:
                break;
        }
    }


}
