/*
 * Base type for the template_list_item layout. It exposes two constraint layouts, the name,
 * shot-count and duration text views, and a thumbnail as final fields, and holds one bindable
 * TemplatePreview model whose setter a subclass supplies. The inflate and bind overloads all
 * resolve through the library using R.layout.template_list_item, so the binding mapper picks the
 * concrete class. The overloads without a component pass null for it. The view fields are assigned
 * once in the constructor and never change afterward.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.douvideo.TemplatePreview;

import obfuscated.BindingUtil;

public abstract class TemplateListItemBinding extends ViewDataBinding {
    @NonNull

    public final ConstraintLayout templateLayout;
    @NonNull

    public final TextView templateName;
    @NonNull

    public final ImageView templateThumbnail;
    @NonNull

    public final ConstraintLayout templatesLayout;
    @NonNull

    public final TextView tvShots;
    @NonNull

    public final TextView tvTemplateTime;

    /**
     * Change it only through setModel; assigning the public field directly sets no dirty bit, so
     * the views would keep showing the old model.
     */
    @Bindable
    public TemplatePreview mModel;


    @SuppressWarnings({"unchecked", "this-escape"})
    public TemplateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout templateLayout
        , TextView templateName
        , ImageView templateThumbnail
        , ConstraintLayout templatesLayout
        , TextView tvShots
        , TextView tvTemplateTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.templateLayout = templateLayout;
        this.templateName = templateName;
        this.templateThumbnail = templateThumbnail;
        this.templatesLayout = templatesLayout;
        this.tvShots = tvShots;
        this.tvTemplateTime = tvTemplateTime;
    }
    /**
     * The shown implementation stores the model, sets dirty bit 0x1 and requests a rebind. A null
     * model gives empty texts and the unselected card color.
     */
    public abstract void setModel(@Nullable TemplatePreview model);

    @Nullable
    public TemplatePreview getModel() {
        return mModel;
    }

    @NonNull
    public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper makes sure its holder class is loaded
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // A null component leaves the choice of binding component to the library.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the mapper maps R.layout.template_list_item to a
        // TemplateListItemBinding subclass; root attaches the view only when attachToRoot is true.
        return ((TemplateListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.template_list_item, root, attachToRoot, component));
    }

    @NonNull
    public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Delegates with no parent, so the view is returned unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static TemplateListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the view is not attached and gets no layout params from a
        // parent.
        return ((TemplateListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.template_list_item, null, false, component));
    }

    public static TemplateListItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Binds a view that was already inflated instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static TemplateListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so both routes reach the same mapper entry.
        return (TemplateListItemBinding)bind(component, view, R.layout.template_list_item);
    }
}
