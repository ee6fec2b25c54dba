/*
 * Exposes eleven views of the fragment_add_text layout as typed public fields, plus a bindable
 * AddTextVM model. A concrete subclass must implement setVm to push the model into the views.
 * Callers get an instance from inflate, which builds the tree from the layout resource, or from
 * bind, which wraps a tree that is already inflated. The short overloads pass a null binding
 * component to the deprecated ones, which hand the layout id to ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.thumbnail.AddTextVM;
import com.veltatix.sdkdemo.thumbnail.CaptionEditText;

import obfuscated.BindingUtil;

public abstract class FragmentAddTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout actionsLL;

  @NonNull
  public final RecyclerView colorRecycler;

  @NonNull
  public final ImageView doneIv;

  @NonNull
  public final RecyclerView fontRecycler;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ImageView textAlignmentButton;

  @NonNull
  public final ImageView textColorButton;

  @NonNull
  public final ImageView textFontButton;

  @NonNull
  public final CaptionEditText textInputET;

  @NonNull
  public final TextView titleTv;

  /**
   * Read by the subclass's bindings; set it through setVm, since assigning the field alone
   * schedules no rebind.
   */
  @Bindable
  public AddTextVM mVm;

  /**
   * The eleven views are matched by position, in alphabetical order of field name. Several share a
   * type, so swapping textColorButton and textFontButton, for example, still compiles but wires
   * each field to the other view.
   */
  public FragmentAddTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionsLL, RecyclerView colorRecycler, ImageView doneIv,
      RecyclerView fontRecycler, ImageView ivBgColor, ConstraintLayout parentLayout,
      ImageView textAlignmentButton, ImageView textColorButton, ImageView textFontButton,
      CaptionEditText textInputET, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLL = actionsLL;
    this.colorRecycler = colorRecycler;
    this.doneIv = doneIv;
    this.fontRecycler = fontRecycler;
    this.ivBgColor = ivBgColor;
    this.parentLayout = parentLayout;
    this.textAlignmentButton = textAlignmentButton;
    this.textColorButton = textColorButton;
    this.textFontButton = textFontButton;
    this.textInputET = textInputET;
    this.titleTv = titleTv;
  }

  public abstract void setVm(@Nullable AddTextVM vm);

  @Nullable
  public AddTextVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAddTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAddTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_text, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from fragment_add_text.
   */
  public static FragmentAddTextBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentAddTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddTextBinding) ViewDataBinding.bind(component, view, R.layout.fragment_add_text);
  }
}
