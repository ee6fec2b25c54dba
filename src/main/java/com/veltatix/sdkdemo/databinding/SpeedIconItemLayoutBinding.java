/*
 * Gives typed access to the speed icon item layout's single text view and offers static entry
 * points that attach to an existing view or inflate a new one. Each short overload passes a null
 * component to its deprecated counterpart. That counterpart hands the layout id to the data
 * binding library and casts the binding it gets back to this type. The concrete object is
 * SpeedIconItemLayoutBindingImpl, which supplies the text view through the constructor.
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

public abstract class SpeedIconItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView speedText;

    public SpeedIconItemLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView speedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speedText = speedText;
    }

    public static SpeedIconItemLayoutBinding bind(@NonNull View view) {
        // Reading the shared mapper loads it; no default component is passed.
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static SpeedIconItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root of speed_icon_item_layout; the binding returned by
        // the layout-id lookup is cast to this type.
        return (SpeedIconItemLayoutBinding)bind(component, view, R.layout.speed_icon_item_layout);
    }

    @NonNull
    public static SpeedIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SpeedIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Goes on to inflateInternal with a null parent and attachToRoot false, so the new view is
        // built with no parent and left unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SpeedIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SpeedIconItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.speed_icon_item_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SpeedIconItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SpeedIconItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.speed_icon_item_layout, null, false, component);
    }
}
