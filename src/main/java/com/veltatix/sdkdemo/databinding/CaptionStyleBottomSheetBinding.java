/*
 * Wraps caption_style_bottom_sheet, which has three ConstraintLayout sections for animation, font
 * and color, each holding a title TextView and a RecyclerView. All nine views are public final
 * fields for callers to fill with adapters and text. Inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.caption_style_bottom_sheet. The three-argument and one-argument
 * inflate forms pass a null component to their four- and two-argument counterparts. The layout has
 * no variables, so the binding only gives typed access to views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class CaptionStyleBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView animRecycler;

  @NonNull
  public final TextView animationTitle;

  @NonNull
  public final ConstraintLayout animationView;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final TextView colorTitle;

  @NonNull
  public final ConstraintLayout colorView;

  @NonNull
  public final RecyclerView fontRecycler;

  @NonNull
  public final TextView fontStyleTitle;

  @NonNull
  public final ConstraintLayout fontView;

  /**
   * Parameters run in field-name order: anim, animation, color, font. Three pairs of views share a
   * type, so a subclass that swaps two RecyclerViews or two titles compiles but wires the wrong
   * section.
   */
  public CaptionStyleBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView animRecycler, TextView animationTitle,
      ConstraintLayout animationView, RecyclerView colorRecycler, TextView colorTitle,
      ConstraintLayout colorView, RecyclerView fontRecycler, TextView fontStyleTitle,
      ConstraintLayout fontView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animRecycler = animRecycler;
    this.animationTitle = animationTitle;
    this.animationView = animationView;
    this.colorRecycler = colorRecycler;
    this.colorTitle = colorTitle;
    this.colorView = colorView;
    this.fontRecycler = fontRecycler;
    this.fontStyleTitle = fontStyleTitle;
    this.fontView = fontView;
  }

  @NonNull
  public static CaptionStyleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding utilities are initialised
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CaptionStyleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Delegates to the two-argument overload, which inflates with no parent and does not attach
    // the result.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CaptionStyleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptionStyleBottomSheetBinding>inflateInternal(inflater, R.layout.caption_style_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CaptionStyleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaptionStyleBottomSheetBinding>inflateInternal(inflater, R.layout.caption_style_bottom_sheet, null, false, component);
  }

  public static CaptionStyleBottomSheetBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Passes a null component to the two-argument bind below.
    return bind(view, null);
  }

  @Deprecated
  public static CaptionStyleBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from caption_style_bottom_sheet.
    return (CaptionStyleBottomSheetBinding)bind(component, view, R.layout.caption_style_bottom_sheet);
  }
}
