/*
 * Declares the typed view holder for the compound-caption editing screen: each public final field
 * refers to one view of the activity_compound_caption_revamp layout, is set once by the
 * constructor and is never reassigned. Callers get an instance either from one of the static
 * inflate overloads, which inflate that layout, or from bind, which wraps a view tree already
 * inflated from it. Both paths end in ViewDataBinding, which builds the concrete subclass that
 * finds the views and passes them up. The non-deprecated entry points forward to a deprecated
 * overload with a null component, so the layout id appears only in the three calls that reach the
 * library.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.timelineEditor.NvsTimelineEditor;

import obfuscated.BindingUtil;

/**
 * Abstract: the subclass in this package looks up views by id and passes them to the constructor,
 * while this type keeps the references and offers the factory methods.
 */
public abstract class ActivityCompoundCaptionRevampBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addCaptionBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * The subclass casts this view to NvsTimelineEditor, so the layout must declare that class, or a
   * subclass of it, at caption_timeline_editor, or construction fails with ClassCastException.
   */
  @NonNull
  public final NvsTimelineEditor captionTimelineEditor;

  @NonNull
  public final RecyclerView comCaptionRecycler;

  @NonNull
  public final ImageView commentImageView;

  @NonNull
  public final TextView commentTV;

  @NonNull
  public final FrameLayout compoundCaptionContainer;

  @NonNull
  public final RelativeLayout configMarginView;

  @NonNull
  public final TextView creatorNameTV;

  @NonNull
  public final ImageView creatorProfileImageView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView followTV;

  /**
   * The Guideline fields are ConstraintLayout guides: they position sibling views but draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline horizontalBottomGuideline;

  @NonNull
  public final Guideline horizontalTopGuideline;

  @NonNull
  public final LinearLayout layoutConfig;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final TextView likeTV;

  @NonNull
  public final AppCompatImageView marker;

  @NonNull
  public final ImageView moreOptionMenu;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final CardView optionsCardView;

  @NonNull
  public final RelativeLayout optionsMarginView;

  @NonNull
  public final RelativeLayout optionsTextRL;

  @NonNull
  public final TextView playCurTime;

  @NonNull
  public final RelativeLayout profileMarginView;

  @NonNull
  public final ImageView reactImageView;

  @NonNull
  public final TextView reactTV;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final TextView shareTV;

  @NonNull
  public final ImageView shopImageView;

  @NonNull
  public final ImageView suggestionImageView;

  @NonNull
  public final ImageView tickImageView;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvNowPlaying;

  @NonNull
  public final Guideline verticalEndGuideline;

  @NonNull
  public final Guideline verticalEndPlusButtonGuideline;

  @NonNull
  public final Guideline verticalStartGuideline;

  @NonNull
  public final Guideline verticalStartMinusButtonGuideline;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final AppCompatImageView zoomInImageview;

  @NonNull
  public final AppCompatImageView zoomOutImageview;

  /**
   * Views arrive in alphabetical field order, not in layout order. Many neighbouring parameters
   * share a type, such as commentTV and creatorNameTV, which are both TextView, so passing two of
   * them in swapped positions still compiles but binds the wrong views.
   */
  public ActivityCompoundCaptionRevampBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addCaptionBtn, ImageView backBtn,
      AppCompatImageView backButton, NvsTimelineEditor captionTimelineEditor,
      RecyclerView comCaptionRecycler, ImageView commentImageView, TextView commentTV,
      FrameLayout compoundCaptionContainer, RelativeLayout configMarginView,
      TextView creatorNameTV, ImageView creatorProfileImageView, TextView descriptionTV,
      TextView followTV, Guideline horizontalBottomGuideline, Guideline horizontalTopGuideline,
      LinearLayout layoutConfig, ImageView likeImageView, TextView likeTV,
      AppCompatImageView marker, ImageView moreOptionMenu, TextView okBtn, CardView optionsCardView,
      RelativeLayout optionsMarginView, RelativeLayout optionsTextRL, TextView playCurTime,
      RelativeLayout profileMarginView, ImageView reactImageView, TextView reactTV,
      ImageView shareImageView, TextView shareTV, ImageView shopImageView,
      ImageView suggestionImageView, ImageView tickImageView, TextView tvConfigName,
      TextView tvNowPlaying, Guideline verticalEndGuideline,
      Guideline verticalEndPlusButtonGuideline, Guideline verticalStartGuideline,
      Guideline verticalStartMinusButtonGuideline, FrameLayout videoLayout,
      AppCompatImageView zoomInImageview, AppCompatImageView zoomOutImageview) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addCaptionBtn = addCaptionBtn;
    this.backBtn = backBtn;
    this.backButton = backButton;
    this.captionTimelineEditor = captionTimelineEditor;
    this.comCaptionRecycler = comCaptionRecycler;
    this.commentImageView = commentImageView;
    this.commentTV = commentTV;
    this.compoundCaptionContainer = compoundCaptionContainer;
    this.configMarginView = configMarginView;
    this.creatorNameTV = creatorNameTV;
    this.creatorProfileImageView = creatorProfileImageView;
    this.descriptionTV = descriptionTV;
    this.followTV = followTV;
    this.horizontalBottomGuideline = horizontalBottomGuideline;
    this.horizontalTopGuideline = horizontalTopGuideline;
    this.layoutConfig = layoutConfig;
    this.likeImageView = likeImageView;
    this.likeTV = likeTV;
    this.marker = marker;
    this.moreOptionMenu = moreOptionMenu;
    this.okBtn = okBtn;
    this.optionsCardView = optionsCardView;
    this.optionsMarginView = optionsMarginView;
    this.optionsTextRL = optionsTextRL;
    this.playCurTime = playCurTime;
    this.profileMarginView = profileMarginView;
    this.reactImageView = reactImageView;
    this.reactTV = reactTV;
    this.shareImageView = shareImageView;
    this.shareTV = shareTV;
    this.shopImageView = shopImageView;
    this.suggestionImageView = suggestionImageView;
    this.tickImageView = tickImageView;
    this.tvConfigName = tvConfigName;
    this.tvNowPlaying = tvNowPlaying;
    this.verticalEndGuideline = verticalEndGuideline;
    this.verticalEndPlusButtonGuideline = verticalEndPlusButtonGuideline;
    this.verticalStartGuideline = verticalStartGuideline;
    this.verticalStartMinusButtonGuideline = verticalStartMinusButtonGuideline;
    this.videoLayout = videoLayout;
    this.zoomInImageview = zoomInImageview;
    this.zoomOutImageview = zoomOutImageview;
  }

  /**
   * This call resolves to the two-argument overload taking an Object, so root is null,
   * attachToRoot is false and no component is used. The XML root's layout params therefore have no
   * parent to be resolved against.
   */
  @NonNull
  public static ActivityCompoundCaptionRevampBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityCompoundCaptionRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library creates
    // for it; its return type is generic, so no cast is needed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_compound_caption_revamp, null, false, component);
  }

  /**
   * root supplies the layout params for the inflated tree, and attachToRoot set to true also adds
   * that tree to root.
   */
  @NonNull
  public static ActivityCompoundCaptionRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityCompoundCaptionRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_compound_caption_revamp, root, attachToRoot, component);
  }

  /**
   * The view must come from activity_compound_caption_revamp, since the lookup is keyed by that
   * layout id.
   */
  public static ActivityCompoundCaptionRevampBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityCompoundCaptionRevampBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unlike inflateInternal, ViewDataBinding.bind returns the base type, hence the cast.
    return (ActivityCompoundCaptionRevampBinding)ViewDataBinding.bind(component, view, R.layout.activity_compound_caption_revamp);
  }
}
