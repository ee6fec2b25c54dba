/*
 * Holds typed view references for the cut activity layout together with the CutVM it binds. The
 * static inflate and bind factories all pass R.layout.activity_selravo_cut to ViewDataBinding and
 * cast the result to this type. ActivitySelravoCutBindingImpl extends the class, fills the fields
 * through the constructor, and implements setVm along with the rebinding of playIv's visibility.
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
import com.veltatix.sdkdemo.edit.cut.CutVM;
import com.veltatix.sdkdemo.utils.CutSqLayout;

import obfuscated.BindingUtil;

/**
 * Binding for R.layout.activity_selravo_cut. Field names mirror view ids. Here liveWindowLayout is a
 * CardView and topView a plain View.
 */
public abstract class ActivitySelravoCutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView cutIv;

  @NonNull
  public final ImageView doneIv;

  @NonNull
  public final NvsLiveWindow liveWindow;

  @NonNull
  public final CardView liveWindowLayout;

  @NonNull
  public final ImageView playIv;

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
   * Null until setVm runs; the subclass's executeBindings reads it once per pass and treats null
   * the same as not playing.
   */
  @Bindable
  public CutVM mVm;

  /**
   * The subclass passes 1 as _localFieldCount because it observes a single field, vm.isPlaying, at
   * slot 0. The view arguments must arrive in this order, since each one is assigned to the field
   * of the same name.
   */
  public ActivitySelravoCutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, ImageView cutIv, ImageView doneIv, NvsLiveWindow liveWindow,
      CardView liveWindowLayout, ImageView playIv, ConstraintLayout rootLayout,
      RelativeLayout sqLayout, CutSqLayout sqView, View topView, TextView trimTimeSpan,
      ImageView zoomInBtn, ImageView zoomOutBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.cutIv = cutIv;
    this.doneIv = doneIv;
    this.liveWindow = liveWindow;
    this.liveWindowLayout = liveWindowLayout;
    this.playIv = playIv;
    this.rootLayout = rootLayout;
    this.sqLayout = sqLayout;
    this.sqView = sqView;
    this.topView = topView;
    this.trimTimeSpan = trimTimeSpan;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  /**
   * Implemented in ActivitySelravoCutBindingImpl, which stores vm, sets dirty bit 0x2, notifies
   * the vm property and requests a rebind.
   */
  public abstract void setVm(@Nullable CutVM vm);

  @Nullable
  public CutVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelravoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touch the shared mapper so it is initialised.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Unlike the compound-caption binding, this overload passes a null component rather than
    // DataBindingUtil.getDefaultComponent(), so the binding gets a component only through the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelravoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelravoCutBinding>inflateInternal(inflater, R.layout.activity_selravo_cut, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelravoCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Touch the shared mapper so it is initialised.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Goes to the two-argument overload with a null component: no parent, not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivitySelravoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelravoCutBinding>inflateInternal(inflater, R.layout.activity_selravo_cut, null, false, component);
  }

  public static ActivitySelravoCutBinding bind(@NonNull View view) {
    // Touch the shared mapper so it is initialised.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // view must be the root inflated from activity_selravo_cut, or the cast in the overload fails.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySelravoCutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general type, so the result is downcast to this class.
    return (ActivitySelravoCutBinding)bind(component, view, R.layout.activity_selravo_cut);
  }
}
