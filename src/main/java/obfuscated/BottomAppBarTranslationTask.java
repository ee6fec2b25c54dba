/*
 * Runnable that, when run, sets the held ActionMenuView's horizontal translation to whatever the
 * held BottomAppBar's C returns for that view, the stored offset and the animate flag, all fixed
 * at construction.
 */
package obfuscated;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarTranslationTask implements Runnable {
    public final BottomAppBar bar;
    public final boolean animate;
    public final ActionMenuView menuView;
    public final int offset;

    /**
     * Argument order differs from field order: offset comes third and animate fourth.
     */
    public BottomAppBarTranslationTask(BottomAppBar bottomAppBar, ActionMenuView actionMenuView, int offset, boolean animate) {
        this.bar = bottomAppBar;
        this.menuView = actionMenuView;
        this.offset = offset;
        this.animate = animate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActionMenuView actionMenuView = this.menuView;
        actionMenuView.setTranslationX(this.bar.C(actionMenuView, this.offset, this.animate));
    }
}
