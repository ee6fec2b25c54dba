package obfuscated;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * An entry of a MultiItemAdapter list (editor tools, crop ratios, filters): names the layout it is
 * drawn with, makes the binding for that layout, gives the data shown at once and loads the full
 * content (e.g. an icon bitmap) on the adapter's loader thread.
 */
public interface ToolItem<DATA> {

    String getName();

    @LayoutRes
    int getLayout();

    @NonNull
    MultiItemAdapter.ItemViewBinding<DATA> createViewBinding(@NonNull View itemView, int viewType);

    /** Data bound at once, before loadContent has run. */
    @Nullable
    Object getData();

    /** Runs on the loader thread; null leaves the item free to be loaded again. */
    @Nullable
    Object loadContent();

    default boolean isSelectable() {
        return true;
    }

    default boolean isLocked() {
        return false;
    }

    default boolean isAdjustable() {
        return false;
    }

    default boolean isEnabled() {
        return true;
    }

    default boolean isAspectLocked() {
        return false;
    }
}
