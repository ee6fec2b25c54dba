package app.lanravo.util;

import android.view.View;

/**
 * A no-operation click listener that performs no action when a view is clicked.
 */
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Setting any click listener makes a view clickable, so taps stop here.
     */
    @Override
    public void onClick(View v) {
        // This method intentionally does nothing.
    }
}
