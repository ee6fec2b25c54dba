/*
 * Abstract data binding for the successful-referrals layout, whose view fields the referral
 * fragment reads. The static inflate builds the subclass, which receives the views found in the
 * inflated tree through this constructor and provides setViewModel. getViewModel returns whatever
 * mViewModel holds; setViewModel is abstract here, so only a subclass can assign it.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.referral.ReferAndEarnBaseViewModel;
import app.selravo.R;

/**
 * Binding base of fragment_successful_referral (ReferralListBinding builds it): the successful
 * tab's list, its empty-state layouts, the loader and the find-friends button. Written from its
 * callers (ReferralListBinding, SuccessfulReferralFragment).
 */
public abstract class ReferralBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatButton inviteButton;
    @NonNull
    public final ImageView loader;
    @NonNull
    public final ConstraintLayout titleEmptyLayout;
    @NonNull
    public final ConstraintLayout emptyContainerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Protected so that a subclass's setViewModel can keep the model here for getViewModel to
     * return.
     */
    protected ReferAndEarnBaseViewModel mViewModel;

    /**
     * The views come in as arguments rather than being looked up, so each final field is set once
     * here and never reassigned.
     */
    public ReferralBindingBase(Object component, View root, AppCompatButton inviteButton, ImageView loader,
                               ConstraintLayout titleEmptyLayout, ConstraintLayout emptyContainerLayout, RecyclerView recyclerView) {
        // Three observable fields of the view model: inviteEnabled, sendEnabled, successfulEnabled.
        super(component, root, 3);
        this.inviteButton = inviteButton;
        this.loader = loader;
        this.titleEmptyLayout = titleEmptyLayout;
        this.emptyContainerLayout = emptyContainerLayout;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public ReferAndEarnBaseViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract here; the subclass that inflate builds provides the body.
     */
    public abstract void setViewModel(@Nullable ReferAndEarnBaseViewModel viewModel);

    @NonNull
    public static ReferralBindingBase inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself. The null first argument means no custom binding component is used.
        return new ReferralListBinding(null, inflater.inflate(R.layout.fragment_successful_referral, null, false));
    }
}
