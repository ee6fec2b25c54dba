/*
 * Runs follow-up work once a bottom app bar animation finishes, unless it was cancelled. If the
 * bar's n0 field is non-zero, that value is reset to 0 and the menu is cleared before n is called
 * with it. After that, a BottomAppBarTranslationTask built from the same bar, menu view, offset
 * and flag runs, either at once or posted to the menu view.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    /**
     * Animator calls onAnimationEnd after onAnimationCancel, so this flag stops the follow-up work
     * for cancelled runs.
     */
    public boolean cancelled;
    public final BottomAppBar bottomAppBar;
    public final ActionMenuView menuView;
    public final int menuOffset;
    public final boolean showMenu;

    @Override
    public final void onAnimationCancel(final Animator animator) {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        if (!this.cancelled) {
            final BottomAppBar bottomAppBar = this.bottomAppBar;
            final int pendingMenu = bottomAppBar.n0;
            // The test is taken before n0 is reset, so it still reflects whether n was called.
            final boolean menuReplaced = pendingMenu != 0;
            if (pendingMenu != 0) {
                // n0 is zeroed before the menu is rebuilt, so a later animation end does not apply
                // the same value again.
                bottomAppBar.n0 = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.n(pendingMenu);
            }
            final BottomAppBarTranslationTask task = new BottomAppBarTranslationTask(this.bottomAppBar, this.menuView, this.menuOffset, this.showMenu);
            // after a menu swap the view must lay out again before the task runs
            if (menuReplaced) {
                this.menuView.post(task);
            }
            else {
                task.run();
            }
        }
    }

    public BottomAppBarAnimationListener(final BottomAppBar bottomAppBar, final ActionMenuView menuView, final int menuOffset, final boolean showMenu) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.menuOffset = menuOffset;
        this.showMenu = showMenu;
    }
}
