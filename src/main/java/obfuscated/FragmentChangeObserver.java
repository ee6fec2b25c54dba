package obfuscated;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.selravo.onboarding.age.AgeSelectionFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The age selection fragment's gender change observer; the fragment must be an
 * AgeSelectionFragment or the cast throws. (The watch screen's trails observer that shared this
 * class under type 0 stands in WatchTrailsObserver.)
 */
public final class FragmentChangeObserver implements ValueObserver {
    public final int type;
    public final Fragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            default:
                AgeSelectionFragment ageFragment = (AgeSelectionFragment) this.fragment;
                GenderChangeResult changeResult = (GenderChangeResult) value;
                AgeSelectionFragment.AgeSelectionFactory factory = AgeSelectionFragment.AgeSelectionFactory;
                Intrinsics.checkNotNullParameter(ageFragment, "this$0");
                // Any value other than success, including null, shows the generic error toast.
                if (changeResult == GenderChangeResult.GENDER_CHANGE_SUBMISSION_SUCCESS) {
                    OnboardingListener listener = ageFragment.onboardingListener;
                    // With no listener set, a successful submission is ignored without notice.
                    if (listener != null) {
                        listener.openStep3();
                    }
                } else {
                    Toast.makeText(ageFragment.requireContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    public FragmentChangeObserver(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
