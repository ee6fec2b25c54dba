/*
 * Click listener that ignores every click; its single INSTANCE can be shared.
 */
package obfuscated;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View v) {
    }
}
