package obfuscated;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.selravo.onboarding.gender.GenderSelectionFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The gender selection fragment's result observer that shared SwitchingObserver under its values
 * other than 0.
 */
public final class GenderResultObserver implements Observer {
    public final Object obj;

    public GenderResultObserver(Object obj) {
        this.obj = obj;
    }

    @Override
    public final void onChanged(Object p0) {
        GenderSelectionFragment genderSelectionFragment = (GenderSelectionFragment) this.obj;
        GenderChangeResult result = (GenderChangeResult) p0;
        GenderSelectionFragment.Companion companion = GenderSelectionFragment.Companion;
        Intrinsics.checkNotNullParameter(genderSelectionFragment, "this$0");
        // On success with no stepListener set, nothing happens. Any other result shows a
        // generic toast.
        if (result == GenderChangeResult.GENDER_CHANGE_SUBMISSION_SUCCESS) {
            OnboardingStepListener listener = genderSelectionFragment.stepListener;
            if (listener != null) {
                listener.onStepCompleted();
                return;
            }
            return;
        }
        Toast.makeText(genderSelectionFragment.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
