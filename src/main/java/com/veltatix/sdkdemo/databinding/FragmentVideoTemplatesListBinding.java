/*
 * Holds typed references to the twenty-one views of the fragment_video_templates_list layout,
 * among them two RecyclerViews, a loader overlay, a swipe coach mark and the record and more
 * buttons. It also offers static factories that produce such a holder either by inflating that
 * layout or by binding an already inflated view. Each short factory reads BindingUtil.mapper and
 * then delegates with a null component to a deprecated overload. That overload passes
 * R.layout.fragment_video_templates_list to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which build FragmentVideoTemplatesListBindingImpl. That subclass locates
 * each view and supplies it to the constructor, so all final fields are filled once, before the
 * binding is returned.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;

import obfuscated.BindingUtil;

public abstract class FragmentVideoTemplatesListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecordTemplateBtn;

  @NonNull
  public final TextView downloadProgress;

  @NonNull
  public final ImageView ivCloseTemplate;

  @NonNull
  public final ImageView loaderGif;

  @NonNull
  public final ConstraintLayout loaderLayout;

  @NonNull
  public final ConstraintLayout moreBtn;

  @NonNull
  public final CardView moreImg;

  @NonNull
  public final ConstraintLayout previewCardView;

  /**
   * The subclass passes bindings[0] here, so this field is the layout's root view rather than a
   * child.
   */
  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final TextView recordTv;

  /**
   * This is separate from templateListRecyclerview. Each comes from its own id, and code using one
   * does not affect the other.
   */
  @NonNull
  public final RecyclerView rvTemplates;

  @NonNull
  public final ConstraintLayout swipeRightCoachmark;

  @NonNull
  public final TextView swipeRightCoachmarkInfo;

  @NonNull
  public final AppCompatButton swipeRightGotIt;

  @NonNull
  public final ImageView swipeRightIv;

  @NonNull
  public final ConstraintLayout templateBottomRecordTemplate;

  @NonNull
  public final ConstraintLayout templateListLayout;

  @NonNull
  public final RecyclerView templateListRecyclerview;

  @NonNull
  public final TextView templatescreenTitleTv;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSelectedMode;

  /**
   * The parameters follow the field names in alphabetical order, not the slot order of the layout.
   * Eight of them are ConstraintLayout and five are TextView, so passing two of the same type in
   * swapped positions compiles and silently mixes up the fields.
   */
  public FragmentVideoTemplatesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRecordTemplateBtn, TextView downloadProgress,
      ImageView ivCloseTemplate, ImageView loaderGif, ConstraintLayout loaderLayout,
      ConstraintLayout moreBtn, CardView moreImg, ConstraintLayout previewCardView,
      ConstraintLayout previewLayout, TextView recordTv, RecyclerView rvTemplates,
      ConstraintLayout swipeRightCoachmark, TextView swipeRightCoachmarkInfo,
      AppCompatButton swipeRightGotIt, ImageView swipeRightIv,
      ConstraintLayout templateBottomRecordTemplate, ConstraintLayout templateListLayout,
      RecyclerView templateListRecyclerview, TextView templatescreenTitleTv, TextView tvMore,
      TextView tvSelectedMode) {
    // The views are assigned only after ViewDataBinding has set up its base state with the root
    // and the component.
    super (_bindingComponent, _root, _localFieldCount);
    this.clRecordTemplateBtn = clRecordTemplateBtn;
    this.downloadProgress = downloadProgress;
    this.ivCloseTemplate = ivCloseTemplate;
    this.loaderGif = loaderGif;
    this.loaderLayout = loaderLayout;
    this.moreBtn = moreBtn;
    this.moreImg = moreImg;
    this.previewCardView = previewCardView;
    this.previewLayout = previewLayout;
    this.recordTv = recordTv;
    this.rvTemplates = rvTemplates;
    this.swipeRightCoachmark = swipeRightCoachmark;
    this.swipeRightCoachmarkInfo = swipeRightCoachmarkInfo;
    this.swipeRightGotIt = swipeRightGotIt;
    this.swipeRightIv = swipeRightIv;
    this.templateBottomRecordTemplate = templateBottomRecordTemplate;
    this.templateListLayout = templateListLayout;
    this.templateListRecyclerview = templateListRecyclerview;
    this.templatescreenTitleTv = templatescreenTitleTv;
    this.tvMore = tvMore;
    this.tvSelectedMode = tvSelectedMode;
  }

  @NonNull
  public static FragmentVideoTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure it is initialized.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // A null component makes the deprecated four-argument overload do the work.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentVideoTemplatesListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Inflates with no parent and attachToRoot false. The caller gets a detached root and must add
    // it to a container itself, for example by returning it from a fragment's view callback.
    return inflate(inflater, null);
  }

  public static FragmentVideoTemplatesListBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // This resolves to the deprecated two-argument bind with no component.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is the only thing that selects fragment_video_templates_list. A wrong id here
    // would inflate another layout and hand back a binding of a different class under this type.
    return ViewDataBinding.<FragmentVideoTemplatesListBinding>inflateInternal(inflater, R.layout.fragment_video_templates_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoTemplatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes null as parent and false as attachToRoot, so layout parameters from a parent are
    // not applied at inflation.
    return ViewDataBinding.<FragmentVideoTemplatesListBinding>inflateInternal(inflater, R.layout.fragment_video_templates_list, null, false, component);
  }

  @Deprecated
  public static FragmentVideoTemplatesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns. The view is expected to
    // come from this same layout.
    return (FragmentVideoTemplatesListBinding)bind(component, view, R.layout.fragment_video_templates_list);
  }
}
