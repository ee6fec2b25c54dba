/*
 * Declares the binding contract for the animation item layout: the card, font image and "none"
 * image views plus three bindable values. The static inflate and bind helpers create or attach a
 * binding for R.layout.layout_animation_item and cast the result to this type. The setters are
 * abstract, so a concrete subclass stores the values and refreshes the views, and the getters
 * return what those setters stored.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.caption.CaptionAnimation;

import obfuscated.BindingUtil;

public abstract class LayoutAnimationItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView fontBG;
    @NonNull
    public final ImageView fontIV;
    @NonNull
    public final ImageView noneIV;
    /**
     * These fields are written by the subclass setters; the getters below only return them.
     */
    @Bindable
    public boolean mIsSelected;
    @Bindable
    public boolean mIsNone;
    @Bindable
    public CaptionAnimation mAnimation;

    public LayoutAnimationItemBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView,
            ImageView fontIV, ImageView noneIV) {
        super(bindingComponent, root, localFieldCount);
        this.fontBG = cardView;
        this.fontIV = fontIV;
        this.noneIV = noneIV;
    }

    @NonNull
    public static LayoutAnimationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads BindingUtil.mapper before delegating; the deprecated overload with a null binding
        // component does the inflation.
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates layout_animation_item and, if attachToRoot is true, attaches it to root; the cast
     * fails if the layout's binding is not this type.
     */
    @Deprecated
    @NonNull
    public static LayoutAnimationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutAnimationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_animation_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAnimationItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static LayoutAnimationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (LayoutAnimationItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_animation_item,
                null, false, bindingComponent);
    }

    public static LayoutAnimationItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static LayoutAnimationItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an already inflated view of layout_animation_item rather than inflating a
        // new one.
        return (LayoutAnimationItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_animation_item);
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind so the views refresh
     * later, not at once.
     */
    public abstract void setAnimation(@Nullable CaptionAnimation animationItem);

    public abstract void setIsNone(boolean isNone);

    public abstract void setIsSelected(boolean isSelected);

    @Nullable
    public CaptionAnimation getAnimation() {
        return mAnimation;
    }

    public boolean getIsNone() {
        return mIsNone;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

}
