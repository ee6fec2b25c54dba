/*
 * Runnable whose kind selects the action: kind 0 moves the cursor of the activity's trail name
 * field to the end of its text, and any other kind hides a player control view.
 */
package obfuscated;

import android.widget.EditText;

import app.lanravo.revamp.activity.SelectNewTrailActivity;

import com.google.android.exoplayer2.ui.PlayerControlView;

public final class ViewActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ViewActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EditText editText = ((SelectNewTrailActivity) this.target).trailNameEditText;
                // A selection at the text length puts the cursor after the last character, so for
                // text of 5 characters the index is 5.
                editText.setSelection(editText.getText().length());
                return;
            default:
                ((PlayerControlView) this.target).hide();
                return;
        }
    }
}
