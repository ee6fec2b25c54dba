/*
 * Observer that renders a Resource2 state on the suggested-friends activity. Loading shows the
 * loading bar. Success hides the bar, rebuilds each FriendEntity with a new ObservableBoolean set
 * to true, submits the new list to the activity's adapter and passes the list size to
 * showAddFriendsCount. Failure hides the bar and shows an error toast with the failure message.
 * Each branch requires the activity's binding to be initialized already.
 */
package obfuscated;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestedFriendsObserver implements ValueObserver {
    public final FriendsAddSuggestedFriendsActivity activity;

    public SuggestedFriendsObserver(FriendsAddSuggestedFriendsActivity friendsAddSuggestedFriendsActivity) {
        this.activity = friendsAddSuggestedFriendsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FriendsAddSuggestedFriendsActivity friendsAddSuggestedFriendsActivity = this.activity;
        // Any non-null value other than a Resource2 throws ClassCastException, while null matches
        // none of the three instanceof checks and is ignored.
        Resource2 resource = (Resource2) obj;
        int i = FriendsAddSuggestedFriendsActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(friendsAddSuggestedFriendsActivity, "this$0");
        if (resource instanceof Resource2.Loading) {
            ListViewBinding listViewBinding = friendsAddSuggestedFriendsActivity.binding;
            if (listViewBinding != null) {
                listViewBinding.loadingBar.setVisibility(View.VISIBLE);
                return;
            } else {
                // Reached if a state arrives before the activity has assigned binding; the helper
                // throws, so the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        if (resource instanceof Resource2.Success) {
            Iterable iterable = (List) ((Resource2.Success) resource).data;
            ListViewBinding listViewBinding2 = friendsAddSuggestedFriendsActivity.binding;
            if (listViewBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listViewBinding2.loadingBar.setVisibility(View.GONE);
            // The starting capacity is the iterable's size when it is a Collection, otherwise 10.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                FriendEntity friendEntity = (FriendEntity) it.next();
                // Every suggestion starts marked true; for example, three friends yield three
                // entries all set to true and showAddFriendsCount(3).
                ObservableBoolean observableBoolean = new ObservableBoolean(true);
                String id = friendEntity.id;
                String name = friendEntity.name;
                String profilePicture = friendEntity.profilePicture;
                String via = friendEntity.via;

                // A null field in any source entity throws here, so none of that list is
                // submitted.
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(profilePicture, "profilePicture");
                Intrinsics.checkNotNullParameter(via, "via");
                arrayList.add(new FriendEntity(id, name, profilePicture, via, observableBoolean));
            }
            friendsAddSuggestedFriendsActivity.getSuggestedFriendsAdapter().submitList(arrayList);
            friendsAddSuggestedFriendsActivity.showAddFriendsCount(arrayList.size());
            return;
        }
        if (resource instanceof Resource2.Failure) {
            String errorMessage = ((Resource2.Failure) resource).message;
            ListViewBinding listViewBinding3 = friendsAddSuggestedFriendsActivity.binding;
            if (listViewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            listViewBinding3.loadingBar.setVisibility(View.GONE);
            es.dmoral.toasty.Toasty.error(friendsAddSuggestedFriendsActivity, errorMessage).show();
        }
    }
}
