package obfuscated;

import androidx.lifecycle.Observer;

import app.lanravo.scene.friends.FriendsViewModel;

import kotlin.reflect.KProperty;

/**
 * The friends screen's boolean state observer that shared FragmentStateObserver (its kinds other
 * than 0, 1 and 2): each value goes to the view model's booleanState.
 */
public final class FriendsStateObserver implements Observer {

    public final Object target;

    public FriendsStateObserver(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        FriendsViewModel friendsViewModel = (FriendsViewModel) this.target;
        Boolean bool = (Boolean) obj;
        KProperty<Object>[] kPropertyArr = FriendsViewModel.$$delegatedProperties;
        Intrinsics.checkNotNullParameter(friendsViewModel, "this$0");
        friendsViewModel.booleanState.update(bool);
    }
}
