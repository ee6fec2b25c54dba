/*
 * Gives typed access to the speed toast layout's recycler view and its root constraint layout, and
 * offers static bind and inflate entry points. Short overloads pass a null component down to the
 * deprecated ones. Those send the speed_toast_layout id to the data binding library and cast the
 * returned binding. The root view is also exposed as a public field, so callers can reach it by
 * name as well as through getRoot.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class SpeedToastLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView speedRv;
    @NonNull
    public final ConstraintLayout toastLayoutRoot;

    public SpeedToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView speedRv, ConstraintLayout toastLayoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speedRv = speedRv;
        // toastLayoutRoot is the binding's root view, since the implementation passes slot 0 for
        // it.
        this.toastLayoutRoot = toastLayoutRoot;
    }

    public static SpeedToastLayoutBinding bind(@NonNull View view) {
        // Reading the shared mapper loads it; no default component is passed.
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static SpeedToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of speed_toast_layout; the cast holds only when the
        // library returns this layout's binding.
        return (SpeedToastLayoutBinding)bind(component, view, R.layout.speed_toast_layout);
    }

    @NonNull
    public static SpeedToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static SpeedToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static SpeedToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SpeedToastLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.speed_toast_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SpeedToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SpeedToastLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.speed_toast_layout, null, false, component);
    }
}
