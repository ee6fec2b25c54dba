/*
 * Holds typed references to the views of the fragment_thumbnail_picker layout and offers static
 * factories that build such a holder by inflating that layout or by binding a view already
 * inflated from it. The short overloads read BindingUtil.mapper and then delegate to the
 * deprecated overloads with a null component, which pass R.layout.fragment_thumbnail_picker to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract:
 * FragmentThumbnailPickerBindingImpl locates the seven views and passes them to the constructor,
 * so every final field is set before any caller can read it.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.meicam.sdk.NvsLiveWindow;
import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class FragmentThumbnailPickerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final NvsLiveWindow liveWindow;

  @NonNull
  public final ImageView previewImageStop;

  @NonNull
  public final SeekBar previewSeekBar;

  @NonNull
  public final FrameLayout thumbnailImageBack;

  @NonNull
  public final FrameLayout thumbnailSubmitImage;

  @NonNull
  public final FrameLayout uploadIcon;

  /**
   * Stores the views the subclass has already located, in the order of the parameters. The local
   * field count goes straight to ViewDataBinding, and the subclass passes 0.
   */
  public FragmentThumbnailPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout footer, NvsLiveWindow liveWindow, ImageView previewImageStop,
      SeekBar previewSeekBar, FrameLayout thumbnailImageBack, FrameLayout thumbnailSubmitImage,
      FrameLayout uploadIcon) {
    super (_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.liveWindow = liveWindow;
    this.previewImageStop = previewImageStop;
    this.previewSeekBar = previewSeekBar;
    this.thumbnailImageBack = thumbnailImageBack;
    this.thumbnailSubmitImage = thumbnailSubmitImage;
    this.uploadIcon = uploadIcon;
  }

  @NonNull
  public static FragmentThumbnailPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // A null component makes the deprecated four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentThumbnailPickerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // This goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false, so the returned root is not added to any ViewGroup.
    return inflate(inflater, null);
  }

  public static FragmentThumbnailPickerBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // This resolves to the deprecated overload below with no component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentThumbnailPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and bind, and the type parameter
    // gives the result this class's type.
    return ViewDataBinding.<FragmentThumbnailPickerBinding>inflateInternal(inflater, R.layout.fragment_thumbnail_picker, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentThumbnailPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThumbnailPickerBinding>inflateInternal(inflater, R.layout.fragment_thumbnail_picker, null, false, component);
  }

  @Deprecated
  public static FragmentThumbnailPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The explicit cast is needed because ViewDataBinding.bind returns the base binding type.
    return (FragmentThumbnailPickerBinding)bind(component, view, R.layout.fragment_thumbnail_picker);
  }
}
