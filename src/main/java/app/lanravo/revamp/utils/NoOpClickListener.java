/*
 * Click listener whose onClick ignores every click.
 */
package app.lanravo.revamp.utils;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
    }
}
