/*
 * Declares the binding for one transition item in a bottom sheet: four view fields, three bindable
 * variables (two booleans and a FilterItem), getters over those fields, and abstract setters for
 * the implementing subclass. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_transition_bottom_sheet_item. The non-deprecated ones pass a null binding
 * component.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.data.FilterItem;

import obfuscated.BindingUtil;

public abstract class LayoutTransitionBottomSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final View filterBGSelectedOuter;

  @NonNull
  public final ImageView transitionItemImageView;

  @NonNull
  public final TextView txtTransitionName;

  @NonNull
  public final CardView viewTransition;

  /**
   * mIsSelected and mIsNone are primitives, so they start false and can never be null.
   * mTransitionItem, by contrast, stays null until it is set.
   */
  @Bindable
  public boolean mIsSelected;

  @Bindable
  public FilterItem mTransitionItem;

  @Bindable
  public boolean mIsNone;

  /**
   * The views arrive in the subclass's slot order and are kept in final fields.
   */
  public LayoutTransitionBottomSheetItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View filterBGSelectedOuter, ImageView transitionItemImageView,
      TextView txtTransitionName, CardView viewTransition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterBGSelectedOuter = filterBGSelectedOuter;
    this.transitionItemImageView = transitionItemImageView;
    this.txtTransitionName = txtTransitionName;
    this.viewTransition = viewTransition;
  }

  @NonNull
  public static LayoutTransitionBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the binding utility and its mapper are initialised
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutTransitionBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the binding utility and its mapper are initialised
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Resolves to the deprecated (inflater, Object) overload with a null component, so the root is
    // inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutTransitionBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<LayoutTransitionBottomSheetItemBinding>inflateInternal(inflater, R.layout.layout_transition_bottom_sheet_item, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutTransitionBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutTransitionBottomSheetItemBinding>inflateInternal(inflater, R.layout.layout_transition_bottom_sheet_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutTransitionBottomSheetItemBinding bind(@NonNull View view) {
    // makes sure the binding utility and its mapper are initialised
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Resolves to the deprecated overload with a null component. The view should be the root of
    // this layout, since the result is cast to this type.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutTransitionBottomSheetItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (LayoutTransitionBottomSheetItemBinding)bind(bindingComponent, view, R.layout.layout_transition_bottom_sheet_item);
  }

  public boolean getIsSelected() {
    return mIsSelected;
  }

  /**
   * The setter is abstract so the subclass can mark its own dirty bit and request a rebind on each
   * change.
   */
  public abstract void setIsSelected(boolean isSelected);

  @Nullable
  public FilterItem getTransitionItem() {
    return mTransitionItem;
  }

  public abstract void setTransitionItem(@Nullable FilterItem transitionItem);

  public boolean getIsNone() {
    return mIsNone;
  }

  public abstract void setIsNone(boolean isNone);
}
