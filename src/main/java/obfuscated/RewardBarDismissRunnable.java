package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.UploadFragment;

/**
 * Ends a swiped-away post-upload reward bar (RewardBarTouchListener posts it 50 ms after the swipe):
 * the bar goes and is marked neither shown nor expanded.
 */
public final class RewardBarDismissRunnable implements Runnable {
    public final UploadFragment fragment;

    public RewardBarDismissRunnable(UploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.rewardImage.setVisibility(View.GONE);
        fragment.viewModel.rewardFlags.setRewardBarShown(false);
        fragment.viewModel.rewardFlags.setRewardBarExpanded(false);
    }
}
