package obfuscated;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.lanravo.ui.activities.EditProfileActivity;

/**
 * A touch on the edit profile screen's bio field makes it editable again (disableEditing turns the three inputs off
 * after Done or a touch outside). Returns false, so the field still gets the touch and takes focus.
 */
public final class BioTouchListener implements View.OnTouchListener {
    public final EditProfileActivity activity;

    public BioTouchListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.activity.mBinding.personalInfo.bioInput.setFocusableInTouchMode(true);
        this.activity.mBinding.personalInfo.bioInput.setFocusable(true);
        return false;
    }
}
