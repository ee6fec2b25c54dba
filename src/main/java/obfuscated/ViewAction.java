/*
 * Represents a single operation applied to a given view.
 */
package obfuscated;

import android.view.View;

public interface ViewAction {

    void perform(View view);

}
