/*
 * Callback used to open a fragment by key, with optional back stack.
 */
package app.lanravo.revamp.callback;

import android.os.Bundle;

public interface SwitchFragmentCallback {

    public void openFragment(String fragmentHashCode, Bundle bundle, boolean addToBackStack);
}
