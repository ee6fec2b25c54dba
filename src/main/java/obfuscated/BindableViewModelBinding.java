/*
 * Abstract data binding base that holds a bindable comment action handler; the 0 passed to the
 * super constructor declares no observed local fields.
 */
package obfuscated;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BindableViewModelBinding extends ViewDataBinding {
    @Bindable
    public CommentActionHandler actionHandler;

    public BindableViewModelBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
