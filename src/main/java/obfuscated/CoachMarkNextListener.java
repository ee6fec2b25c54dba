package obfuscated;

import android.view.View;

import app.lanravo.revamp.fragment.SelectMediaFragment;

/**
 * Click on the gallery coach mark's next tip: the tip is the last one, so the coach marks close in
 * the screen and in every tab's grid.
 */
public final class CoachMarkNextListener implements View.OnClickListener {
    public final SelectMediaFragment fragment;

    public CoachMarkNextListener(SelectMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setCoachMarksVisible(false);
    }
}
