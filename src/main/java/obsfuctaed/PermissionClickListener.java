package obsfuctaed;

import android.view.View;

/**
 * The "enable permission" text of the following feed. Like the feed fragment's, a tap does
 * nothing.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public static final PermissionClickListener INSTANCE = new PermissionClickListener();

    @Override
    public void onClick(View v) {
    }
}
