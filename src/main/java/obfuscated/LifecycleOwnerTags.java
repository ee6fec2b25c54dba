/*
 * Attaches a LifecycleOwner to a view under the lifecycle runtime's view-tree tag id; passing null
 * clears the stored owner.
 */
package obfuscated;

import androidx.lifecycle.LifecycleOwner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.runtime.R;

public final class LifecycleOwnerTags {

    public static void setViewTreeLifecycleOwner(@NonNull View view, @Nullable LifecycleOwner lifecycleowner)
    {
        view.setTag(R.id.view_tree_lifecycle_owner, lifecycleowner);
    }
}
