/*
 * Exposes the sticker category item's card view, constraint layout and text view, and provides
 * static bind and inflate entry points for the sticker_category_item layout. Short overloads pass
 * a null component down to the deprecated ones. Those call the data binding library with that
 * layout id and cast the binding it returns to this type. A subclass supplies the three views
 * through the constructor, and the fields are final and set once.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class StickerCategoryItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView boundaryCardView;
    @NonNull
    public final ConstraintLayout categoryLayout;
    @NonNull
    public final TextView categoryText;

    /**
     * _localFieldCount is passed on unchanged and sets how many observable fields the binding can
     * track.
     */
    public StickerCategoryItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView boundaryCardView, ConstraintLayout categoryLayout,
            TextView categoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boundaryCardView = boundaryCardView;
        this.categoryLayout = categoryLayout;
        this.categoryText = categoryText;
    }

    public static StickerCategoryItemBinding bind(@NonNull View view) {
        // Reading the shared mapper loads it; no default component is passed.
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static StickerCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of sticker_category_item; the binding from the layout-id
        // lookup is cast to this type.
        return (StickerCategoryItemBinding)bind(component, view, R.layout.sticker_category_item);
    }

    @NonNull
    public static StickerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static StickerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Inflates with no parent and attachToRoot false, leaving the caller to add the view to a
        // hierarchy.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static StickerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StickerCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sticker_category_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StickerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (StickerCategoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sticker_category_item, null, false, component);
    }
}
