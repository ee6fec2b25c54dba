/*
 * Base type for the template_seekbar_layout layout. It exposes a play/pause image, a SeekBar and a
 * duration text view as final fields, and holds one bindable TemplatePreviewVm whose setter a
 * subclass supplies. The inflate and bind overloads all go through the library with
 * R.layout.template_seekbar_layout, so the binding mapper decides the concrete class. The
 * overloads without a component pass null for it.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.douvideo.TemplatePreviewVm;

import obfuscated.BindingUtil;

public abstract class TemplateSeekbarLayoutBinding extends ViewDataBinding {
    @NonNull

    public final ImageView ivPlayPause;
    @NonNull

    public final SeekBar sbPlayer;
    @NonNull

    public final TextView tvDuration;

    /**
     * Change it only through setVm in a subclass, since a direct write to the public field
     * schedules no rebind.
     */
    @Bindable
    public TemplatePreviewVm mVm;


    @SuppressWarnings({"unchecked", "this-escape"})
    public TemplateSeekbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPlayPause
        , SeekBar sbPlayer
        , TextView tvDuration
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlayPause = ivPlayPause;
        this.sbPlayer = sbPlayer;
        this.tvDuration = tvDuration;
    }
    /**
     * Each concrete subclass must supply this setter; a null view model is allowed by the
     * annotation.
     */
    public abstract void setVm(@Nullable TemplatePreviewVm vm);

    @Nullable
    public TemplatePreviewVm getVm() {
        return mVm;
    }

    @NonNull
    public static TemplateSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper makes sure its holder class is loaded
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // A null component means no explicit binding component is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static TemplateSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if R.layout.template_seekbar_layout maps to a
        // TemplateSeekbarLayoutBinding subclass; with attachToRoot false, root only supplies
        // layout params.
        return ((TemplateSeekbarLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.template_seekbar_layout, root, attachToRoot, component));
    }

    @NonNull
    public static TemplateSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Delegates with no parent, so the view comes back unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static TemplateSeekbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no attachment and no layout params from a parent.
        return ((TemplateSeekbarLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.template_seekbar_layout, null, false, component));
    }

    public static TemplateSeekbarLayoutBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static TemplateSeekbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so both routes reach the same mapper entry and the
        // same concrete class.
        return (TemplateSeekbarLayoutBinding)bind(component, view, R.layout.template_seekbar_layout);
    }
}
