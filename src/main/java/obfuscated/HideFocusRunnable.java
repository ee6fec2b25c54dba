package obfuscated;

import android.view.View;
import app.lanravo.selravo.vlogging.widget.FocusImageView;

public final class HideFocusRunnable implements Runnable {
    public final FocusImageView focusView;

    public HideFocusRunnable(FocusImageView focusImageView) {
        this.focusView = focusImageView;
    }

    @Override
    public final void run() {
        // GONE, so the hidden focus view also stops taking layout space.
        this.focusView.setVisibility(View.GONE);
    }
}
