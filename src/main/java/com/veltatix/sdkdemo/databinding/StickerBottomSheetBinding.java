/*
 * Holds typed references to the sticker bottom sheet's views (a relative layout, a loader image,
 * two recycler views and a title text view) and offers static bind and inflate entry points. Each
 * short overload passes a null component to its deprecated counterpart. That counterpart hands the
 * sticker_bottom_sheet layout id to the data binding library and casts the binding it returns.
 * StickerBottomSheetBindingImpl finds the five views in the inflated tree and passes them in.
 * Every field is final and set once in the constructor.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class StickerBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout fontAndColorView;
    @NonNull
    public final ImageView loaderGif;
    @NonNull
    public final RecyclerView stickerCategoryRV;
    @NonNull
    public final TextView stickerTitle;
    @NonNull
    public final RecyclerView stickersRv;

    /**
     * The parameter order differs from the slot order: the implementation fills these five
     * parameters from slots 1, 3, 4, 2 and 5.
     */
    public StickerBottomSheetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout fontAndColorView, ImageView loaderGif,
            RecyclerView stickerCategoryRV, TextView stickerTitle, RecyclerView stickersRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontAndColorView = fontAndColorView;
        this.loaderGif = loaderGif;
        this.stickerCategoryRV = stickerCategoryRV;
        this.stickerTitle = stickerTitle;
        this.stickersRv = stickersRv;
    }

    public static StickerBottomSheetBinding bind(@NonNull View view) {
        // Reading the shared mapper loads it; no default component is passed.
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static StickerBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (StickerBottomSheetBinding)bind(component, view, R.layout.sticker_bottom_sheet);
    }

    @NonNull
    public static StickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // A non-null root with attachToRoot false lets the inflater use that parent for layout
        // params while leaving the sheet unattached.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static StickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Inflates with no parent and leaves the view unattached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static StickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StickerBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sticker_bottom_sheet, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (StickerBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sticker_bottom_sheet, null, false, component);
    }
}
