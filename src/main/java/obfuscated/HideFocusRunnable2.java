package obfuscated;

import android.view.View;
import app.lanravo.selravo.vlogging.widget.FocusImageView;

public final class HideFocusRunnable2 implements Runnable {
    public final FocusImageView focusImageView;

    public HideFocusRunnable2(FocusImageView focusImageView) {
        this.focusImageView = focusImageView;
    }

    @Override
    public final void run() {
        // GONE, so the view is hidden and takes no layout space.
        this.focusImageView.setVisibility(View.GONE);
    }
}
