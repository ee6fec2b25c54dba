/*
 * Exposes four views of the item_clip_thumb layout, a RoundImageView thumbnail, a ConstraintLayout
 * and a volume icon with its label, and gives static inflate and bind factories for that layout.
 * The public factories read BindingUtil.mapper and pass a null component to the deprecated
 * overloads. Those overloads give R.layout.item_clip_thumb to ViewDataBinding, which then inflates
 * the layout or looks up the binding.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.view.RoundImageView;

import obfuscated.BindingUtil;

public abstract class ItemClipThumbBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView imageThumb;

  @NonNull
  public final ConstraintLayout layoutAsset;

  @NonNull
  public final ImageView volumeImage;

  @NonNull
  public final TextView volumeText;

  /**
   * Each view is assigned as given. layoutAsset here is a child ConstraintLayout; the subclass
   * keeps the layout's root in its own field.
   */
  public ItemClipThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView imageThumb, ConstraintLayout layoutAsset, ImageView volumeImage,
      TextView volumeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageThumb = imageThumb;
    this.layoutAsset = layoutAsset;
    this.volumeImage = volumeImage;
    this.volumeText = volumeText;
  }

  @NonNull
  public static ItemClipThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touching the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // The root, when present, supplies layout params for the inflated view, and attachToRoot only
    // matters when root is non-null.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemClipThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing item_clip_thumb's layout id selects this binding, and the type argument casts the
    // result to this class.
    return ViewDataBinding.<ItemClipThumbBinding>inflateInternal(inflater, R.layout.item_clip_thumb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClipThumbBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Forwards with no parent, so the layout is inflated detached and without layout params from a
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemClipThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the one-argument inflate, with an extra
    // component argument.
    return ViewDataBinding.<ItemClipThumbBinding>inflateInternal(inflater, R.layout.item_clip_thumb, null, false, component);
  }

  public static ItemClipThumbBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Wraps a view already inflated from item_clip_thumb instead of inflating a new one.
    return bind(view, null);
  }

  @Deprecated
  public static ItemClipThumbBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.item_clip_thumb, so a view from another layout does not
    // match.
    return (ItemClipThumbBinding)bind(component, view, R.layout.item_clip_thumb);
  }
}
