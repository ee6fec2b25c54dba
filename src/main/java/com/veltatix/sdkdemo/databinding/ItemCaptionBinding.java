/*
 * Holds the four views of the item_caption layout as final fields and gives static factories that
 * either inflate that layout or wrap a view already inflated from it. Each public factory without
 * a component reads BindingUtil.mapper first, then forwards a null component to its deprecated
 * overload, and that overload hands R.layout.item_caption to ViewDataBinding.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class ItemCaptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView deleteCaption;

  @NonNull
  public final RelativeLayout layoutAsset;

  @NonNull
  public final CardView textCardView;

  public ItemCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captionText, ImageView deleteCaption, RelativeLayout layoutAsset,
      CardView textCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionText = captionText;
    this.deleteCaption = deleteCaption;
    this.layoutAsset = layoutAsset;
    this.textCardView = textCardView;
  }

  @NonNull
  public static ItemCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Touching the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // With a null root, attachToRoot has no effect and the inflated view gets no layout params
    // from a parent, as LayoutInflater does; with a root and true, the row is added to it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this binding to item_caption, and the type argument
    // casts the result to this class.
    return ViewDataBinding.<ItemCaptionBinding>inflateInternal(inflater, R.layout.item_caption, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // No parent is given, so the inflated layout stays detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag give the same detached result as the one-argument inflate.
    return ViewDataBinding.<ItemCaptionBinding>inflateInternal(inflater, R.layout.item_caption, null, false, component);
  }

  public static ItemCaptionBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Nothing is inflated here; the view must already hold the item_caption hierarchy.
    return bind(view, null);
  }

  @Deprecated
  public static ItemCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the item_caption layout id, and the result is cast to this
    // class.
    return (ItemCaptionBinding)bind(component, view, R.layout.item_caption);
  }
}
