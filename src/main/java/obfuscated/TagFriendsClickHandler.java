package obfuscated;

import android.widget.EditText;

import app.lanravo.revamp.activity.SelectNewTrailActivity;
import app.lanravo.revamp.features.tagfriends.TagFriendsAdapter;
import app.lanravo.revamp.features.tagfriends.TagFriendsData;

/**
 * A tap on a friend in the publish screen's tag-friends panel: completes the "@" word being typed with
 * the friend's handle and remembers the friend under that handle, which publishing reads back
 * (tagFriendsByName) to send the tagged user ids. Works like HashtagClickHandler for hashtags.
 */
public final class TagFriendsClickHandler implements TagFriendsAdapter.TagFriendsClickListener {
    public final SelectNewTrailActivity activity;

    public TagFriendsClickHandler(SelectNewTrailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTagFriendsClick(TagFriendsData data) {
        String handle = data.getUserHandle();
        if (handle == null) {
            return;
        }
        // The panel is not searched again for the text appended here.
        activity.skipTagFriendsFetch = true;
        activity.tagFriendsByName.put(handle, data);
        // The typed query is taken as the start of the handle; only the rest is appended.
        if (handle.length() >= activity.lastTagFriendsQuery.length()) {
            activity.trailNameEditText.append(handle.substring(activity.lastTagFriendsQuery.length()) + " ");
            EditText editText = activity.trailNameEditText;
            editText.setSelection(editText.getText().toString().length());
            activity.trailNameEditText.requestFocus();
        }
    }
}
