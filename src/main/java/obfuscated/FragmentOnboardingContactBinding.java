/*
 * Declares the typed view fields of the onboarding contact step and leaves the binding logic to a
 * concrete subclass. inflate asks DataBindingUtil, which picks that subclass for the layout from
 * the app's binder mapper.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.selravo.onboarding.R;

/**
 * Data binding of the onboarding contact step (fragment_onboarding_contact): the skip and sync
 * buttons, the whole page and the rewards amount text. OnboardingSyncBinding fills it.
 */
public abstract class FragmentOnboardingContactBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSkip;
    @NonNull
    public final TextView btnSyncContact;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView rewardSubtext;

    protected FragmentOnboardingContactBinding(DataBindingComponent bindingComponent, View root, TextView btnSkip,
            TextView btnSyncContact, ConstraintLayout mainLayout, TextView rewardSubtext) {
        // The 0 declares no observable fields for the base class to watch.
        super(bindingComponent, root, 0);
        this.btnSkip = btnSkip;
        this.btnSyncContact = btnSyncContact;
        this.mainLayout = mainLayout;
        this.rewardSubtext = rewardSubtext;
    }

    @NonNull
    public static FragmentOnboardingContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes no binding component; the result is the mapper's concrete binding for
        // fragment_onboarding_contact, cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_contact, root, attachToRoot, null);
    }
}
