/*
 * A LifecycleOwner that also supplies a non-null OnBackPressedDispatcher for handling back
 * presses.
 */
package obfuscated;

import androidx.lifecycle.LifecycleOwner;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;

public interface OnBackPressedOwner extends LifecycleOwner {

    @NonNull
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
