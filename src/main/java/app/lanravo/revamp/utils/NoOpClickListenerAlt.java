/*
 * Click listener with an empty onClick, so clicks have no effect.
 */
package app.lanravo.revamp.utils;

import android.view.View;

public final class NoOpClickListenerAlt implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
