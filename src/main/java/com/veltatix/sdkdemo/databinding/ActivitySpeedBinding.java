/*
 * Gives typed access to the views of the activity_speed layout. Ten final view references are set
 * once by the constructor from arguments a concrete subclass supplies, and they never change after
 * that. Every static factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_speed. The overloads without a component argument pass null for it, so callers
 * can use the shorter forms.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class ActivitySpeedBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox applyToAllCheckBox;
    @NonNull
    public final ImageView backArrowButton;
    @NonNull
    public final RecyclerView clipThumbRecyclerView;
    @NonNull
    public final RelativeLayout spaceLayout;
    @NonNull
    public final CardView spaceLayoutCardview;
    @NonNull
    public final ConstraintLayout speedActivityLayout;
    @NonNull
    public final RecyclerView speedRecyclerView;
    @NonNull
    public final TextView speedTitle;
    @NonNull
    public final ImageView spiltFinishButton;
    @NonNull
    public final ConstraintLayout videoCardView;
    /**
     * Views are passed by position, and several share a type, such as the two RecyclerViews, two
     * ConstraintLayouts and two ImageViews. If the subclass's super call swapped two of them, the
     * code would still compile but each field would hold the wrong view, so the parameter order
     * must match that call exactly.
     */
    public ActivitySpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CheckBox applyToAllCheckBox, ImageView backArrowButton, RecyclerView clipThumbRecyclerView
    , RelativeLayout spaceLayout, CardView spaceLayoutCardview, ConstraintLayout speedActivityLayout
    , RecyclerView speedRecyclerView, TextView speedTitle, ImageView spiltFinishButton
    , ConstraintLayout videoCardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyToAllCheckBox = applyToAllCheckBox;
        this.backArrowButton = backArrowButton;
        this.clipThumbRecyclerView = clipThumbRecyclerView;
        this.spaceLayout = spaceLayout;
        this.spaceLayoutCardview = spaceLayoutCardview;
        this.speedActivityLayout = speedActivityLayout;
        this.speedRecyclerView = speedRecyclerView;
        this.speedTitle = speedTitle;
        this.spiltFinishButton = spiltFinishButton;
        this.videoCardView = videoCardView;
    }
    @NonNull
    public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Forwards to the four-argument overload with a null component; that overload does the
        // actual inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivitySpeedBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout id resolves to this binding type; if it resolved to another
        // type, a ClassCastException would be thrown here.
        return (ActivitySpeedBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_speed, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivitySpeedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_speed instead of inflating a new one, so the
        // view passed in must come from that layout.
        return (ActivitySpeedBinding)bind(component, view, R.layout.activity_speed);
    }
    @NonNull
    public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Resolves to the two-argument overload below, so the inflated layout has no parent and is
        // not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable Object component) {
        // A null root with attachToRoot false returns the inflated tree detached, without parent
        // layout params.
        return (ActivitySpeedBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_speed, null, false, component);
    }
}
