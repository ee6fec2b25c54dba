/*
 * Attaches a ViewModelStoreOwner to a view by storing it as a tag.
 */
package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.viewmodel.R;

/**
 * View操作便捷工具
 */
public final class ViewTreeViewModelStoreOwners {

    /**
     * 设置ViewModel操作对象
     */
    public static void set(@NonNull View view, @Nullable ViewModelStoreOwner viewModelStoreOwner) {
        // The owner is stored under the lifecycle library's view_tree_view_model_store_owner ID,
        // and passing null stores null in that tag.
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }
}
