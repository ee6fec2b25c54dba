/*
 * Data-binding base that passes the component and root up with no observed local fields.
 */
package obfuscated;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public BaseViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
