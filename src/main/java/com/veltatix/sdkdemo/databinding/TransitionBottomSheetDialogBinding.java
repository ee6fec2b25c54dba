/*
 * Base binding for the transition_bottom_sheet_dialog layout, exposing ten views as final fields
 * for callers to use directly. The static inflate and bind overloads without a component argument
 * read BindingUtil.mapper and then delegate with a null component to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id and cast the result. TransitionBottomSheetDialogBindingImpl supplies the actual views through
 * the constructor.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

/**
 * Holds no variables; it only gives typed access to the dialog's views.
 */
public abstract class TransitionBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox applyToAllCheckBox;

  @NonNull
  public final ImageView dowanloadImage;

  @NonNull
  public final TextView dowanloadMoreText;

  @NonNull
  public final ConstraintLayout downloadMoreBtn;

  @NonNull
  public final TextView transitionHeader;

  @NonNull
  public final RecyclerView transitionRecyclerView;

  @NonNull
  public final SeekBar transitionSeekBar;

  @NonNull
  public final ConstraintLayout transitionView;

  @NonNull
  public final TextView tvTransitionSetTip;

  @NonNull
  public final TextView tvTransitionTime;

  /**
   * Parameters arrive in alphabetical field order. The subclass maps each one from its slot in the
   * bindings array, for example the root to transitionView.
   */
  public TransitionBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox applyToAllCheckBox, ImageView dowanloadImage,
      TextView dowanloadMoreText, ConstraintLayout downloadMoreBtn, TextView transitionHeader,
      RecyclerView transitionRecyclerView, SeekBar transitionSeekBar,
      ConstraintLayout transitionView, TextView tvTransitionSetTip, TextView tvTransitionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyToAllCheckBox = applyToAllCheckBox;
    this.dowanloadImage = dowanloadImage;
    this.dowanloadMoreText = dowanloadMoreText;
    this.downloadMoreBtn = downloadMoreBtn;
    this.transitionHeader = transitionHeader;
    this.transitionRecyclerView = transitionRecyclerView;
    this.transitionSeekBar = transitionSeekBar;
    this.transitionView = transitionView;
    this.tvTransitionSetTip = tvTransitionSetTip;
    this.tvTransitionTime = tvTransitionTime;
  }

  @NonNull
  public static TransitionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the shared mapper makes sure it is initialized before inflating.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // A null parent with attachToRoot false leaves the inflated root detached; the caller must add
    // it to a window or container itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TransitionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (TransitionBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transition_bottom_sheet_dialog, null, false, component);
  }

  @NonNull
  public static TransitionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the shared mapper makes sure it is initialized before inflating.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // If attachToRoot is true, the inflated view is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TransitionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null only when attachToRoot is false.
    return (TransitionBottomSheetDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.transition_bottom_sheet_dialog, root, attachToRoot, component);
  }

  public static TransitionBottomSheetDialogBinding bind(@NonNull View view) {
    // Reading the shared mapper makes sure it is initialized before binding.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // For a view already inflated from this layout; component is passed as null.
    return bind(view, null);
  }

  @Deprecated
  public static TransitionBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to build for the given view.
    return (TransitionBottomSheetDialogBinding)ViewDataBinding.bind(component, view, R.layout.transition_bottom_sheet_dialog);
  }
}
