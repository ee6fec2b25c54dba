package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.SelectMediaFragment;

/**
 * Click on the gallery's coach-mark background (type 0): the coach marks close in the screen and in
 * every tab's grid. Other types do nothing.
 */
public final class CoachMarkDismissListener implements View.OnClickListener {
    public final SelectMediaFragment fragment;
    public final int type;

    public CoachMarkDismissListener(SelectMediaFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            fragment.setCoachMarksVisible(false);
        }
    }
}
