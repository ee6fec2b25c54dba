/*
 * Base binding for the transition_video_thumb_item layout, exposing six views, including a
 * MusicSqLayout, as final fields. The inflate and bind overloads without a component argument read
 * BindingUtil.mapper, then pass a null component to the deprecated overloads. Those overloads hand
 * this layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
 * TransitionVideoThumbItemBindingImpl fills the fields from the views it maps.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.music.MusicSqLayout;

import obfuscated.BindingUtil;

/**
 * Holds no variables; callers set images and content on the exposed views themselves.
 */
public abstract class TransitionVideoThumbItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final ImageView imageTransition;

  @NonNull
  public final CardView sqCardview;

  @NonNull
  public final LinearLayout sqLayout;

  @NonNull
  public final MusicSqLayout sqView;

  @NonNull
  public final CardView transitionCardview;

  /**
   * The subclass passes containerLayout from the root slot and the others from their id-mapped
   * slots.
   */
  public TransitionVideoThumbItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout containerLayout, ImageView imageTransition,
      CardView sqCardview, LinearLayout sqLayout, MusicSqLayout sqView,
      CardView transitionCardview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.imageTransition = imageTransition;
    this.sqCardview = sqCardview;
    this.sqLayout = sqLayout;
    this.sqView = sqView;
    this.transitionCardview = transitionCardview;
  }

  @NonNull
  public static TransitionVideoThumbItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure it is initialized before inflating.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Inflates with no parent, so the item view is returned unattached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TransitionVideoThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (TransitionVideoThumbItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transition_video_thumb_item, null, false, component);
  }

  @NonNull
  public static TransitionVideoThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized before inflating.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // A typical use is inflating into a parent, such as a list item, with attachToRoot false and
    // letting the parent attach the view later.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TransitionVideoThumbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return (TransitionVideoThumbItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transition_video_thumb_item, root, attachToRoot, component);
  }

  public static TransitionVideoThumbItemBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // For a view already inflated from this layout; component is passed as null.
    return bind(view, null);
  }

  @Deprecated
  public static TransitionVideoThumbItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build.
    return (TransitionVideoThumbItemBinding)ViewDataBinding.bind(component, view, R.layout.transition_video_thumb_item);
  }
}
