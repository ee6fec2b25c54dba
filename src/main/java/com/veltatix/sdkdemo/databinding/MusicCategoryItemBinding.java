/*
 * Typed holder for a music category row, exposing the root ConstraintLayout as categoryLayout and
 * its label as categoryText. The static inflate and bind overloads all resolve through
 * ViewDataBinding with R.layout.music_category_item. That call returns the subclass instance whose
 * constructor set both fields. The overloads without a component pass null.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class MusicCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final TextView categoryText;

  /**
   * categoryLayout is the root view itself, so it is the same object as getRoot(); both fields are
   * fixed at construction.
   */
  public MusicCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout categoryLayout, TextView categoryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
    this.categoryText = categoryText;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, which lets a list inflate a row
   * without adding it.
   */
  @NonNull
  public static MusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicCategoryItemBinding>inflateInternal(inflater, R.layout.music_category_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's root gets no container layout parameters.
   */
  @NonNull
  public static MusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MusicCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicCategoryItemBinding>inflateInternal(inflater, R.layout.music_category_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from music_category_item rather than inflating one.
   */
  public static MusicCategoryItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  /**
   * Casts the result to this type, so the view passed in must come from the music_category_item
   * layout.
   */
  @Deprecated
  public static MusicCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MusicCategoryItemBinding)bind(component, view, R.layout.music_category_item);
  }
}
