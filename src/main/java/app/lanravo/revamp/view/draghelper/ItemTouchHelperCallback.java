/*
 * ItemTouchHelper calls this callback so that long-pressed post rows can be dragged and dropped.
 * getMovementFlags and onMove both go through isPost, which checks a position against the shared
 * posts list. onMove reorders that same list before telling the adapter, so the list and the rows
 * stay in the same order. How a row looks while dragged is left to rows that implement
 * ItemTouchHelperViewHolder.
 */
package app.lanravo.revamp.view.draghelper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.model.RearrangePost;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder of the edit-trail list: rows with an index (the trail's posts) can be dragged
 * over other such rows; the post list given here is reordered and the adapter told of the move.
 * There is no swipe.
 */
public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public final ItemTouchHelperAdapter adapter;
    public final List<RearrangePost> posts;

    public ItemTouchHelperCallback(ItemTouchHelperAdapter adapter, List<RearrangePost> posts) {
        this.adapter = adapter;
        this.posts = posts;
    }

    /**
     * A position counts as a post only if it is inside the list and its index is not blank. A
     * position of -1, which getAdapterPosition gives while a row has no adapter position, is
     * false.
     */
    public final boolean isPost(int position) {
        if (position < 0 || position >= posts.size()) {
            return false;
        }
        String index = posts.get(position).getIndex();
        return index != null && !index.trim().isEmpty();
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (!isPost(viewHolder.getAdapterPosition())) {
            return 0;
        }
        // Drag is allowed in all four directions, and the swipe flags are 0; rows that are not
        // posts got 0 above and cannot move.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // A post is never dropped over a row without an index. The notify below casts adapter to
        // RecyclerView.Adapter, so the adapter passed in must be one.
        if (!isPost(from) || !isPost(to)) {
            return false;
        }
        // One step at a time, so the rows in between shift by one.
        if (from < to) {
            // Moving from 1 to 3 swaps (1,2) and then (2,3): the dragged post ends at 3, and the
            // posts that were at 2 and 3 move up to 1 and 2.
            for (int i = from; i < to; i++) {
                Collections.swap(posts, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(posts, i, i - 1);
            }
        }
        ((RecyclerView.Adapter<?>) adapter).notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Only a non-idle state, such as a drag starting, marks the row; the end of the drag is
        // handled in clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // clearView runs once the dropped row has settled, so the row's selected look is undone
        // here.
        if (viewHolder instanceof ItemTouchHelperViewHolder) {
            ((ItemTouchHelperViewHolder) viewHolder).onItemClear();
        }
    }
}
