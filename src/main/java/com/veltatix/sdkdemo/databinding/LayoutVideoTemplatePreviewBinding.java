/*
 * Declares the typed view holder for the template preview card. Public final fields give direct
 * access to the use-template button, the text views, the player and the nested seekbar binding,
 * and mVm holds the TemplatePreviewVm. The setter for mVm is left to the subclass. Every static
 * inflate and bind overload ends in ViewDataBinding with R.layout.layout_video_template_preview,
 * which returns a subclass instance whose constructor fills these fields. getVm only reads mVm, so
 * it reports whatever setVm last stored, or null before that.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.douvideo.TemplatePreviewVm;

import obfuscated.BindingUtil;

public abstract class LayoutVideoTemplatePreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnUseTemplate;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout playerViewLayout;

  @NonNull
  public final PlayerView previewPlayer;

  /**
   * A binding object for an included layout rather than a view; the seekbar's own views and
   * variables are reached through it.
   */
  @NonNull
  public final TemplateSeekbarLayoutBinding trailSbLayout;

  @NonNull
  public final TextView tvCreatorName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShots;

  @NonNull
  public final TextView tvTemplateTime;

  @NonNull
  public final TextView tvVideoCredits;

  /**
   * Written by setVm in the subclass and read there both during binding and at click time, so
   * clicks always use the latest view model.
   */
  @Bindable
  public TemplatePreviewVm mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; every view field is
   * assigned once here and never reassigned.
   */
  public LayoutVideoTemplatePreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnUseTemplate, Guideline guideline,
      ConstraintLayout playerViewLayout, PlayerView previewPlayer,
      TemplateSeekbarLayoutBinding trailSbLayout, TextView tvCreatorName, TextView tvName,
      TextView tvShots, TextView tvTemplateTime, TextView tvVideoCredits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUseTemplate = btnUseTemplate;
    this.guideline = guideline;
    this.playerViewLayout = playerViewLayout;
    this.previewPlayer = previewPlayer;
    this.trailSbLayout = trailSbLayout;
    this.tvCreatorName = tvCreatorName;
    this.tvName = tvName;
    this.tvShots = tvShots;
    this.tvTemplateTime = tvTemplateTime;
    this.tvVideoCredits = tvVideoCredits;
  }

  /**
   * Implementations must store the value in mVm and schedule a rebind; a null view model is
   * allowed and leaves the bound texts empty.
   */
  public abstract void setVm(@Nullable TemplatePreviewVm vm);

  @Nullable
  public TemplatePreviewVm getVm() {
    return mVm;
  }

  /**
   * Inflates with a null binding component; when attachToRoot is false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static LayoutVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoTemplatePreviewBinding>inflateInternal(inflater, R.layout.layout_video_template_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static LayoutVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoTemplatePreviewBinding>inflateInternal(inflater, R.layout.layout_video_template_preview, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout rather than inflating a new one.
   */
  public static LayoutVideoTemplatePreviewBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static LayoutVideoTemplatePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVideoTemplatePreviewBinding)bind(component, view, R.layout.layout_video_template_preview);
  }
}
