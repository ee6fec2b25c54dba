/*
 * Base type for the sticker_list_item layout. It exposes a loader image view and a sticker
 * thumbnail as final fields, and holds one bindable StickerItem whose setter a subclass supplies.
 * The static inflate and bind overloads all go through the library with
 * R.layout.sticker_list_item, so the binding mapper chooses the concrete class. The overloads
 * without a component pass null for it.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.clipEdit.sticker.StickerItem;

import obfuscated.BindingUtil;

public abstract class StickerListItemBinding extends ViewDataBinding {
    @NonNull

    public final ImageView loaderGif;
    @NonNull

    public final ImageView stickerThumb;

    /**
     * Change it only through setSticker, since a direct write to this public field sets no dirty
     * bit and triggers no rebind.
     */
    @Bindable
    public StickerItem mSticker;


    @SuppressWarnings({"unchecked", "this-escape"})
    public StickerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView loaderGif
        , ImageView stickerThumb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loaderGif = loaderGif;
        this.stickerThumb = stickerThumb;
    }
    /**
     * The shown implementation stores the item, sets dirty bit 0x1 and requests a rebind; a null
     * item is allowed and binds a null cover URL.
     */
    public abstract void setSticker(@Nullable StickerItem sticker);

    @Nullable
    public StickerItem getSticker() {
        return mSticker;
    }

    @NonNull
    public static StickerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper makes sure its holder class is loaded
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Null here means no explicit binding component is supplied.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static StickerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if R.layout.sticker_list_item maps to a StickerListItemBinding
        // subclass.
        return ((StickerListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sticker_list_item, root, attachToRoot, component));
    }

    @NonNull
    public static StickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Delegates with no parent, so the result comes back unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static StickerListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means no attachment and no parent layout params.
        return ((StickerListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sticker_list_item, null, false, component));
    }

    public static StickerListItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static StickerListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as inflate, so both paths reach the same mapper entry.
        return (StickerListItemBinding)bind(component, view, R.layout.sticker_list_item);
    }
}
