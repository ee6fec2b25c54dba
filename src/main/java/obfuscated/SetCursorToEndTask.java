/*
 * When run, moves the caret of the fragment's trail name field to the end of its current text, so
 * typing continues after the existing characters.
 */
package obfuscated;

import android.widget.EditText;

import app.lanravo.revamp.fragment.EditTrailFragment2;

public final class SetCursorToEndTask implements Runnable {
    public final EditTrailFragment2 fragment;

    public SetCursorToEndTask(EditTrailFragment2 editTrailFragment2) {
        this.fragment = editTrailFragment2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EditText editText = this.fragment.trailNameTextView;
        editText.setSelection(editText.getText().length());
    }
}
