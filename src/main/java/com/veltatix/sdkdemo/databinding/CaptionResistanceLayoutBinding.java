/*
 * Wraps caption_resistance_layout, exposing a ConstraintLayout drag area and six line views (top,
 * center and bottom horizontal; left, center and right vertical) as final fields. It also holds
 * one bindable CaptionResistanceVM variable. Inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.caption_resistance_layout. The subclass supplies
 * setCapResistanceVm, which decides how the view model drives the line views. The getter returns
 * null until a model has been set.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.caption.CaptionResistanceVM;

import obfuscated.BindingUtil;

public abstract class CaptionResistanceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dragAreaLiveWindow;

  @NonNull
  public final View horizontalBottomLine;

  @NonNull
  public final View horizontalCenterLine;

  @NonNull
  public final View horizontalTopLine;

  @NonNull
  public final View verticalCenterLine;

  @NonNull
  public final View verticalLeftLine;

  @NonNull
  public final View verticalRightLine;

  @Bindable
  public CaptionResistanceVM mCapResistanceVm;

  /**
   * The concrete subclass passes 6 as _localFieldCount, one slot per observed line value. It must
   * pass the six lines in exactly this parameter order, because all of them share the View type
   * and a swap would compile but bind the wrong line.
   */
  public CaptionResistanceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dragAreaLiveWindow, View horizontalBottomLine,
      View horizontalCenterLine, View horizontalTopLine, View verticalCenterLine,
      View verticalLeftLine, View verticalRightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragAreaLiveWindow = dragAreaLiveWindow;
    this.horizontalBottomLine = horizontalBottomLine;
    this.horizontalCenterLine = horizontalCenterLine;
    this.horizontalTopLine = horizontalTopLine;
    this.verticalCenterLine = verticalCenterLine;
    this.verticalLeftLine = verticalLeftLine;
    this.verticalRightLine = verticalRightLine;
  }

  @NonNull
  public static CaptionResistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper makes sure the binding utilities are initialised
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CaptionResistanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Delegates to the two-argument overload, which inflates with no parent and does not attach
    // the result.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static CaptionResistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptionResistanceLayoutBinding>inflateInternal(inflater, R.layout.caption_resistance_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CaptionResistanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CaptionResistanceLayoutBinding>inflateInternal(inflater, R.layout.caption_resistance_layout, null, false, component);
  }

  public static CaptionResistanceLayoutBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Passes a null component to the two-argument bind below.
    return bind(view, null);
  }

  @Deprecated
  public static CaptionResistanceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from caption_resistance_layout.
    return (CaptionResistanceLayoutBinding)bind(component, view, R.layout.caption_resistance_layout);
  }

  @Nullable
  public CaptionResistanceVM getCapResistanceVm() {
    // Returns the field as stored, null before any model is set.
    return mCapResistanceVm;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind so the line visibilities
   * are read again.
   */
  public abstract void setCapResistanceVm(@Nullable CaptionResistanceVM capResistanceVm);
}
