/*
 * Holds the two views of the color_selector_item_round layout, a plain View and a RoundColorView,
 * as typed fields, with no model variable. The static inflate and bind methods create or look up
 * an instance for that layout. The short overloads route through the deprecated ones with a null
 * binding component.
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
import com.veltatix.sdkdemo.edit.view.RoundColorView;

import obfuscated.BindingUtil;

public abstract class ColorSelectorItemRoundBinding extends ViewDataBinding {
  @NonNull
  public final View captionBackgroundIV;

  @NonNull
  public final RoundColorView captionColorIV;

  /**
   * Views are matched by position: captionBackgroundIV comes before captionColorIV, so a subclass
   * must pass them in this order.
   */
  public ColorSelectorItemRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View captionBackgroundIV, RoundColorView captionColorIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionBackgroundIV = captionBackgroundIV;
    this.captionColorIV = captionColorIV;
  }

  @NonNull
  public static ColorSelectorItemRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ColorSelectorItemRoundBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, null);
  }

  /**
   * inflateInternal picks the binding class from the layout id; the cast relies on that class
   * extending this one.
   */
  @Deprecated
  @NonNull
  public static ColorSelectorItemRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ColorSelectorItemRoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.color_selector_item_round, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ColorSelectorItemRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ColorSelectorItemRoundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.color_selector_item_round, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from color_selector_item_round.
   */
  public static ColorSelectorItemRoundBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ColorSelectorItemRoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (ColorSelectorItemRoundBinding) ViewDataBinding.bind(component, view, R.layout.color_selector_item_round);
  }
}
