/*
 * Abstract data-binding base that holds six TextViews from the layout and a bindable
 * ContactEntity. Subclasses supply setViewModel.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoTextBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final TextView countView;

    @NonNull
    public final TextView dateView;

    @Bindable
    public ContactEntity viewModel;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final TextView valueView;

    static {
        INITIAL_VALUE = 0;
    }

    public InfoTextBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // 3 is the local field count given to ViewDataBinding. The six TextViews are stored in
        // constructor order, from labelView for the first through badgeView for the sixth.
        super(obj, view, 3);
        this.labelView = textView;
        this.valueView = textView2;
        this.countView = textView3;
        this.dateView = textView4;
        this.statusView = textView5;
        this.badgeView = textView6;
    }

    public abstract void setViewModel(@Nullable ContactEntity contactEntity);
}
