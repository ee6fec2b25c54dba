package obfuscated;

import android.view.View;

/**
 * A click listener that does nothing (written from MessageInputInitializer): set on the attachment panel's root, it
 * makes the panel take the taps on its empty area, so they do not reach the views behind it.
 */
public final class ConsumeClickListener implements View.OnClickListener {
    public static final ConsumeClickListener INSTANCE = new ConsumeClickListener();

    @Override
    public void onClick(View view) {
    }
}
