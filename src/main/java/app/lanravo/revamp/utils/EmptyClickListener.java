/*
 * Click listener whose onClick ignores every click.
 */
package app.lanravo.revamp.utils;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener() {
    }

    @Override
    public void onClick(View view) {
    }
}
