package obfuscated;

import androidx.lifecycle.Observer;

import app.lanravo.scene.friends.FriendsViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * The friends screen's state observer that shared FragmentStateObserver under its kinds other than
 * 0, 1 and 2: hands the Boolean to the view model's state.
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
