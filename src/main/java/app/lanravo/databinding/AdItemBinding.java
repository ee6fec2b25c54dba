/*
 * Abstract binding for an ad list item: a root RelativeLayout that includes the ad_watch_body
 * layout, whose own binding is exposed as adWatchBody, plus a bindable AdItemVm.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.vm.AdItemVm;

public abstract class AdItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final AdWatchBodyBinding adWatchBody;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Written by the subclass's setVm; AdItemBindingImpl passes it on to adWatchBody when it
     * binds.
     */
    @Bindable
    public AdItemVm vm;

    public AdItemBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, AdWatchBodyBinding adWatchBody) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.adWatchBody = adWatchBody;
    }

    public abstract void setVm(@Nullable AdItemVm vm);
}
