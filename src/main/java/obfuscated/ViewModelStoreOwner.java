/*
 * Implemented by types that can hand out their ViewModelStore on request.
 */
package obfuscated;

import androidx.lifecycle.ViewModelStore;

import androidx.annotation.NonNull;

public interface ViewModelStoreOwner {
    @NonNull
    public ViewModelStore getViewModelStore();
}
