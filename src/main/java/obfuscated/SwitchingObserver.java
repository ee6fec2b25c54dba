package obfuscated;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.lanravo.scene.notification.NotificationViewModel;
import app.selravo.onboarding.gender.GenderSelectionFragment;

/**
 * One observer type for two uses: switchingField 0 casts obj to the notification view model, and
 * any other value casts it to the gender selection fragment.
 */
public final class SwitchingObserver implements Observer {
    public final Object obj;
    public final int switchingField;

    public SwitchingObserver(Object obj, int i) {
        this.switchingField = i;
        this.obj = obj;
    }

    @Override
    public final void onChanged(Object p0) {
        int i = this.switchingField;
        if (i == 0) {
            NotificationViewModel notificationViewModel = (NotificationViewModel) this.obj;
            Resource2 event = (Resource2) p0;
            Intrinsics.checkNotNullParameter(notificationViewModel, "this$0");
            // Republishes the event unchanged on the view model's notifications stream.
            notificationViewModel.getNotifications().setValue(event);
        } else {
            GenderSelectionFragment genderSelectionFragment = (GenderSelectionFragment) this.obj;
            GenderChangeResult result = (GenderChangeResult) p0;
            GenderSelectionFragment.Companion companion = GenderSelectionFragment.Companion;
            Intrinsics.checkNotNullParameter(genderSelectionFragment, "this$0");
            // On success with no stepListener set, nothing happens. Any other result shows a
            // generic toast, where 0 is Toast.LENGTH_SHORT.
            if (result == GenderChangeResult.GENDER_CHANGE_SUBMISSION_SUCCESS) {
                OnboardingStepListener listener = genderSelectionFragment.stepListener;
                if (listener != null) {
                    listener.onStepCompleted();
                    return;
                }
                return;
            }
            Toast.makeText(genderSelectionFragment.requireContext(), "Something went wrong", 0).show();
        }
    }
}
