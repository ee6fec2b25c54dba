package obfuscated;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import app.lanravo.revamp.activity.HomeGenericActivity;
import app.lanravo.revamp.activity.browser.BrowserActivity;
import app.lanravo.revamp.fragment.UploadFragment;
import app.lanravo.revamp.fragment.UploadFragment$RewardTimer;
import app.lanravo.revamp.services.UploadResultModel;

import java.util.Objects;

/**
 * Records the down point on ACTION_DOWN (0) and compares it on ACTION_UP (1); other actions change
 * nothing but are still consumed, since onTouch always returns true.
 */
public final class RewardBarTouchListener implements View.OnTouchListener {
    public final UploadFragment$RewardTimer timer;
    public final UploadResultModel result;

    public RewardBarTouchListener(UploadFragment$RewardTimer timer, UploadResultModel result) {
        this.timer = timer;
        this.result = result;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        UploadFragment$RewardTimer timer = this.timer;
        UploadResultModel result = this.result;
        Objects.requireNonNull(timer);
        int action = event.getAction();
        if (action != 0) {
            if (action == 1) {
                timer.this$0.upX = event.getX();
                timer.this$0.upY = event.getY();
                UploadFragment fragment = timer.this$0;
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
                        AnalyticsHelper.logEvent("POST_UPLOAD_REWARD_BAR_CLICK", bundle);
                        Bundle browserExtras = new Bundle();
                        browserExtras.putString("DEEP_LINKING_TARGET",
                                result.getResult().getPostUploadActions().getRewardImage().getTARGETID());
                        AnalyticsHelper.logEventWithValue("WEBVIEW_PAGE_LOAD", result.getResult().getPostUploadActions().getRewardImage().getTARGETID());
                        ((HomeGenericActivity) timer.this$0.getActivity()).onOpenBrowser();
                        ActivityLauncher.launch(timer.this$0.getContext(), BrowserActivity.class, browserExtras);
                        // The bar is marked neither shown nor expanded once the browser opens.
                        timer.this$0.viewModel.rewardFlags.setBrowserOpened(true);
                        timer.this$0.viewModel.rewardFlags.setRewardBarShown(false);
                        timer.this$0.viewModel.rewardFlags.setRewardBarExpanded(false);
                    }
                } else if (Math.abs(upX - downX) > timer.this$0.swipeThreshold) {
                    Bundle bundle = new Bundle();
                    bundle.putString("campaignName",
                            result.getResult().getPostUploadActions().getRewardImage().getCampaignName());
                    AnalyticsHelper.logEvent("POST_UPLOAD_REWARD_BAR_DISMISS", bundle);
                    // The dismissal runs 50 ms later on a Handler bound to the current thread's
                    // looper.
                    new Handler().postDelayed(new RewardBarDismissRunnable(timer), 50L);
                }
            }
        } else {
            timer.this$0.downX = event.getX();
            timer.this$0.downY = event.getY();
        }
        return true;
    }
}
