/*
 * Holds the card and image views of the font item layout and offers static helpers that inflate
 * R.layout.layout_font_item or bind an existing view of it. It declares no variables, so a binding
 * only exposes fontBG and fontIV for callers to set up themselves.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class LayoutFontItemBinding extends ViewDataBinding {

    /**
     * Both views are assigned once in the constructor and never replaced.
     */
    @NonNull
    public final CardView fontBG;
    @NonNull
    public final ImageView fontIV;

    public LayoutFontItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
            ImageView fontIV) {
        super(bindingComponent, root, localFieldCount);
        this.fontBG = cardView;
        this.fontIV = fontIV;
    }

    @NonNull
    public static LayoutFontItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads BindingUtil.mapper, then delegates with a null binding component.
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static LayoutFontItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout_font_item, attaching it to root when attachToRoot is true, and casts the
        // binding; the cast fails if the layout maps to another binding type.
        return (LayoutFontItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_font_item, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutFontItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutFontItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutFontItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_font_item, null,
                false, bindingComponent);
    }

    public static LayoutFontItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static LayoutFontItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from layout_font_item instead of inflating a new one.
        return (LayoutFontItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_font_item);
    }

}
