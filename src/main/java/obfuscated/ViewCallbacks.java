/*
 * Attach and detach notifications for a view of type T.
 */
package obfuscated;

import android.view.View;

public interface ViewCallbacks<T extends View> {
    void onAttach();

    void onDetach();
}
