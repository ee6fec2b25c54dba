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
 * Binding base of fragment_pending_referral (ReferralsEmptyBindingImpl builds it): the pending tab's
 * list, its two empty-state layouts, the loader and the find-friends button. Written from its
 * callers (ReferralsEmptyBindingImpl, PendingReferralFragment).
 */
public abstract class ReferralsEmptyBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton inviteButton;
    @NonNull
    public final ImageView loader;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final RecyclerView recyclerView;
    protected ReferAndEarnBaseViewModel viewModel;

    public ReferralsEmptyBinding(Object component, View root, AppCompatButton inviteButton, ImageView loader,
                                 ConstraintLayout firstLayout, ConstraintLayout secondLayout, RecyclerView recyclerView) {
        // Three observable fields of the view model: the two empty-state flags and the list flag.
        super(component, root, 3);
        this.inviteButton = inviteButton;
        this.loader = loader;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
    }

    @Nullable
    public ReferAndEarnBaseViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ReferAndEarnBaseViewModel viewModel);

    @NonNull
    public static ReferralsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return new ReferralsEmptyBindingImpl(null, inflater.inflate(R.layout.fragment_pending_referral, null, false));
    }
}
