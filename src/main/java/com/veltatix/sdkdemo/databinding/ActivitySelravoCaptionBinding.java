/*
 * Wraps the activity_selravo_caption layout in typed view references plus one bindable CaptionVM.
 * Instances come only from the static inflate and bind methods, each of which ends in
 * ViewDataBinding's inflateInternal or bind, keyed by R.layout.activity_selravo_caption. The
 * framework then builds the concrete subclass and hands each view to the constructor. The view
 * model lives in mVm, is read back by getVm, and is written through the abstract setVm. The
 * shorter overloads only fill in defaults and delegate to the longer ones.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meicam.sdk.NvsLiveWindow;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.caption.CaptionVM;
import com.veltatix.sdkdemo.thumbnail.CaptionTouchListener;
import com.veltatix.sdkdemo.utils.CutSqLayout;

import obfuscated.BindingUtil;

/**
 * Abstract binding for the activity_selravo_caption layout. A subclass supplies setVm, and every
 * view reference is fixed once at construction, so re-inflating the layout needs a new binding
 * instance.
 */
public abstract class ActivitySelravoCaptionBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout actionsLL;

  @NonNull
  public final ImageView animationButton;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CaptionTouchListener captionRect;

  @NonNull
  public final RecyclerView captionRecyclerView;

  /**
   * Unlike its neighbours, this field holds a binding object rather than a view, so the views
   * inside that nested layout are reached through its own fields, for example
   * captionResistanceLayout.someView.
   */
  @NonNull
  public final CaptionResistanceLayoutBinding captionResistanceLayout;

  @NonNull
  public final ImageView commentImageView;

  @NonNull
  public final ConstraintLayout configMarginView;

  @NonNull
  public final TextView creatorNameTV;

  @NonNull
  public final ImageView creatorProfileImageView;

  @NonNull
  public final ConstraintLayout deleteCaptionLL;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final View dimBackground;

  @NonNull
  public final TextView div1;

  @NonNull
  public final TextView div2;

  @NonNull
  public final ImageView doneBtn;

  @NonNull
  public final TextView followTV;

  @NonNull
  public final TextView followersCountTv;

  @NonNull
  public final ImageView imgColorCaption;

  @NonNull
  public final ImageView imgFontCaption;

  @NonNull
  public final ImageView ivBgColor;

  @NonNull
  public final ImageView languageSwitch;

  @NonNull
  public final ConstraintLayout layoutConfig;

  @NonNull
  public final LinearLayout layoutSuggestion;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final NvsLiveWindow liveWindow;

  @NonNull
  public final CardView liveWindowLayout;

  @NonNull
  public final RelativeLayout openFragmentView;

  @NonNull
  public final RelativeLayout optionsMarginView;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final RelativeLayout profileMarginView;

  @NonNull
  public final ImageView reactImageView;

  @NonNull
  public final RelativeLayout rlConfig;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView seekBar;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final RelativeLayout sqLayout;

  @NonNull
  public final CutSqLayout sqView;

  @NonNull
  public final ImageView suggestionImageView;

  @NonNull
  public final ImageView textAlignmentButton;

  @NonNull
  public final TextView textInputETCaptionPreview;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final FrameLayout thumbnailContainer;

  @NonNull
  public final ImageView tickImageView;

  @NonNull
  public final View tooltipView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView trimTimeSpan;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvTrending;

  @NonNull
  public final ImageView zoomInBtn;

  @NonNull
  public final ImageView zoomOutBtn;

  @Bindable
  public CaptionVM mVm;

  /**
   * Arguments arrive positionally and are stored in the same order. Many share a type, such as the
   * ImageView buttons, so swapping two of them would still compile but would leave, say, zoomInBtn
   * pointing at zoomOutBtn's view.
   */
  public ActivitySelravoCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout actionsLL, ImageView animationButton, ImageView backIv, View bottomView,
      CaptionTouchListener captionRect, RecyclerView captionRecyclerView,
      CaptionResistanceLayoutBinding captionResistanceLayout, ImageView commentImageView,
      ConstraintLayout configMarginView, TextView creatorNameTV, ImageView creatorProfileImageView,
      ConstraintLayout deleteCaptionLL, ImageView deleteImg, TextView descriptionTV,
      View dimBackground, TextView div1, TextView div2, ImageView doneBtn, TextView followTV,
      TextView followersCountTv, ImageView imgColorCaption, ImageView imgFontCaption,
      ImageView ivBgColor, ImageView languageSwitch, ConstraintLayout layoutConfig,
      LinearLayout layoutSuggestion, ImageView likeImageView, NvsLiveWindow liveWindow,
      CardView liveWindowLayout, RelativeLayout openFragmentView, RelativeLayout optionsMarginView,
      ImageView playPauseButton, RelativeLayout profileMarginView, ImageView reactImageView,
      RelativeLayout rlConfig, ConstraintLayout rootLayout, ImageView seekBar,
      ImageView shareImageView, RelativeLayout sqLayout, CutSqLayout sqView,
      ImageView suggestionImageView, ImageView textAlignmentButton,
      TextView textInputETCaptionPreview, TextView textView3, FrameLayout thumbnailContainer,
      ImageView tickImageView, View tooltipView, View topView, TextView trimTimeSpan,
      TextView tvConfigName, TextView tvDiscover, TextView tvFollowing, TextView tvTrending,
      ImageView zoomInBtn, ImageView zoomOutBtn) {
    // The component, root view and local field count go to ViewDataBinding first, as Java requires
    // the super call before any field assignment; the count tells the base class how many observed
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, here, which is why every view reference stays
    // fixed for the life of the binding.
    this.actionsLL = actionsLL;
    this.animationButton = animationButton;
    this.backIv = backIv;
    this.bottomView = bottomView;
    this.captionRect = captionRect;
    this.captionRecyclerView = captionRecyclerView;
    this.captionResistanceLayout = captionResistanceLayout;
    this.commentImageView = commentImageView;
    this.configMarginView = configMarginView;
    this.creatorNameTV = creatorNameTV;
    this.creatorProfileImageView = creatorProfileImageView;
    this.deleteCaptionLL = deleteCaptionLL;
    this.deleteImg = deleteImg;
    this.descriptionTV = descriptionTV;
    this.dimBackground = dimBackground;
    this.div1 = div1;
    this.div2 = div2;
    this.doneBtn = doneBtn;
    this.followTV = followTV;
    this.followersCountTv = followersCountTv;
    this.imgColorCaption = imgColorCaption;
    this.imgFontCaption = imgFontCaption;
    this.ivBgColor = ivBgColor;
    this.languageSwitch = languageSwitch;
    this.layoutConfig = layoutConfig;
    this.layoutSuggestion = layoutSuggestion;
    this.likeImageView = likeImageView;
    this.liveWindow = liveWindow;
    this.liveWindowLayout = liveWindowLayout;
    this.openFragmentView = openFragmentView;
    this.optionsMarginView = optionsMarginView;
    this.playPauseButton = playPauseButton;
    this.profileMarginView = profileMarginView;
    this.reactImageView = reactImageView;
    this.rlConfig = rlConfig;
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.shareImageView = shareImageView;
    this.sqLayout = sqLayout;
    this.sqView = sqView;
    this.suggestionImageView = suggestionImageView;
    this.textAlignmentButton = textAlignmentButton;
    this.textInputETCaptionPreview = textInputETCaptionPreview;
    this.textView3 = textView3;
    this.thumbnailContainer = thumbnailContainer;
    this.tickImageView = tickImageView;
    this.tooltipView = tooltipView;
    this.topView = topView;
    this.trimTimeSpan = trimTimeSpan;
    this.tvConfigName = tvConfigName;
    this.tvDiscover = tvDiscover;
    this.tvFollowing = tvFollowing;
    this.tvTrending = tvTrending;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  /**
   * Nullable, so passing null clears the model; the body comes from the concrete subclass that the
   * framework instantiates.
   */
  public abstract void setVm(@Nullable CaptionVM vm);

  @Nullable
  public CaptionVM getVm() {
    return mVm;
  }

  /**
   * Passes a null component, so the binding uses the default data binding component; with
   * attachToRoot true the inflated tree is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySelravoCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // touches the binding mapper so it is initialized before inflating
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Resolves to the four-argument deprecated overload below, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Produces a detached tree with no parent, so the XML root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static ActivitySelravoCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // touches the binding mapper so it is initialized before inflating
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // With two arguments the only match is the (inflater, component) overload, so the chain is
    // inflate(inflater) to inflate(inflater, null) to inflateInternal(inflater, layout, null,
    // false, null).
    return inflate(inflater, null);
  }

  /**
   * Lets a caller supply a specific binding component instead of the default; the other inflate
   * overloads reach this form with null.
   */
  @Deprecated
  @NonNull
  public static ActivitySelravoCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes inflateInternal's generic return to this binding type, so
    // no cast is needed at the call site.
    return ViewDataBinding.<ActivitySelravoCaptionBinding>inflateInternal(inflater, R.layout.activity_selravo_caption, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelravoCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the returned root has no container and must be
    // attached by the caller, for example through setContentView.
    return ViewDataBinding.<ActivitySelravoCaptionBinding>inflateInternal(inflater, R.layout.activity_selravo_caption, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one, forwarding to the two-argument
   * overload with a null component.
   */
  public static ActivitySelravoCaptionBinding bind(@NonNull View view) {
    // touches the binding mapper so it is initialized before binding
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // The view is expected to be the root of an inflated activity_selravo_caption layout, since the
    // lookup below is keyed by that layout id.
    return bind(view, null);
  }

  /**
   * The inner call is ViewDataBinding's bind(component, view, layoutId), which looks up the
   * binding type for the given layout id and returns it as a ViewDataBinding.
   */
  @Deprecated
  public static ActivitySelravoCaptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type. A view from another layout
    // does not yield an ActivitySelravoCaptionBinding.
    return (ActivitySelravoCaptionBinding)bind(component, view, R.layout.activity_selravo_caption);
  }
}
