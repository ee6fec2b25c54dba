/*
 * Abstract binding for the template add-text layout, holding the four views the layout exposes and
 * the bindable AddTextTemplateVM. A subclass implements setVm and the rebinding. The static
 * inflate and bind methods build an instance from R.layout.fragment_add_text_template, either by
 * inflating it or by attaching to an existing view tree. The overloads without a component pass
 * null for it.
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
import com.veltatix.sdkdemo.thumbnail.CaptionEditText;
import com.veltatix.sdkdemo.videoTemplate.AddTextTemplateVM;

import obfuscated.BindingUtil;

public abstract class FragmentAddTextTemplateBinding extends ViewDataBinding {

    @NonNull
    public final ImageView doneIv;
    @NonNull
    public final ConstraintLayout parentLayout;
    @NonNull
    public final CaptionEditText textInputET;
    @NonNull
    public final TextView titleTv;
    /**
     * Set through setVm; the subclass reads it when a click arrives, so it can change without
     * reattaching listeners.
     */
    @Bindable
    public AddTextTemplateVM mVm;

    /**
     * The subclass casts the mapped views and passes them in; _localFieldCount tells the base
     * class how many observed fields it must track.
     */
    public FragmentAddTextTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView doneIv
            , ConstraintLayout parentLayout
            , CaptionEditText textInputET
            , TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneIv = doneIv;
        this.parentLayout = parentLayout;
        this.textInputET = textInputET;
        this.titleTv = titleTv;
    }

    @NonNull
    public static FragmentAddTextTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Resolves to the component overload with null, so the view is inflated with no parent and
        // left unattached.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentAddTextTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentAddTextTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAddTextTemplateBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_add_text_template
                , null
                , false
                , bindingComponent
        );
    }

    @NonNull
    @Deprecated
    public static FragmentAddTextTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds the matching binding; with attachToRoot
        // true the inflated view is also added to root.
        return (FragmentAddTextTemplateBinding) ViewDataBinding.inflateInternal(inflater
                , R.layout.fragment_add_text_template
                , root
                , attachToRoot
                , bindingComponent
        );
    }

    public static FragmentAddTextTemplateBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    public static FragmentAddTextTemplateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from this layout; the cast relies on the view coming
        // from that layout.
        return (FragmentAddTextTemplateBinding)bind(bindingComponent, view, R.layout.fragment_add_text_template);
    }

    @Nullable
    public AddTextTemplateVM getVm() {
        return mVm;
    }

    public abstract void setVm(@Nullable AddTextTemplateVM Vm);
}
