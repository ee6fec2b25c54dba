package obfuscated;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the invite-contacts onboarding page (activity_friends_invite_contacts): the views by their ids, in the order the generated binding passes them.
 */
public abstract class SuggestedFriendsBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView buttonSkip;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ProgressBar pvFriends;

    @NonNull
    public final RecyclerView rvFriends;

    @NonNull
    public final TextView tvUserName;

    public SuggestedFriendsBindingBase(Object bindingComponent, View root, TextView buttonSkip, EditText etSearch, ProgressBar pvFriends, RecyclerView rvFriends, TextView tvUserName) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.buttonSkip = buttonSkip;
        this.etSearch = etSearch;
        this.pvFriends = pvFriends;
        this.rvFriends = rvFriends;
        this.tvUserName = tvUserName;
    }
}
