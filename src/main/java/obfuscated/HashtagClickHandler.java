/*
 * When a hashtag suggestion is chosen, appends the part of it beyond what was already typed to the
 * trail name field, moves the cursor to the end and focuses the field.
 */
package obfuscated;

import android.widget.EditText;

import app.lanravo.revamp.activity.SelectNewTrailActivity;
import app.lanravo.revamp.features.hashtag.HashtagsAdapter;

import java.io.StringWriter;

public final class HashtagClickHandler implements HashtagsAdapter.HashtagClickListener {

    public final SelectNewTrailActivity owner;

    public HashtagClickHandler(SelectNewTrailActivity owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onHashTagClick(String s) {
        final SelectNewTrailActivity activity = this.owner;
        // The flag is set before the length check, so it is set even when nothing is appended.
        activity.skipHashtagFetch = true;
        if (s.length() >= activity.lastHashtagQuery.length()) {
            // Example: with lastHashtagQuery "tra" and tag "travel", "vel" is appended; a tag
            // shorter than the query appends nothing.
            final String substring = s.substring(activity.lastHashtagQuery.length());
            final StringWriter out = new StringWriter();
            out.append(substring);
            activity.trailNameEditText.append(out.toString());
            EditText editText = activity.trailNameEditText;
            editText.setSelection(editText.getText().toString().length());
            activity.trailNameEditText.requestFocus();
        }
    }
}
