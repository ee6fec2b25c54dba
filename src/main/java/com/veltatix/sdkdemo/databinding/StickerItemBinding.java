/*
 * Base type for the sticker_item layout. It exposes the delete icon, image card, root layout and
 * sticker image as final view fields, and holds one bindable StickerInfo whose setter a subclass
 * supplies. Each inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.sticker_item, so the object returned is whatever the binding mapper builds for that
 * layout id. The overloads without a component pass null for it.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.utils.dataInfo.StickerInfo;

import obfuscated.BindingUtil;

public abstract class StickerItemBinding extends ViewDataBinding {
    @NonNull

    public final ImageView deleteSticker;
    @NonNull

    public final CardView imageCardView;
    @NonNull

    public final RelativeLayout layoutAsset;
    @NonNull

    public final ImageView stickerIv;

    /**
     * Change it only through setStickerItem, since writing the public field directly sets no dirty
     * bit and schedules no rebind.
     */
    @Bindable
    public StickerInfo mStickerItem;


    @SuppressWarnings({"unchecked", "this-escape"})
    public StickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deleteSticker
        , CardView imageCardView
        , RelativeLayout layoutAsset
        , ImageView stickerIv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteSticker = deleteSticker;
        this.imageCardView = imageCardView;
        this.layoutAsset = layoutAsset;
        this.stickerIv = stickerIv;
    }
    /**
     * The shown implementation stores the value, sets its dirty bit and requests a rebind; null is
     * accepted and leads to a null image path being bound.
     */
    public abstract void setStickerItem(@Nullable StickerInfo stickerItem);

    @Nullable
    public StickerInfo getStickerItem() {
        return mStickerItem;
    }

    @NonNull
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the shared mapper makes sure its holder class is loaded
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Passing a null component leaves the choice of binding component to the library.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the mapper maps R.layout.sticker_item to a StickerItemBinding
        // subclass; with attachToRoot false, root only supplies layout params.
        return ((StickerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sticker_item, root, attachToRoot, component));
    }

    @NonNull
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Delegates with no parent, so the inflated view is returned unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings("unchecked")
    public static StickerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is neither attached nor given layout params
        // from a parent.
        return ((StickerItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.sticker_item, null, false, component));
    }

    public static StickerItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Works on a view that was already inflated, rather than inflating a new one.
        return bind(view, null);
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    public static StickerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the view up under the same layout id that inflate uses, so the same mapper entry
        // decides the concrete class.
        return (StickerItemBinding)bind(component, view, R.layout.sticker_item);
    }
}
