/*
 * Abstract binding for the my-music layout, exposing its single RecyclerView and declaring no
 * variables. The static inflate and bind methods create it from R.layout.fragment_my_music, either
 * by inflating the layout or by attaching to an already inflated view. The short overloads pass a
 * null binding component.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class FragmentMyMusicBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView musicRv;

    /**
     * The subclass passes in the RecyclerView it found while mapping the layout, together with its
     * observed-field count.
     */
    public FragmentMyMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView musicRv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicRv = musicRv;
    }

    @NonNull
    public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Resolves to the component overload with null, inflating with no parent and no
        // attachment.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached for
        // the caller to place.
        return (FragmentMyMusicBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_my_music
                , null
                , false
                , bindingComponent
        );
    }

    @NonNull
    @Deprecated
    public static FragmentMyMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentMyMusicBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_my_music
                , root
                , attachToRoot
                , bindingComponent
        );
    }

    public static FragmentMyMusicBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentMyMusicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_my_music.
        return (FragmentMyMusicBinding)bind(bindingComponent, view, R.layout.fragment_my_music);
    }
}
