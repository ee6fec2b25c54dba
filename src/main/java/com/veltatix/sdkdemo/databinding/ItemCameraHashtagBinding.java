/*
 * Holds the views of the item_camera_hashtag layout together with a bindable
 * CameraHashtagModel.Data, and offers static factories that inflate the layout or bind an existing
 * view. Callers set the model through the abstract setModel. ItemCameraHashtagBindingImpl
 * implements it by storing the value in mModel and scheduling a rebind that writes the model's
 * formatted name and post count into the two text views. Each short factory reads
 * BindingUtil.mapper and then delegates with a null component to a deprecated overload that passes
 * R.layout.item_camera_hashtag to ViewDataBinding.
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

import com.veltatix.sdkdemo.CameraHashtagModel;
import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class ItemCameraHashtagBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cameraHashtagLayout;

  @NonNull
  public final TextView hashtagCount;

  /**
   * The subclass passes bindings[0] here, so this field is the item's root view.
   */
  @NonNull
  public final ConstraintLayout hashtagLayout;

  @NonNull
  public final TextView hashtagName;

  @NonNull
  public final ImageView hashtagThumbnail;

  /**
   * Written only through setModel in the subclass. executeBindings reads it, and null is allowed
   * and leaves both text views empty.
   */
  @Bindable
  public CameraHashtagModel.Data mModel;

  /**
   * View parameters come in alphabetical order of the field names, and the subclass must pass its
   * slots in that same order.
   */
  public ItemCameraHashtagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cameraHashtagLayout, TextView hashtagCount, ConstraintLayout hashtagLayout,
      TextView hashtagName, ImageView hashtagThumbnail) {
    super (_bindingComponent, _root, _localFieldCount);
    this.cameraHashtagLayout = cameraHashtagLayout;
    this.hashtagCount = hashtagCount;
    this.hashtagLayout = hashtagLayout;
    this.hashtagName = hashtagName;
    this.hashtagThumbnail = hashtagThumbnail;
  }

  /**
   * Implementations store the model and schedule a rebind, so the text views change on the next
   * binding pass, not immediately.
   */
  public abstract void setModel(@Nullable CameraHashtagModel.Data model);

  @Nullable
  public CameraHashtagModel.Data getModel() {
    // Returns whatever setModel last stored, or null before the first call.
    return mModel;
  }

  @NonNull
  public static ItemCameraHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // A null component makes the deprecated four-argument overload inflate the layout.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCameraHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // This inflates detached (no parent, attachToRoot false), which suits a list item whose holder
    // attaches the root later.
    return inflate(inflater, null);
  }

  public static ItemCameraHashtagBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // This resolves to the deprecated bind with no component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemCameraHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects item_camera_hashtag, and the type parameter gives the result this
    // class's type.
    return ViewDataBinding.<ItemCameraHashtagBinding>inflateInternal(inflater, R.layout.item_camera_hashtag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCameraHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCameraHashtagBinding>inflateInternal(inflater, R.layout.item_camera_hashtag, null, false, component);
  }

  @Deprecated
  public static ItemCameraHashtagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type returned by ViewDataBinding.bind.
    return (ItemCameraHashtagBinding)bind(component, view, R.layout.item_camera_hashtag);
  }
}
