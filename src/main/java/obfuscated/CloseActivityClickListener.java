/*
 * A click listener that finishes its CreateGroupHighlightActivity on any click. The clicked view
 * itself is ignored.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.channels.CreateGroupHighlightActivity;

/**
 * Closes the activity when clicked.
 */

public final class CloseActivityClickListener implements View.OnClickListener {
    public final CreateGroupHighlightActivity activity;

    public CloseActivityClickListener(CreateGroupHighlightActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
