/*
 * Callback used to show a fragment by tag, with optional back stack.
 */
package app.lanravo.revamp.callback;

import android.os.Bundle;

public interface GenericAllSwitchFragmentCallback {
    public void showFragment(String fragmentTag, Bundle bundle, boolean addtoBackStack);
}
