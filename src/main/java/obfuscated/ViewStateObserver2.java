package obfuscated;

import androidx.lifecycle.Observer;

import app.lanravo.scene.rewards.icon.RewardsIconDetails;
import app.lanravo.scene.rewards.icon.RewardsSnackbarView;
import kotlin.jvm.internal.Intrinsics;

/**
 * caseId 0 drives the rewards snackbar. (The channel pagination and message list observers that
 * shared this class stand in ChatListStateObserver.)
 */
public final class ViewStateObserver2 implements Observer {

    // Selects which of the observers below this instance acts as.
    public final int caseId;
    public final Object target;

    public ViewStateObserver2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0: {
                RewardsSnackbarView rewardsSnackbarView = (RewardsSnackbarView) this.target;
                Boolean shouldShow = (Boolean) obj;
                Intrinsics.checkNotNullParameter(rewardsSnackbarView, "$rewardsSnackbarView");
                Intrinsics.checkNotNullExpressionValue(shouldShow, "it");
                // false always hides the snackbar.
                if (!shouldShow.booleanValue()) {
                    rewardsSnackbarView.hideContent();
                    return;
                }
                RewardsIconDetails rewardsIconDetails = rewardsSnackbarView.details;
                // true still hides it when details are missing or the feature is off. Otherwise
                // the snackbar is left as it is.
                if (rewardsIconDetails == null || !rewardsIconDetails.getFeatureEnabled()) {
                    rewardsSnackbarView.hideContent();
                }
                return;
            }
        }
    }
}
