package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the chat tab's friends page (fragment_friends): the friends list include
 * (layout_friends_chat) and the empty landing include (empty_friends_landing). Written from
 * FriendsLandingBinding, the class the app's mapper builds for the layout.
 */
public abstract class IncludedLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ItemCardBinding emptyFriendsLanding;
    @NonNull
    public final FriendsChatBinding layoutFriendsChat;

    public IncludedLayoutBinding(Object component, View root, ItemCardBinding emptyFriendsLanding,
            FriendsChatBinding layoutFriendsChat) {
        super(component, root, 2);
        this.emptyFriendsLanding = emptyFriendsLanding;
        this.layoutFriendsChat = layoutFriendsChat;
    }
}
