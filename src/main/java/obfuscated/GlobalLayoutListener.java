package obfuscated;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.lanravo.ui.activities.EditProfileActivity;

/**
 * Watches the edit profile screen's layout for the soft keyboard: while the visible frame is more than a quarter of the
 * screen shorter than the root (the keyboard is up), inputLocked is set, so that a touch elsewhere closes the keyboard
 * and locks the inputs (EditProfileActivity.dispatchTouchEvent).
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EditProfileActivity activity;
    public final Rect visibleFrame = new Rect();

    public GlobalLayoutListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        View root = this.activity.mBinding.rootView;
        root.getWindowVisibleDisplayFrame(this.visibleFrame);
        int screenHeight = root.getRootView().getHeight();
        this.activity.inputLocked = screenHeight - this.visibleFrame.bottom > screenHeight / 4;
    }
}
