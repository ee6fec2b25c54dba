/*
 * When a friend is picked, stores it in the fragment's tagged map keyed by user handle; a repeated
 * handle replaces the earlier entry. If the handle is at least as long as the typed query, the
 * query at the end of the caption is swapped for " @handle ".
 */
package obfuscated;

import app.lanravo.revamp.features.tagfriends.TagFriendsAdapter;
import app.lanravo.revamp.features.tagfriends.TagFriendsData;
import app.lanravo.revamp.fragment.EditTrailFragment2;

public final class MentionTagClickListener implements TagFriendsAdapter.TagFriendsClickListener {
    public final EditTrailFragment2.MentionCallback fragment;
    public MentionTagClickListener(EditTrailFragment2.MentionCallback fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onTagFriendsClick(TagFriendsData data) {
        EditTrailFragment2 fragment = this.fragment.this$0;
        fragment.friendTagged = true;
        String key = data.getUserHandle();
        fragment.taggedFriends.put(key, data);
        // replace the typed mention query with the chosen handle
        if (key.length() >= fragment.mentionQuery.length()) {
            String str = fragment.captionInput.getText().toString();
            // The query plus one character before it is cut from the end. For "hello @jo" with
            // query "jo", 3 characters go, trim leaves "hello", and the result is "hello @john ".
            // Math.min keeps the cut within the caption's length.
            int index = Math.min(fragment.mentionQuery.length() + 1, str.length());
            if (str.length() > 0) {
                str = str.substring(0, str.length() - index).trim();
            }
            str = str + " @" + key + " ";
            fragment.captionInput.setText(str);
            fragment.captionInput.setSelection(fragment.captionInput.getText().toString().length());
            fragment.captionInput.requestFocus();
        }
    }
}
