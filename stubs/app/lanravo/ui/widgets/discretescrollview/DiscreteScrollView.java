// Stand-in for a snapping item picker library kept in the tree under the rewritten package
// app.lanravo.ui.widgets.discretescrollview (no registry serves it under that name): a horizontal list that
// snaps one item to the centre and tells its listeners when a scroll starts, moves and ends, and when the
// centred item changes.
package app.lanravo.ui.widgets.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.lanravo.ui.widgets.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {
    public final List<ScrollStateChangeListener> scrollStateChangeListeners = new ArrayList<>();
    public final List<OnItemChangedListener> onItemChangedListeners = new ArrayList<>();
    public SnapHelper snapHelper = new PagerSnapHelper();
    /** Scales (or otherwise changes) each item by its distance from the centre; null leaves items as they are. */
    public DiscreteScrollItemTransformer itemTransformer;
    public int currentPosition = NO_POSITION;
    public int itemTransitionTimeMillis = 150;

    public DiscreteScrollView(@NonNull Context context) {
        this(context, null);
    }

    public DiscreteScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                ViewHolder holder = currentPosition == NO_POSITION ? null : findViewHolderForAdapterPosition(currentPosition);
                if (state == SCROLL_STATE_DRAGGING && holder != null) {
                    for (ScrollStateChangeListener l : scrollStateChangeListeners) l.onScrollStart(holder, currentPosition);
                } else if (state == SCROLL_STATE_IDLE) {
                    View snapped = snapHelper.findSnapView(getLayoutManager());
                    int position = snapped == null ? NO_POSITION : getChildAdapterPosition(snapped);
                    ViewHolder now = snapped == null ? null : getChildViewHolder(snapped);
                    if (now != null) {
                        for (ScrollStateChangeListener l : scrollStateChangeListeners) l.onScrollEnd(now, position);
                    }
                    if (position != currentPosition) {
                        currentPosition = position;
                        for (OnItemChangedListener l : onItemChangedListeners) l.onCurrentItemChanged(now, position);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                applyItemTransformations();
                if (dx == 0 || getWidth() == 0 || currentPosition == NO_POSITION) return;
                int next = currentPosition + (dx > 0 ? 1 : -1);
                // Here each callback's fraction is that single frame's dx divided by the view's
                // width. For example, dx 27 on a 1080 px wide view gives -0.025, not how far the
                // scroll has come. The library instead reports the scroll's progress from the
                // current item toward the next.
                float fraction = Math.max(-1f, Math.min(1f, -dx / (float) getWidth()));
                for (ScrollStateChangeListener l : scrollStateChangeListeners) {
                    l.onScroll(fraction, currentPosition, next, findViewHolderForAdapterPosition(currentPosition),
                            findViewHolderForAdapterPosition(next));
                }
            }
        });
    }

    /** true: a fling may pass several items before it snaps; false: at most one item a fling. */
    public void setSlideOnFling(boolean slideOnFling) {
        snapHelper.attachToRecyclerView(null);
        snapHelper = slideOnFling ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        post(this::applyItemTransformations);
    }

    /** Hands each child its offset from the centre in item widths, -1 (left) to 1 (right). */
    void applyItemTransformations() {
        if (itemTransformer == null) return;
        float centre = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) continue;
            float offset = ((child.getLeft() + child.getRight()) / 2f - centre) / child.getWidth();
            itemTransformer.transformItem(child, Math.max(-1f, Math.min(1f, offset)));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        applyItemTransformations();
    }

    /** How long a snap to the next item takes. */
    public void setItemTransitionTimeMillis(int millis) {
        // This value is only stored, and nothing in this stub reads it, so a snap takes the snap
        // helper's own time. The library passes this value on as the time an item takes to settle.
        itemTransitionTimeMillis = millis;
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        if (position != currentPosition) {
            currentPosition = position;
            post(() -> {
                ViewHolder holder = findViewHolderForAdapterPosition(currentPosition);
                for (OnItemChangedListener l : onItemChangedListeners) l.onCurrentItemChanged(holder, currentPosition);
            });
        }
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(@NonNull T currentItemHolder, int adapterPosition);

        void onScrollEnd(@NonNull T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable T currentHolder, @Nullable T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(@Nullable T viewHolder, int adapterPosition);
    }
}
