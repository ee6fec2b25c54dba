/*
 * Abstract binding for an ad list item that exposes the root RelativeLayout and a native ad layout
 * and holds the ad item view model set by the subclass.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.vm.TellalinAdItemVM;

import com.tellalin.sdk.pokktnativead.TellalinNativeAdLayout;

public abstract class TellalinAdItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TellalinNativeAdLayout nativeAdLayout;
    /**
     * Assigned by the subclass's setViewModel and may be null.
     */
    @Bindable
    public TellalinAdItemVM mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The ad layout comes first and the root second, so the subclass passes slot 1 and then slot 0
     * to match.
     */
    public TellalinAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TellalinNativeAdLayout nativeAdLayout, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nativeAdLayout = nativeAdLayout;
    }
    public abstract void setViewModel(@Nullable TellalinAdItemVM viewModel);

}
