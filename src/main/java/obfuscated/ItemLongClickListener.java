/*
 * Long-click handler that calls release on the captured listener.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final Releasable2 listener;

    public ItemLongClickListener(Releasable2 releasable2) {
        this.listener = releasable2;
    }

    @Override
    public final boolean onLongClick(View view) {
        Releasable2 releasable2 = this.listener;
        Intrinsics.checkNotNullParameter(releasable2, "$listener");
        releasable2.release();
        // Returning true consumes the long press, so Android does not deliver an ordinary click
        // after it.
        return true;
    }
}
