package obfuscated;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.watch.model.WatchResponse;
import app.lanravo.revamp.watch.ui.WatchFragment;
import app.selravo.onboarding.age.AgeSelectionFragment;

/**
 * One observer serves two fragments, chosen by type. Type 0 is WatchFragment; any other value is
 * AgeSelectionFragment. The fragment must match its type or the cast throws.
 */
public final class FragmentChangeObserver implements ValueObserver {
    public final int type;
    public final Fragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0:
                WatchFragment watchFragment = (WatchFragment) this.fragment;
                NetworkResult result = (NetworkResult) value;
                WatchFragment.Companion companion = WatchFragment.argsFactory;
                Intrinsics.f(watchFragment, "this$0");
                if (result instanceof NetworkResult.Success) {
                    WatchFragment.onTrailsFetched(watchFragment, (WatchResponse) ((NetworkResult.Success) result).data, null, 2);
                } else if (result instanceof NetworkResult.Failure) {
                    watchFragment.hideLoading();
                }
                return;
            default:
                AgeSelectionFragment ageFragment = (AgeSelectionFragment) this.fragment;
                GenderChangeResult changeResult = (GenderChangeResult) value;
                AgeSelectionFragment.AgeSelectionFactory factory = AgeSelectionFragment.factory;
                Intrinsics.f(ageFragment, "this$0");
                // Any value other than success, including null, shows the generic error toast.
                if (changeResult == GenderChangeResult.GENDER_CHANGE_SUBMISSION_SUCCESS) {
                    OnboardingListener listener = ageFragment.onboardingListener;
                    // With no listener set, a successful submission is ignored without notice.
                    if (listener != null) {
                        listener.onGenderSubmitted();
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
