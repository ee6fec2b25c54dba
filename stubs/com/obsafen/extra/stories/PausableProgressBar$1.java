// Stand-in for the stories progress bar library's fill listener (rewritten package com.obsafen.extra.stories; see
// StoriesProgressView): when a bar's fill animation ends, the bar's view tells its listener.
package com.obsafen.extra.stories;

import android.view.animation.Animation;

public class PausableProgressBar$1 implements Animation.AnimationListener {
    private final PausableProgressBar bar;

    public PausableProgressBar$1(PausableProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        bar.owner.onBarFinished(bar);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
