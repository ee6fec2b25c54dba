/*
 * Holds typed references to the views of the activity_select_music layout, one final field per
 * id-bearing view, each set once by the constructor. Instances come either from the static inflate
 * overloads or from bind on an existing view tree. The non-deprecated inflate forms and bind
 * forward to deprecated overloads with a null component. Those overloads pass the layout id to
 * ViewDataBinding, which builds the concrete subclass.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.music.CustomViewPager;
import com.veltatix.sdkdemo.edit.view.CustomTitleBar;

import obfuscated.BindingUtil;

public abstract class ActivitySelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadBtn;

  /**
   * mainLayout is the root of the layout: the subclass passes slot 0, the root, for it. The
   * compound-caption binding, by contrast, keeps its root in a private field.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView musicAuthor;

  @NonNull
  public final RecyclerView musicCategoryRV;

  @NonNull
  public final ImageView musicImage;

  @NonNull
  public final RelativeLayout musicImageLayoutRemove;

  @NonNull
  public final ImageView musicImageRemove;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView musicPlayBtn;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final RelativeLayout removeLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  /**
   * titleBar and viewpager have project-specific view types that the subclass casts to, so the
   * layout must declare matching classes at those ids.
   */
  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Arguments follow alphabetical field order. Several neighbouring parameters share a type, such
   * as TextView or RelativeLayout, so passing two of them in swapped positions still compiles.
   */
  public ActivitySelectMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadBtn, RelativeLayout mainLayout, TextView musicAuthor,
      RecyclerView musicCategoryRV, ImageView musicImage, RelativeLayout musicImageLayoutRemove,
      ImageView musicImageRemove, TextView musicName, ImageView musicPlayBtn, TextView removeButton,
      RelativeLayout removeLayout, RelativeLayout tabLayout, CustomTitleBar titleBar,
      CustomViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.mainLayout = mainLayout;
    this.musicAuthor = musicAuthor;
    this.musicCategoryRV = musicCategoryRV;
    this.musicImage = musicImage;
    this.musicImageLayoutRemove = musicImageLayoutRemove;
    this.musicImageRemove = musicImageRemove;
    this.musicName = musicName;
    this.musicPlayBtn = musicPlayBtn;
    this.removeButton = removeButton;
    this.removeLayout = removeLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_music, null, false, component);
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_music, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from activity_select_music, since the lookup is keyed by that
   * layout id.
   */
  public static ActivitySelectMusicBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast.
    return (ActivitySelectMusicBinding)ViewDataBinding.bind(component, view, R.layout.activity_select_music);
  }
}
