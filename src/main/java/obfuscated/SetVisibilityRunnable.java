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
        Intrinsics.checkNotNullParameter(view, "$view");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? 0 : 8);
    }

    public SetVisibilityRunnable(final View view, final boolean visible) {
        this.view = view;
        this.visible = visible;
    }

}
