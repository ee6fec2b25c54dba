package obfuscated;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import app.lanravo.ui.activities.EditProfileActivity;

/**
 * A touch on the edit profile screen's name field makes it editable again (disableEditing turns the three inputs off
 * after Done or a touch outside). Returns false, so the field still gets the touch and takes focus.
 */
public final class NameTouchListener implements View.OnTouchListener {
    public final EditProfileActivity activity;

    public NameTouchListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        this.activity.mBinding.personalInfo.nameInput.setFocusableInTouchMode(true);
        this.activity.mBinding.personalInfo.nameInput.setFocusable(true);
        return false;
    }
}
