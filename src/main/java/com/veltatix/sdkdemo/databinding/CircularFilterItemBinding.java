/*
 * Exposes the image, card and progress bar views of the circular_filter_item layout as typed
 * public fields, plus a bindable FilterRecordItemVM. A concrete subclass implements setVm to turn
 * the model into view state. Callers get an instance from inflate, which builds the view tree from
 * the layout resource, or from bind, which wraps a tree that already exists. The short overloads
 * pass a null binding component to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.selravo.filterRecord.FilterRecordItemVM;

import obfuscated.BindingUtil;

public abstract class CircularFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleView;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ProgressBar pbFilters;

  /**
   * Assigning this field alone schedules no rebind; setVm both stores the model and requests one.
   */
  @Bindable
  public FilterRecordItemVM mVm;

  /**
   * _localFieldCount sizes the observable registration slots the subclass may use.
   */
  public CircularFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circleView, CardView imageCardView, ProgressBar pbFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleView = circleView;
    this.imageCardView = imageCardView;
    this.pbFilters = pbFilters;
  }

  public abstract void setVm(@Nullable FilterRecordItemVM vm);

  @Nullable
  public FilterRecordItemVM getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static CircularFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CircularFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static CircularFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CircularFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.circular_filter_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CircularFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CircularFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.circular_filter_item, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from circular_filter_item.
   */
  public static CircularFilterItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static CircularFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CircularFilterItemBinding) ViewDataBinding.bind(component, view, R.layout.circular_filter_item);
  }
}
