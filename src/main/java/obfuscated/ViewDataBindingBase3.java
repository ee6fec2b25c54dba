package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
 * Binding base of fragment_send_referral (ReferContactsBinding builds it): the not-invited tab's
 * search field, contact list, loader, find-friends button and the containers that follow the
 * contact permission. Written from its callers (ReferContactsBinding, SendReferralFragment and its
 * observers).
 */
public abstract class ViewDataBindingBase3 extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView loader;
    @NonNull
    public final ConstraintLayout inviteContainer;
    @NonNull
    public final RecyclerView contactsList;
    @NonNull
    public final ConstraintLayout contactsContainer;
    protected ReferAndEarnBaseViewModel viewModel;

    public ViewDataBindingBase3(Object component, View root, AppCompatButton actionButton, EditText searchInput,
                                ImageView loader, ConstraintLayout inviteContainer, RecyclerView contactsList,
                                ConstraintLayout contactsContainer) {
        // Two observable fields of the view model: remindEnabled and inviteEnabled.
        super(component, root, 2);
        this.actionButton = actionButton;
        this.searchInput = searchInput;
        this.loader = loader;
        this.inviteContainer = inviteContainer;
        this.contactsList = contactsList;
        this.contactsContainer = contactsContainer;
    }

    @Nullable
    public ReferAndEarnBaseViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable ReferAndEarnBaseViewModel viewModel);

    @NonNull
    public static ViewDataBindingBase3 inflate(@NonNull LayoutInflater inflater) {
        return new ReferContactsBinding(null, inflater.inflate(R.layout.fragment_send_referral, null, false));
    }
}
