package obfuscated;

import android.content.Context;
import android.view.View;

/**
 * Posted by ContainerAnimator.AnimatedRootLayout once it is attached: slides the tool's layout in
 * through the owner's animateIn, handing on the tool item that owns it.
 */
public final class AnimateInTask implements Runnable {
    public final ContainerAnimator owner;
    public final View view;
    public final Context context;

    public AnimateInTask(ContainerAnimator owner, View view, Context context) {
        this.owner = owner;
        this.view = view;
        this.context = context;
    }

    @Override
    public final void run() {
        owner.animateIn(context, view, owner.listener);
    }
}
