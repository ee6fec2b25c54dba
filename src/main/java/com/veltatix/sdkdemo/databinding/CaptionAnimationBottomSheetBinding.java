/*
 * Base binding for the caption_animation_bottom_sheet layout. It holds the caption RecyclerView
 * and the enclosing ConstraintLayout. Its static inflate and bind methods create an instance or
 * attach one through ViewDataBinding.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class CaptionAnimationBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView captionInRv;

  @NonNull
  public final ConstraintLayout fontAndColorView;

  /**
   * The subclass finds both views and passes them in; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public CaptionAnimationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView captionInRv, ConstraintLayout fontAndColorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captionInRv = captionInRv;
    this.fontAndColorView = fontAndColorView;
  }

  @NonNull
  public static CaptionAnimationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CaptionAnimationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching it only when attachToRoot is true, and casts the
    // result to this type.
    return (CaptionAnimationBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_animation_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static CaptionAnimationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Inflates with no parent, so the sheet's views are not attached to any view group.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CaptionAnimationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return (CaptionAnimationBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.caption_animation_bottom_sheet, null, false, component);
  }

  public static CaptionAnimationBottomSheetBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static CaptionAnimationBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from caption_animation_bottom_sheet, chosen by that layout id.
    return (CaptionAnimationBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.caption_animation_bottom_sheet);
  }
}
