/*
 * An animator callback owned by a video player view holder. When an animation ends, it hides the
 * holder's fade view and detaches itself from that view's animator.
 */
package obfuscated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideOnAnimationEndListener extends AnimatorListenerAdapter
{
    public final VideoPlayerAdapter.VideoPlayerViewHolder owner;

    @Override
    public final void onAnimationEnd(final Animator animator)
    {
        super.onAnimationEnd(animator);
        // fadeView is hidden but keeps its layout space.
        this.owner.binding.fadeView.setVisibility(View.INVISIBLE);
        // Clearing the listener stops later animations on the same view from hiding it again.
        this.owner.binding.fadeView.animate().setListener(null);
    }

    public HideOnAnimationEndListener(VideoPlayerAdapter.VideoPlayerViewHolder owner)
    {
        super();
        this.owner = owner;
    }
}
