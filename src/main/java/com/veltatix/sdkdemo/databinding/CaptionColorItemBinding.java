/*
 * Wraps the caption_color_item layout in an object that exposes its two inner views, a plain View
 * and a CardView, as public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.caption_color_item, and both bind overloads end in
 * ViewDataBinding.bind with the same layout. The concrete instance is therefore whatever the data
 * binding mapper creates for that layout id. The layout declares no variables, so this type only
 * gives typed access to views.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class CaptionColorItemBinding extends ViewDataBinding {
  @NonNull
  public final View captionBackgroundIV;

  @NonNull
  public final CardView captionColorIV;

  /**
   * Stores the child views found by the subclass. The fields are final, so a binding stays tied to
   * the single view tree it was built from.
   */
  public CaptionColorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View captionBackgroundIV, CardView captionColorIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionBackgroundIV = captionBackgroundIV;
    this.captionColorIV = captionColorIV;
  }

  @NonNull
  public static CaptionColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding utilities are initialised
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Passes a null component and delegates to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CaptionColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Delegates to the two-argument overload, which inflates with no parent and does not attach
    // the result.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CaptionColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptionColorItemBinding>inflateInternal(inflater, R.layout.caption_color_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CaptionColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaptionColorItemBinding>inflateInternal(inflater, R.layout.caption_color_item, null, false, component);
  }

  public static CaptionColorItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Passes a null component to the two-argument bind below.
    return bind(view, null);
  }

  @Deprecated
  public static CaptionColorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from caption_color_item.
    return (CaptionColorItemBinding)bind(component, view, R.layout.caption_color_item);
  }
}
