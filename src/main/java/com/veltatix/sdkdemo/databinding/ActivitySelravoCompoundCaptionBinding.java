/*
 * Holds typed references to the views of the compound-caption activity layout, a nested binding
 * for an included layout, and the current ComcaptionVM. Callers get an instance from one of the
 * static inflate overloads, or attach to an existing view tree with bind. Every factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_selravo_compound_caption and casts the result to this type. A concrete
 * subclass, created through the data binding mapper, fills the view fields through the constructor
 * and implements setVm; getVm reads back what that setter stores in mVm.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meicam.sdk.NvsLiveWindow;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.compoundcaption.ComcaptionVM;
import com.veltatix.sdkdemo.edit.view.DrawRect;
import com.veltatix.sdkdemo.utils.CutSqLayout;

import obfuscated.BindingUtil;

/**
 * Binding for R.layout.activity_selravo_compound_caption. Each final field holds the view with the
 * matching id in that layout. The concrete subclass supplies setVm and the rebinding logic.
 */
public abstract class ActivitySelravoCompoundCaptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addCaptionBtn;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Unlike the other fields, this holds the binding object of an included layout rather than a
   * view, so the included layout's views are reached through its own fields and not directly from
   * this class.
   */
  @NonNull
  public final CaptionResistanceLayoutBinding captionResistanceLayout;

  @NonNull
  public final RelativeLayout captionTimelineEditor;

  @NonNull
  public final Button centrePlayButton;

  @NonNull
  public final RecyclerView comCaptionRecycler;

  @NonNull
  public final ImageView commentImageView;

  @NonNull
  public final FrameLayout compoundCaptionContainer;

  @NonNull
  public final ConstraintLayout configMarginView;

  @NonNull
  public final TextView creatorNameTV;

  @NonNull
  public final ImageView creatorProfileImageView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final TextView div1;

  @NonNull
  public final TextView div2;

  @NonNull
  public final DrawRect drawRect;

  @NonNull
  public final TextView followTV;

  @NonNull
  public final TextView followersCountTv;

  /**
   * Guideline fields are ConstraintLayout positioning helpers that draw nothing; changing their
   * percent or offset at runtime moves the views constrained to them, not the guidelines
   * themselves.
   */
  @NonNull
  public final Guideline horizontalBottomGuideline;

  @NonNull
  public final Guideline horizontalTopGuideline;

  @NonNull
  public final ImageView languageSwitch;

  @NonNull
  public final ConstraintLayout layoutConfig;

  @NonNull
  public final ConstraintLayout layoutSuggestion;

  @NonNull
  public final ImageView likeImageView;

  /**
   * Typed as the Meicam SDK's NvsLiveWindow, so the view behind this id in the layout must be of
   * that class.
   */
  @NonNull
  public final NvsLiveWindow liveWindow;

  @NonNull
  public final ConstraintLayout liveWindowLayout;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final ConstraintLayout optionsMarginView;

  @NonNull
  public final TextView playCurTime;

  @NonNull
  public final ConstraintLayout profileMarginView;

  @NonNull
  public final ImageView reactImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView seekBar;

  @NonNull
  public final ImageView shareImageView;

  /**
   * CutSqLayout is a project view class; the cut activity's binding also exposes a field of this
   * type named sqView.
   */
  @NonNull
  public final CutSqLayout sqView;

  @NonNull
  public final ImageView suggestionImageView;

  @NonNull
  public final ImageView tickImageView;

  @NonNull
  public final TextView tvConfigName;

  @NonNull
  public final TextView tvDiscover;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvTrending;

  @NonNull
  public final Guideline verticalEndGuideline;

  @NonNull
  public final Guideline verticalEndPlusButtonGuideline;

  @NonNull
  public final Guideline verticalStartGuideline;

  @NonNull
  public final Guideline verticalStartMinusButtonGuideline;

  @NonNull
  public final AppCompatImageView zoomInImageview;

  @NonNull
  public final ConstraintLayout zoomOptionsLayout;

  @NonNull
  public final AppCompatImageView zoomOutImageview;

  @Bindable
  public ComcaptionVM mVm;

  /**
   * _localFieldCount sizes the table of observable fields the subclass may register by index with
   * updateRegistration. Every other argument is stored unchanged in the field of the same name, so
   * the subclass must pass the views in exactly this parameter order.
   */
  public ActivitySelravoCompoundCaptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView addCaptionBtn, AppCompatImageView backBtn,
      CaptionResistanceLayoutBinding captionResistanceLayout,
      RelativeLayout captionTimelineEditor, Button centrePlayButton,
      RecyclerView comCaptionRecycler, ImageView commentImageView,
      FrameLayout compoundCaptionContainer, ConstraintLayout configMarginView,
      TextView creatorNameTV, ImageView creatorProfileImageView, TextView descriptionTV,
      TextView div1, TextView div2, DrawRect drawRect, TextView followTV,
      TextView followersCountTv, Guideline horizontalBottomGuideline,
      Guideline horizontalTopGuideline, ImageView languageSwitch, ConstraintLayout layoutConfig,
      ConstraintLayout layoutSuggestion, ImageView likeImageView, NvsLiveWindow liveWindow,
      ConstraintLayout liveWindowLayout, ImageView okBtn, ConstraintLayout optionsMarginView,
      TextView playCurTime, ConstraintLayout profileMarginView, ImageView reactImageView,
      ConstraintLayout rootLayout, ImageView seekBar, ImageView shareImageView, CutSqLayout sqView,
      ImageView suggestionImageView, ImageView tickImageView, TextView tvConfigName,
      TextView tvDiscover, TextView tvFollowing, TextView tvTrending, Guideline verticalEndGuideline,
      Guideline verticalEndPlusButtonGuideline, Guideline verticalStartGuideline,
      Guideline verticalStartMinusButtonGuideline, AppCompatImageView zoomInImageview,
      ConstraintLayout zoomOptionsLayout, AppCompatImageView zoomOutImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCaptionBtn = addCaptionBtn;
    this.backBtn = backBtn;
    this.captionResistanceLayout = captionResistanceLayout;
    this.captionTimelineEditor = captionTimelineEditor;
    this.centrePlayButton = centrePlayButton;
    this.comCaptionRecycler = comCaptionRecycler;
    this.commentImageView = commentImageView;
    this.compoundCaptionContainer = compoundCaptionContainer;
    this.configMarginView = configMarginView;
    this.creatorNameTV = creatorNameTV;
    this.creatorProfileImageView = creatorProfileImageView;
    this.descriptionTV = descriptionTV;
    this.div1 = div1;
    this.div2 = div2;
    this.drawRect = drawRect;
    this.followTV = followTV;
    this.followersCountTv = followersCountTv;
    this.horizontalBottomGuideline = horizontalBottomGuideline;
    this.horizontalTopGuideline = horizontalTopGuideline;
    this.languageSwitch = languageSwitch;
    this.layoutConfig = layoutConfig;
    this.layoutSuggestion = layoutSuggestion;
    this.likeImageView = likeImageView;
    this.liveWindow = liveWindow;
    this.liveWindowLayout = liveWindowLayout;
    this.okBtn = okBtn;
    this.optionsMarginView = optionsMarginView;
    this.playCurTime = playCurTime;
    this.profileMarginView = profileMarginView;
    this.reactImageView = reactImageView;
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.shareImageView = shareImageView;
    this.sqView = sqView;
    this.suggestionImageView = suggestionImageView;
    this.tickImageView = tickImageView;
    this.tvConfigName = tvConfigName;
    this.tvDiscover = tvDiscover;
    this.tvFollowing = tvFollowing;
    this.tvTrending = tvTrending;
    this.verticalEndGuideline = verticalEndGuideline;
    this.verticalEndPlusButtonGuideline = verticalEndPlusButtonGuideline;
    this.verticalStartGuideline = verticalStartGuideline;
    this.verticalStartMinusButtonGuideline = verticalStartMinusButtonGuideline;
    this.zoomInImageview = zoomInImageview;
    this.zoomOptionsLayout = zoomOptionsLayout;
    this.zoomOutImageview = zoomOutImageview;
  }

  /**
   * The subclass supplies both the storing and any rebinding; getVm only reads mVm, so it reflects
   * whatever that implementation assigns.
   */
  public abstract void setVm(@Nullable ComcaptionVM vm);

  @Nullable
  public ComcaptionVM getVm() {
    return mVm;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot false, root only
   * supplies layout parameters and the returned tree is left unattached.
   */
  @NonNull
  public static ActivitySelravoCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touch the shared mapper so it is initialised.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // The default binding component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelravoCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path of this class yields the same view tree;
    // the component is handed to the new binding for any binding adapters that need one.
    return ViewDataBinding.<ActivitySelravoCompoundCaptionBinding>inflateInternal(inflater, R.layout.activity_selravo_compound_caption, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelravoCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Touch the shared mapper so it is initialised.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Resolves to the two-argument overload with a null component, so the tree is inflated with no
    // parent, is not attached, and gets no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelravoCompoundCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching; only the component varies between
    // calls.
    return ViewDataBinding.<ActivitySelravoCompoundCaptionBinding>inflateInternal(inflater, R.layout.activity_selravo_compound_caption, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_selravo_compound_caption. A view from another
   * layout yields a binding that fails this class's cast.
   */
  public static ActivitySelravoCompoundCaptionBinding bind(@NonNull View view) {
    // Touch the shared mapper so it is initialised.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySelravoCompoundCaptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding for this layout id, so the result
    // has to be downcast to this class.
    return (ActivitySelravoCompoundCaptionBinding)bind(component, view, R.layout.activity_selravo_compound_caption);
  }
}
