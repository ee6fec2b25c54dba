/*
 * Observes an ApiResult for the signup milestone. On Success with a notification amount above
 * zero, it shows a RewardsDialogPopup in the fragment's child fragment manager, carrying the
 * amount, message and popup type as arguments. It then logs the popup view, pauses the player and
 * marks the rewards dialog as shown. A Failure, a missing notification or an amount of zero or
 * less causes nothing to happen.
 */
package obfuscated;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import app.lanravo.revamp.trellcash.RewardsDialogPopup;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.lanravo.scene.rewards.onboardingmilestonepopup.MilestoneNotificationResponse;
import app.lanravo.scene.rewards.onboardingmilestonepopup.SignupMilestonePopupResponse;
import kotlin.jvm.internal.Intrinsics;

public final class SignupMilestoneObserver implements Observer<Object> {
    public final WatchFragment fragment;

    public SignupMilestoneObserver(WatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WatchFragment fragment = this.fragment;
        ApiResult result = (ApiResult) obj;
        WatchFragment.Companion companion = WatchFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (result instanceof ApiResult.Success) {
            SignupMilestonePopupResponse signupMilestonePopupResponse = (SignupMilestonePopupResponse) ((ApiResult.Success) result).value;
            MilestoneNotificationResponse notification = signupMilestonePopupResponse.getNotification();
            long amount = 0;
            // A null notification counts as amount 0, so no popup is shown.
            if ((notification != null ? notification.getAmount() : 0) > 0) {
                Bundle bundle = new Bundle();
                MilestoneNotificationResponse notification2 = signupMilestonePopupResponse.getNotification();
                bundle.putString("AMOUNT_EARNED",
                        String.valueOf(notification2 != null ? Long.valueOf(notification2.getAmount()) : null));
                bundle.putString("POPUP_MSG", signupMilestonePopupResponse.getMessage());
                bundle.putString("POPUP_TYPE", PopupType.SIGNUP_MILESTONE.name());
                RewardsDialogPopup popup = new RewardsDialogPopup();
                popup.setArguments(bundle);
                popup.setListener(fragment);
                FragmentManager supportFragmentManager = fragment.getChildFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                // The popup transaction is added to the back stack, so a back press pops it.
                transaction.addToBackStack(null);
                popup.show(transaction, "onboarding_response");
                MilestoneNotificationResponse notification3 = signupMilestonePopupResponse.getNotification();
                if (notification3 != null) {
                    amount = notification3.getAmount();
                }
                // The amount is narrowed to int for logging, so values beyond the int range
                // change.
                fragment.logPopupView("celebration_first_milestone", (int) amount);
                // Playback is paused and the shown flag is set only after the popup transaction
                // has been started.
                fragment.getPlayerHelper().onPause();
                fragment.setRewardsDialogShown(true);
            }
        } else {
            // For Failure, or any other result, nothing is shown or logged.
            boolean isFailure = result instanceof ApiResult.Failure;
        }
    }
}
