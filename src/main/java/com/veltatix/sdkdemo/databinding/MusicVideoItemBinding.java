/*
 * Typed holder for a music video list item. It exposes an outer RelativeLayout, a CardView, an
 * inner RelativeLayout and a MusicSqLayout as public final fields. The static inflate and bind
 * overloads all go through ViewDataBinding with R.layout.music_video_item. That call returns a
 * subclass instance whose constructor fills the four fields. The overloads without a component
 * pass null.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.music.MusicSqLayout;

import obfuscated.BindingUtil;

public abstract class MusicVideoItemBinding extends ViewDataBinding {
  /**
   * Fixed at construction like every field here; nothing in this class reassigns them.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final CardView sqCardview;

  @NonNull
  public final RelativeLayout sqLayout;

  /**
   * A custom view type from the music editor package, held here so callers can reach it without a
   * lookup by id.
   */
  @NonNull
  public final MusicSqLayout sqView;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches; the four
   * views are stored unchanged.
   */
  public MusicVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, CardView sqCardview, RelativeLayout sqLayout,
      MusicSqLayout sqView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.sqCardview = sqCardview;
    this.sqLayout = sqLayout;
    this.sqView = sqView;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters; the item view is returned
   * unattached.
   */
  @NonNull
  public static MusicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static MusicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicVideoItemBinding>inflateInternal(inflater, R.layout.music_video_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the item's root has no container layout parameters.
   */
  @NonNull
  public static MusicVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static MusicVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicVideoItemBinding>inflateInternal(inflater, R.layout.music_video_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from music_video_item instead of inflating a new one.
   */
  public static MusicVideoItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  /**
   * Casts the found binding to this type, so the view passed in must come from the
   * music_video_item layout.
   */
  @Deprecated
  public static MusicVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MusicVideoItemBinding)bind(component, view, R.layout.music_video_item);
  }
}
