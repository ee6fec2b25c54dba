/*
 * Binds the activity_video_template layout: one final field per exposed view, among them a
 * DrawRectTemplates view and an NvsLiveWindow, plus a bindable TemplateViewModel. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with this layout's id, and the bind
 * overloads reach ViewDataBinding.bind. The binding component is null unless a deprecated overload
 * is given one.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meicam.sdk.NvsLiveWindow;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.videoTemplate.DrawRectTemplates;
import com.veltatix.sdkdemo.videoTemplate.TemplateViewModel;

import obfuscated.BindingUtil;

/**
 * Abstract, so instances come only from a concrete subclass, which also has to implement setVm.
 */
public abstract class ActivityVideoTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout coachMarkLayout;

  @NonNull
  public final TextView coachmarkInfo;

  @NonNull
  public final TextView currentPlaytime;

  @NonNull
  public final ImageView doneIv;

  @NonNull
  public final DrawRectTemplates drawRect;

  @NonNull
  public final AppCompatButton gotIt;

  @NonNull
  public final NvsLiveWindow liveWindow;

  @NonNull
  public final CardView liveWindowLayout;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final SeekBar playSeekBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView templateClipsRv;

  @NonNull
  public final FrameLayout thumbnailContainer;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final View viewPauseVideo;

  /**
   * Null until setVm or a direct write assigns a TemplateViewModel; getVm hands it back as is.
   */
  @Bindable
  public TemplateViewModel mVm;

  /**
   * Stores each view in the like-named final field; three parameters are TextViews and four are
   * ImageViews, so only argument order keeps those apart.
   */
  public ActivityVideoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, ImageView backIv, ConstraintLayout coachMarkLayout, TextView coachmarkInfo,
      TextView currentPlaytime, ImageView doneIv, DrawRectTemplates drawRect, AppCompatButton gotIt,
      NvsLiveWindow liveWindow, CardView liveWindowLayout, ImageView playPauseButton,
      SeekBar playSeekBar, ConstraintLayout rootLayout, RecyclerView templateClipsRv,
      FrameLayout thumbnailContainer, View topView, TextView totalDuration, View viewPauseVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.backIv = backIv;
    this.coachMarkLayout = coachMarkLayout;
    this.coachmarkInfo = coachmarkInfo;
    this.currentPlaytime = currentPlaytime;
    this.doneIv = doneIv;
    this.drawRect = drawRect;
    this.gotIt = gotIt;
    this.liveWindow = liveWindow;
    this.liveWindowLayout = liveWindowLayout;
    this.playPauseButton = playPauseButton;
    this.playSeekBar = playSeekBar;
    this.rootLayout = rootLayout;
    this.templateClipsRv = templateClipsRv;
    this.thumbnailContainer = thumbnailContainer;
    this.topView = topView;
    this.totalDuration = totalDuration;
    this.viewPauseVideo = viewPauseVideo;
  }

  public abstract void setVm(@Nullable TemplateViewModel vm);

  @Nullable
  public TemplateViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding utility class is initialized.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // A null component selects the component-less path of the deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_template, passing root and attachToRoot to the inflater
    // unchanged.
    return ViewDataBinding.<ActivityVideoTemplateBinding>inflateInternal(inflater, R.layout.activity_video_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binding utility class is initialized.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Resolves to inflate(LayoutInflater, Object) with a null component, which fixes root to null
    // and attachToRoot to false, so the caller attaches the root view.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTemplateBinding>inflateInternal(inflater, R.layout.activity_video_template, null, false, component);
  }

  public static ActivityVideoTemplateBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binding utility class is initialized.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Forwards with a null component, matching the default on the inflate paths.
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVideoTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that bind returns for this layout id back to this class.
    return (ActivityVideoTemplateBinding)bind(component, view, R.layout.activity_video_template);
  }
}
