/*
 * A Runnable that sets the given FocusImageView to GONE when run, which hides it and removes it
 * from layout.
 */
package obfuscated;

import android.view.View;

import app.lanravo.selravo.vlogging.widget.FocusImageView;

public final class HideViewRunnable implements Runnable {

    public final FocusImageView view;

    public HideViewRunnable(FocusImageView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setVisibility(View.GONE);
    }
}
