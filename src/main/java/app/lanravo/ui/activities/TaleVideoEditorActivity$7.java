/*
 * Click listener that only dismisses the dialog given to its constructor; the activity argument is
 * not kept.
 */
package app.lanravo.ui.activities;

import android.app.Dialog;
import android.view.View;

public class TaleVideoEditorActivity$7 implements View.OnClickListener {
    public final Dialog dialog;

    public TaleVideoEditorActivity$7(TaleVideoEditorActivity trimmerActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
