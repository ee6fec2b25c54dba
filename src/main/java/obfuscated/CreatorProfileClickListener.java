/*
 * Handles a tap on a user search result: it hides the keyboard, posts the user's id on the RxBus
 * under the KEY_SEARCH_USER_PROFILE tag, then asks the owner to open that user's profile with the
 * source label creator_profile.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.model.ExplorePeopleSearch;

import com.hwangjr.rxbus.RxBus;

public final class CreatorProfileClickListener implements View.OnClickListener {
    public final CreatorProfileOwner owner;
    public final ExplorePeopleSearch.Data.UsersData item;

    public CreatorProfileClickListener(CreatorProfileOwner owner, ExplorePeopleSearch.Data.UsersData data) {
        this.owner = owner;
        this.item = data;
    }

    @Override
    public final void onClick(View view) {
        CreatorProfileOwner owner = this.owner;
        ExplorePeopleSearch.Data.UsersData item = this.item;
        AppUtils2.hideKeyboard(owner.context, view);
        RxBus.get().post("KEY_SEARCH_USER_PROFILE", item.getUserId());
        String userId = item.getUserId();
        String userName = item.getUserName();
        owner.openProfile(userId, userName, "creator_profile");
    }
}
