/*
 * Holds the category image and category name views of the filter_category_item layout as typed
 * fields; the layout binds no model. inflate builds the view tree from the layout resource, and
 * bind wraps a tree that was already inflated. The short overloads pass a null binding component
 * to the deprecated ones.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class FilterCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryIv;

  @NonNull
  public final TextView categoryName;

  /**
   * Views are matched by position: the image comes first, then the name, the order in which the
   * subclass reads them from its binding array.
   */
  public FilterCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryIv, TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryIv = categoryIv;
    this.categoryName = categoryName;
  }

  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the shared mapper; the value itself is unused
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FilterCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_category_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated unattached and gets no layout parameters from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FilterCategoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.filter_category_item, null, false, component);
  }

  public static FilterCategoryItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  /**
   * Both bind overloads reach this one, which asks ViewDataBinding for this layout's binding on
   * the given view.
   */
  @Deprecated
  public static FilterCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FilterCategoryItemBinding) ViewDataBinding.bind(component, view, R.layout.filter_category_item);
  }
}
