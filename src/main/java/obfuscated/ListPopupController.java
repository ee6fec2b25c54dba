/*
 * Declares the show, dismiss, visibility check and list view access that a list popup offers.
 */
package obfuscated;

import android.widget.ListView;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public interface ListPopupController {
    void dismiss();

    ListView getListView();

    boolean isShowing();

    void show();
}
