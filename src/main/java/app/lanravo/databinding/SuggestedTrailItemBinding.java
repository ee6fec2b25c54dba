/*
 * Declares the abstract binding for the suggested-trail list item. It holds the progress bar, the
 * progress container, the title view and the bindable vm, and a concrete subclass supplies the
 * views. Callers get an instance from inflate and then call setVm to supply the data.
 */
package app.lanravo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.R;
import app.lanravo.revamp.watch.vm.SuggestedTrailItemVM;
import app.lanravo.ui.widgets.CustomFontTextView;

public abstract class SuggestedTrailItemBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout progressLayout;

    @NonNull
    public final CustomFontTextView titleView;

    @Bindable
    public SuggestedTrailItemVM vm;

    /**
     * The subclass passes in the views it found in the inflated layout. The local field count
     * tells the base class how many observables this binding may watch. The RelativeLayout
     * argument is accepted here but is not stored in a field.
     */
    public SuggestedTrailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progressBar, FrameLayout progressLayout,
        CustomFontTextView titleView,
        RelativeLayout userDetailsRl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.titleView = titleView;
    }

    /**
     * Implemented by the subclass, which stores the vm and schedules a rebind.
     */
    public abstract void setVm(@Nullable SuggestedTrailItemVM vm);

    @NonNull
    public static SuggestedTrailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root view comes back detached
        // and the caller must add it to a container. The returned binding is cast to this type.
        return (SuggestedTrailItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.suggested_trail_item,
                null, false, DataBindingUtil.getDefaultComponent());
    }
}
