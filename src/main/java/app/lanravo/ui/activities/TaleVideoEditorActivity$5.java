/*
 * Runnable that, when run, passes the stored activity and message to Utils.showMessage with the
 * flags false and true.
 */
package app.lanravo.ui.activities;

import app.lanravo.util.Utils;

public class TaleVideoEditorActivity$5 implements Runnable {
    public final TaleVideoEditorActivity activity;
    public final String message;

    public TaleVideoEditorActivity$5(TaleVideoEditorActivity trimmerActivity, String message) {
        this.activity = trimmerActivity;
        this.message = message;
    }

    public void run() {
        Utils.showMessage(this.activity, this.message, false, true);
    }
}
