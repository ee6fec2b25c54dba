/*
 * Typed holder for the video thumbnail layout; it exposes only the thumbnail ImageView as thumbIv.
 * Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.layout_video_thumbs. That call returns the subclass instance whose constructor assigned
 * thumbIv. The overloads that take no component pass null for it.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class LayoutVideoThumbsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbIv;

  /**
   * The subclass passes 0 as _localFieldCount, because this layout watches no observables; thumbIv
   * is set once and never changes.
   */
  public LayoutVideoThumbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbIv = thumbIv;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the thumbnail view is not
   * added to it.
   */
  @NonNull
  public static LayoutVideoThumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutVideoThumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoThumbsBinding>inflateInternal(inflater, R.layout.layout_video_thumbs, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static LayoutVideoThumbsBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutVideoThumbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoThumbsBinding>inflateInternal(inflater, R.layout.layout_video_thumbs, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_video_thumbs instead of inflating a new one.
   */
  public static LayoutVideoThumbsBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static LayoutVideoThumbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoThumbsBinding)bind(component, view, R.layout.layout_video_thumbs);
  }
}
