/*
 * Base binding for the activity_video_template_trim layout. It keeps final references to the trim
 * screen's views and a bindable VideoTemplateTrimVM. Its static inflate and bind methods create an
 * instance or attach one through ViewDataBinding. A subclass finds and casts the views and passes
 * them to this constructor in its parameter order. That subclass also implements setVm and the
 * update logic.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.meicam.sdk.NvsLiveWindow;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.utils.CutSqLayout;
import com.veltatix.sdkdemo.videoTemplate.VideoTemplateTrimVM;

import obfuscated.BindingUtil;

public abstract class ActivityVideoTemplateTrimBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView doneIv;

  @NonNull
  public final NvsLiveWindow liveWindow;

  @NonNull
  public final CardView liveWindowLayout;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final ImageView replaceIv;

  @NonNull
  public final ConstraintLayout replaceLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout sqLayout;

  @NonNull
  public final CutSqLayout sqView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView trimTimeSpan;

  @NonNull
  public final ImageView zoomInBtn;

  @NonNull
  public final ImageView zoomOutBtn;

  /**
   * Written by the subclass's setVm, which also flags a rebind; getVm only returns the stored
   * reference and may return null.
   */
  @Bindable
  public VideoTemplateTrimVM mVm;

  /**
   * Receives views that are already found and cast; _localFieldCount goes to ViewDataBinding as
   * the number of observables the subclass may register.
   */
  public ActivityVideoTemplateTrimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView doneIv, NvsLiveWindow liveWindow, CardView liveWindowLayout,
      ImageView playIv, ImageView replaceIv, ConstraintLayout replaceLayout,
      ConstraintLayout rootLayout, RelativeLayout sqLayout, CutSqLayout sqView, View topView,
      TextView trimTimeSpan, ImageView zoomInBtn, ImageView zoomOutBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.doneIv = doneIv;
    this.liveWindow = liveWindow;
    this.liveWindowLayout = liveWindowLayout;
    this.playIv = playIv;
    this.replaceIv = replaceIv;
    this.replaceLayout = replaceLayout;
    this.rootLayout = rootLayout;
    this.sqLayout = sqLayout;
    this.sqView = sqView;
    this.topView = topView;
    this.trimTimeSpan = trimTimeSpan;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Nullable
  public VideoTemplateTrimVM getVm() {
    return this.mVm;
  }

  /**
   * The implementation stores vm in mVm, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable VideoTemplateTrimVM vm);

  @NonNull
  public static ActivityVideoTemplateTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Passes a null component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTemplateTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and the result is cast to this type.
    return (ActivityVideoTemplateTrimBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_template_trim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTemplateTrimBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Inflates with no parent through the two-argument overload, so the views are not attached
    // anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTemplateTrimBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return (ActivityVideoTemplateTrimBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_template_trim, null, false, component);
  }

  public static ActivityVideoTemplateTrimBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return bind(view, null);
  }

  @Deprecated
  public static ActivityVideoTemplateTrimBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_video_template_trim, identified by that
    // layout id.
    return (ActivityVideoTemplateTrimBinding)ViewDataBinding.bind(component, view, R.layout.activity_video_template_trim);
  }
}
