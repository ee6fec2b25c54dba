/*
 * Removes the animator's layout view from its container, unless the animator has already animated
 * or has no container.
 */
package obfuscated;

import android.view.ViewGroup;

public final class RemoveViewRunnable implements Runnable {
    public final ContainerAnimator animator;

    public RemoveViewRunnable(ContainerAnimator containerAnimator) {
        this.animator = containerAnimator;
    }

    @Override
    public final void run() {
        ViewGroup container = animator.container;
        // Both conditions are read when run executes, not when the runnable is created.
        if (container != null && !animator.hasAnimated) {
            container.removeView(animator.layoutView);
        }
    }
}
