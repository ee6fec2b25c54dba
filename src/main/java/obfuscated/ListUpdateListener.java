package obfuscated;

import androidx.annotation.Nullable;

/**
 * A callback interface for position based changes of a list.
 */
public interface ListUpdateListener {

    /**
     * Called when {@code count} number of items are inserted at {@code position}.
     */
    void onInserted(int position, int count);

    /**
     * Called when {@code count} number of items are removed from {@code position}.
     */
    void onRemoved(int position, int count);

    /**
     * Called when an item changes its position in the list.
     */
    void onMoved(int fromPosition, int toPosition);

    /**
     * Called when {@code count} number of items are updated at the given
     * {@code position}.
     */
    void onChanged(int position, int count, @Nullable Object payload);
}
