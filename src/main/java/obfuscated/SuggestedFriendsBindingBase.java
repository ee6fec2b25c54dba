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

    /** The friends invite screen inflates activity_friends_invite_contacts through this base (the mapper's SuggestedFriendsBinding). */
    @NonNull
    public static SuggestedFriendsBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        return new SuggestedFriendsBinding(null, inflater.inflate(app.selravo.R.layout.activity_friends_invite_contacts, null, false));
    }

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
