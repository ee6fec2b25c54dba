/*
 * Drives drag-to-reorder and swipe-to-remove for a list of RearrangePost items through
 * ItemTouchHelper. A move is allowed only between items of the same view type whose index strings
 * are both non-blank; the callback then shifts the item through the adapter's posts list by
 * adjacent swaps and notifies the adapter. A swipe fades and slides the row, then removes it from
 * the adapter's list. Holders that implement LifecycleListener2 get onHide when a drag or swipe
 * starts and onShow when it ends. The listener must be a RearrangeAdapter, since it is cast to
 * one.
 */
package obfuscated;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.model.beans.RearrangePost;

import java.util.ArrayList;
import java.util.Collections;

public final class RearrangeItemTouchCallback extends ItemTouchHelper.Callback {
    public final RearrangeListener listener;
    /**
     * The index checks read this list by adapter position, while moves and removals change the
     * adapter's posts, so both must list the same items in the same order.
     */
    public final ArrayList<RearrangePost> posts;

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Undoes the alpha that onChildDraw lowered during a swipe, so a reused row is not left
        // faded.
        viewHolder.itemView.setAlpha(1.0F);
        if (viewHolder instanceof LifecycleListener2) {
            ((LifecycleListener2) viewHolder).onShow();
        }

    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Blank-index items get no flags. Others may be dragged in all four directions, and their
        // swipe flags are zero.
        return !ChatExtensionsKt.isNonBlankString(this.posts.get(viewHolder.getAdapterPosition()).getIndex()) ? 0 : ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // Only swipes are drawn here; drags fall through to the default drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Fade the item out as it is swiped away
            float alpha = 1.0F - Math.abs(dX) / viewHolder.itemView.getWidth();
            // For a 400 px wide row moved 100 px either way, alpha is 1 - 100/400 = 0.75; at a
            // full row width it reaches 0.
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Items of different view types never trade places.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        } else {
            // Any exception in the checks or swaps, such as a stale position of -1 being out of
            // range, is swallowed and the move is refused.
            try {
                if (ChatExtensionsKt.isNonBlankString(this.posts.get(viewHolder.getAdapterPosition()).getIndex()) && ChatExtensionsKt.isNonBlankString(this.posts.get(target.getAdapterPosition()).getIndex())) {
                    RearrangeListener listener = this.listener;
                    int fromPosition = viewHolder.getAdapterPosition();
                    int toPosition = target.getAdapterPosition();
                    RearrangeAdapter adapter = (RearrangeAdapter) listener;
                    // Adjacent swaps shift the items in between by one: moving from 1 to 3 swaps
                    // (1,2) then (2,3), leaving the dragged item at 3.
                    if (fromPosition < toPosition) {
                        for (int index = fromPosition; index < toPosition; index++) {
                            Collections.swap(adapter.posts, index, index + 1);
                        }
                    } else {
                        for (int index = fromPosition; index > toPosition; index--) {
                            Collections.swap(adapter.posts, index, index - 1);
                        }
                    }

                    adapter.notifyItemMoved(fromPosition, toPosition);
                    // Records on the adapter that its order has changed; nothing in this callback
                    // resets it.
                    adapter.isRearranged = true;
                    return true;
                }
            } catch (Exception e) {
            }

            return false;
        }
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // A non-zero state means a drag or swipe has begun; the idle state 0 leaves the holder
        // alone, and clearView calls onShow when the gesture ends.
        if (actionState != 0 && viewHolder instanceof LifecycleListener2) {
            ((LifecycleListener2) viewHolder).onHide();
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        RearrangeListener listener = this.listener;
        int position = viewHolder.getAdapterPosition();
        RearrangeAdapter adapter = (RearrangeAdapter) listener;
        // The item is taken out of the adapter's list before notifying, so the removal animation
        // matches the data.
        adapter.posts.remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public final long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return true;
    }

    public RearrangeItemTouchCallback(RearrangeListener listener, ArrayList<RearrangePost> posts) {
        this.listener = listener;
        this.posts = posts;
    }
}
