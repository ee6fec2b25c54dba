/*
 * Callback contract for two parameterless actions and an action on a given view.
 */
package obfuscated;

import android.view.View;

public interface ViewActionCallback {
    void onFirstAction();
    void onSecondAction();
    void onViewAction(View view);
}
