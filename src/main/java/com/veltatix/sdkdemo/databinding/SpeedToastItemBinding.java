/*
 * Exposes the speedTV text view of the speed toast item layout and provides static bind and
 * inflate entry points for it. The non-deprecated overloads pass a null component to the
 * deprecated ones. Those do the work through the data binding library with the speed_toast_item
 * layout id and cast the result to this type. SpeedToastItemBindingImpl creates the object and
 * passes the text view it found to the constructor.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class SpeedToastItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView speedTV;

    public SpeedToastItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView speedTV) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here; it holds the view that mapBindings found under the speedTV id.
        this.speedTV = speedTV;
    }

    public static SpeedToastItemBinding bind(@NonNull View view) {
        // Reading the shared mapper loads it; no default component is passed.
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static SpeedToastItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SpeedToastItemBinding)bind(component, view, R.layout.speed_toast_item);
    }

    @NonNull
    public static SpeedToastItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SpeedToastItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Leads to inflateInternal with a null parent and attachToRoot false, so the caller must
        // add the returned root view to a hierarchy itself.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SpeedToastItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SpeedToastItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.speed_toast_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SpeedToastItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SpeedToastItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.speed_toast_item, null, false, component);
    }
}
