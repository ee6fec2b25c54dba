/*
 * Exposes the views of the activity_selravo_sticker layout as typed final fields, plus the binding
 * of one included layout and a bindable StickerVM slot. Callers get an instance through the static
 * inflate or bind methods. Those methods pass the layout id to the ViewDataBinding machinery,
 * which builds the concrete subclass; that subclass calls the constructor with every view already
 * located. The abstract setVm is where a subclass records the model and schedules view updates;
 * getVm only reads back the field that setVm writes.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.veltatix.sdkdemo.edit.clipEdit.sticker.StickerVM;
import com.veltatix.sdkdemo.edit.view.RoundImageView;
import com.veltatix.sdkdemo.thumbnail.CaptionTouchListener;
import com.veltatix.sdkdemo.utils.CutSqLayout;

import obfuscated.BindingUtil;

/**
 * Holds one final reference per view of activity_selravo_sticker, plus the binding of the included
 * caption_resistance_layout and the bindable StickerVM. Subclasses supply setVm and the logic that
 * writes model values into the views.
 */
public abstract class ActivitySelravoStickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View bottomView;

  /**
   * Holds a nested binding object rather than a view, so the included layout's own views and
   * bindings are reached through this field.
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
  public final TextView descriptionTV;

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
  public final ImageView imgSticker;

  @NonNull
  public final ImageView languageSwitch;

  @NonNull
  public final ConstraintLayout layoutConfig;

  @NonNull
  public final ConstraintLayout layoutSuggestion;

  @NonNull
  public final ImageView likeImageView;

  @NonNull
  public final NvsLiveWindow liveWindow;

  @NonNull
  public final CardView liveWindowLayout;

  @NonNull
  public final View openFragmentView;

  @NonNull
  public final ConstraintLayout optionsMarginView;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ConstraintLayout profileMarginView;

  @NonNull
  public final ImageView reactImageView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RoundImageView seekBar;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final RelativeLayout sqLayout;

  @NonNull
  public final CutSqLayout sqView;

  @NonNull
  public final CaptionTouchListener stickerRect;

  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final ImageView suggestionImageView;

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
  public StickerVM mVm;

  public ActivitySelravoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, View bottomView, CaptionResistanceLayoutBinding captionResistanceLayout,
      ImageView commentImageView, ConstraintLayout configMarginView, TextView creatorNameTV,
      ImageView creatorProfileImageView, TextView descriptionTV, TextView div1, TextView div2,
      ImageView doneBtn, TextView followTV, TextView followersCountTv, ImageView imgSticker,
      ImageView languageSwitch, ConstraintLayout layoutConfig, ConstraintLayout layoutSuggestion,
      ImageView likeImageView, NvsLiveWindow liveWindow, CardView liveWindowLayout,
      View openFragmentView, ConstraintLayout optionsMarginView, ImageView playPauseButton,
      ConstraintLayout profileMarginView, ImageView reactImageView, ConstraintLayout rootLayout,
      RoundImageView seekBar, ImageView shareImageView, RelativeLayout sqLayout, CutSqLayout sqView,
      CaptionTouchListener stickerRect, RecyclerView stickerRecyclerView,
      ImageView suggestionImageView, FrameLayout thumbnailContainer, ImageView tickImageView,
      View tooltipView, View topView, TextView trimTimeSpan, TextView tvConfigName,
      TextView tvDiscover, TextView tvFollowing, TextView tvTrending, ImageView zoomInBtn,
      ImageView zoomOutBtn) {
    // The parent is set up first so its observer slots and root exist before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottomView = bottomView;
    this.captionResistanceLayout = captionResistanceLayout;
    this.commentImageView = commentImageView;
    this.configMarginView = configMarginView;
    this.creatorNameTV = creatorNameTV;
    this.creatorProfileImageView = creatorProfileImageView;
    this.descriptionTV = descriptionTV;
    this.div1 = div1;
    this.div2 = div2;
    this.doneBtn = doneBtn;
    this.followTV = followTV;
    this.followersCountTv = followersCountTv;
    this.imgSticker = imgSticker;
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
    this.rootLayout = rootLayout;
    this.seekBar = seekBar;
    this.shareImageView = shareImageView;
    this.sqLayout = sqLayout;
    this.sqView = sqView;
    this.stickerRect = stickerRect;
    this.stickerRecyclerView = stickerRecyclerView;
    this.suggestionImageView = suggestionImageView;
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
   * Implementations store the model in mVm so that getVm returns it; passing null clears the
   * model.
   */
  public abstract void setVm(@Nullable StickerVM vm);

  @Nullable
  public StickerVM getVm() {
    // Returns null until setVm has been called with a model.
    return mVm;
  }

  @NonNull
  public static ActivitySelravoStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ensures the shared binding mapper is loaded; no component is passed on.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Inflates with no parent, so the returned root gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelravoStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns the inflated tree detached; the component, if
    // given, is handed to the binding for its adapters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_selravo_sticker, null, false, component);
  }

  @NonNull
  public static ActivitySelravoStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Ensures the shared binding mapper is loaded; no component is passed on.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // When attachToRoot is true the inflated root is added to the given root during inflation;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelravoStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the result be returned as this binding type without a cast.
    return ViewDataBinding.<ActivitySelravoStickerBinding>inflateInternal(inflater, R.layout.activity_selravo_sticker, root, attachToRoot, component);
  }

  public static ActivitySelravoStickerBinding bind(@NonNull View view) {
    // Ensures the shared binding mapper is loaded; no component is passed on.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // The view must be the root of an inflated activity_selravo_sticker.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySelravoStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout for the lookup
    // to yield a matching binding.
    return (ActivitySelravoStickerBinding)bind(component, view, R.layout.activity_selravo_sticker);
  }
}
