/*
 * Deferred visibility change: when run, makes the captured view visible or gone depending on the
 * flag fixed at construction.
 */
package obfuscated;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class SetVisibilityRunnable implements Runnable {

    public final View view;
    public final boolean visible;

    @Override
    public final void run() {
        final View view = this.view;
        final boolean visible = this.visible;
        // A null view throws here before any visibility change.
        Intrinsics.checkNotNullParameter(view, "$view");
        // GONE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public SetVisibilityRunnable(final View view, final boolean visible) {
        this.view = view;
        this.visible = visible;
    }

}
