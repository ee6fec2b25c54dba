package obfuscated;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.lanravo.revamp.activity.SelectNewTrailActivity;

/**
 * Posted on the title field of the publish screen when the hashtag panel opens (case 0): shows the soft
 * keyboard on the title, so the user can type the hashtag at once.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final SelectNewTrailActivity activity;
    public final int type;

    public ShowKeyboardRunnable(SelectNewTrailActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void run() {
        if (type == 0) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(activity.trailNameEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
