package obfuscated;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.fragment.UploadFragment;
import app.lanravo.revamp.services.UploadResultModel;

import java.util.Objects;

/**
 * Records the down point on ACTION_DOWN and compares it on ACTION_UP; other actions change
 * nothing but are still consumed, since onTouch always returns true.
 */
public final class RewardBarTouchListener implements View.OnTouchListener {
    public final UploadFragment fragment;
    public final UploadResultModel result;

    public RewardBarTouchListener(UploadFragment fragment, UploadResultModel result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        UploadFragment fragment = this.fragment;
        UploadResultModel result = this.result;
        Objects.requireNonNull(fragment);
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_UP) {
                fragment.upX = event.getX();
                fragment.upY = event.getY();
                float downX = fragment.downX;
                float upX = fragment.upX;
                // A tap without movement opens the reward, a horizontal swipe dismisses the bar.
                if (downX == upX && fragment.downY == fragment.upY) {
                    // Only a "web" screen type, compared case-insensitively, reacts to a tap; any
                    // other type leaves the bar as it is.
                    if (result.getResult().getPostUploadActions().getRewardImage().getSCREENTYPE().equalsIgnoreCase("web")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("campaignName",
                                result.getResult().getPostUploadActions().getRewardImage().getCampaignName());
                        AnalyticsLogger.logCampaignEvent("POST_UPLOAD_REWARD_BAR_CLICK", bundle);
                        // The home shell's openBrowser logs WEBVIEW_PAGE_LOAD for the target, marks the
                        // home for its return and opens BrowserActivity on it (header and caching on).
                        ((HomeGenericActivity) fragment.getActivity()).openBrowser(
                                result.getResult().getPostUploadActions().getRewardImage().getTARGETID(), true, true);
                        // The bar is marked neither shown nor expanded once the browser opens.
                        fragment.viewModel.rewardFlags.setBrowserOpened(true);
                        fragment.viewModel.rewardFlags.setRewardBarShown(false);
                        fragment.viewModel.rewardFlags.setRewardBarExpanded(false);
                    }
                } else if (Math.abs(upX - downX) > fragment.swipeThreshold) {
                    Bundle bundle = new Bundle();
                    bundle.putString("campaignName",
                            result.getResult().getPostUploadActions().getRewardImage().getCampaignName());
                    AnalyticsLogger.logCampaignEvent("POST_UPLOAD_REWARD_BAR_DISMISS", bundle);
                    // The dismissal runs 50 ms later on a Handler bound to the current thread's
                    // looper.
                    new Handler().postDelayed(new RewardBarDismissRunnable(fragment), 50L);
                }
            }
        } else {
            fragment.downX = event.getX();
            fragment.downY = event.getY();
        }
        return true;
    }
}
