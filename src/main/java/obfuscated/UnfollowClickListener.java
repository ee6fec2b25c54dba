package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.model.ExplorePeopleSearch;

/**
 * The unfollow button of the people search's unfollow popup: unfollows the user, refreshes the rows, logs the click
 * and closes the popup.
 */
public final class UnfollowClickListener implements View.OnClickListener {
    public final CreatorProfileOwner owner;
    public final ExplorePeopleSearch.Data.UsersData item;
    public final Dialog dialog;

    public UnfollowClickListener(CreatorProfileOwner owner, ExplorePeopleSearch.Data.UsersData item, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        owner.followHelper.updateFollowWithSource(item.getUserId(), 0, item.getSuggestedBy());
        item.setStatus(false);
        owner.notifyDataSetChanged();
        CreatorProfileOwner.logAction(owner, "btn_unfollow");
        dialog.dismiss();
    }
}
