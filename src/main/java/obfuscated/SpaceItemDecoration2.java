package obfuscated;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space pixels after every item of a horizontal list (the suggested creators' cards).
 */
public final class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int space;

    public SpaceItemDecoration2(int space) {
        this.space = space;
    }

    @Override
    public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = this.space;
    }
}
