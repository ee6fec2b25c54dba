/*
 * Observes the result of a profile share request and turns it into a share chooser or a toast. The
 * loader is hidden first, whatever the result.
 */
package obfuscated;

import app.lanravo.revamp.utils.UiUtils;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.model.PostLikes;
import app.selravo.R;

public final class UserProfileShareObserver implements ValueObserver {
    public final UserProfilesFragment fragment;

    public UserProfileShareObserver(UserProfilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        UserProfilesFragment userProfilesFragment = this.fragment;
        ApiResult result = (ApiResult) data;
        userProfilesFragment.binding.loaderBinding.loaderView.setVisibility(View.GONE);
        if (result instanceof ApiResult.Success) {
            PostLikes value = (PostLikes) ((ApiResult.Success) result).data;
            // A success whose status equals Fail, ignoring case, shows the server message instead
            // of sharing.
            if (value.getStatus().equalsIgnoreCase("Fail")) {
                UiUtils.showToast(value.getMessage());
                return;
            }
            // A plain-text send intent: the subject is the invite string, the body is the server
            // message, and the chooser lets the user pick the app.
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.SUBJECT", userProfilesFragment.activity.getString(R.string.msg_invite));
            shareIntent.putExtra("android.intent.extra.TEXT", value.getMessage());
            userProfilesFragment.activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
        } else if (result instanceof ApiResult.Failure) {
            UiUtils.showToast(UiUtils.getString2(R.string.something_went_wrong));
        }
    }
}
