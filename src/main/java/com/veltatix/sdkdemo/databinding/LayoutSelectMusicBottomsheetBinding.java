/*
 * Declares the binding for the select-music bottom sheet layout: one final field per view, four
 * bindable variables with getters, and abstract setters left to the implementing subclass. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_select_music_bottomsheet, which return the binding for that layout. The
 * non-deprecated overloads pass a null binding component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.music.CutMusicView;
import com.veltatix.sdkdemo.edit.music.MusicInfo;
import com.veltatix.sdkdemo.edit.music.ui.SelectMusicBottomSheetCallbacks;

import obfuscated.BindingUtil;

public abstract class LayoutSelectMusicBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelMusTrimBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final ConstraintLayout haveSelectLayout;

  @NonNull
  public final ConstraintLayout musicImageLayout;

  @NonNull
  public final ConstraintLayout musicImgAndNameLl;

  @NonNull
  public final TextView selectAuthorName;

  @NonNull
  public final RelativeLayout selectMusicCutLayout;

  @NonNull
  public final CutMusicView selectMusicCutView;

  @NonNull
  public final TextView selectMusicDuration;

  @NonNull
  public final ImageView selectMusicImage;

  @NonNull
  public final TextView selectMusicInTime;

  @NonNull
  public final TextView selectMusicName;

  @NonNull
  public final TextView selectMusicTime;

  @NonNull
  public final ImageView selectMusicUseBtn;

  @NonNull
  public final ImageView trimMusicPlayBtn;

  @NonNull
  public final TextView trimMusicText;

  /**
   * The four variables stay null until their setter runs, and the getters return the raw field.
   * Because the fields are public, writing one directly skips whatever the subclass's setter does
   * on a change.
   */
  @Bindable
  public Boolean mIsFromDouyin;

  @Bindable
  public Boolean mIsPlaying;

  @Bindable
  public SelectMusicBottomSheetCallbacks mCallback;

  @Bindable
  public MusicInfo mPlayMusic;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * in the order given and never reassigned, since the fields are final.
   */
  public LayoutSelectMusicBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cancelMusTrimBtn, ImageView deleteBtn,
      ConstraintLayout haveSelectLayout, ConstraintLayout musicImageLayout,
      ConstraintLayout musicImgAndNameLl, TextView selectAuthorName,
      RelativeLayout selectMusicCutLayout, CutMusicView selectMusicCutView,
      TextView selectMusicDuration, ImageView selectMusicImage, TextView selectMusicInTime,
      TextView selectMusicName, TextView selectMusicTime, ImageView selectMusicUseBtn,
      ImageView trimMusicPlayBtn, TextView trimMusicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelMusTrimBtn = cancelMusTrimBtn;
    this.deleteBtn = deleteBtn;
    this.haveSelectLayout = haveSelectLayout;
    this.musicImageLayout = musicImageLayout;
    this.musicImgAndNameLl = musicImgAndNameLl;
    this.selectAuthorName = selectAuthorName;
    this.selectMusicCutLayout = selectMusicCutLayout;
    this.selectMusicCutView = selectMusicCutView;
    this.selectMusicDuration = selectMusicDuration;
    this.selectMusicImage = selectMusicImage;
    this.selectMusicInTime = selectMusicInTime;
    this.selectMusicName = selectMusicName;
    this.selectMusicTime = selectMusicTime;
    this.selectMusicUseBtn = selectMusicUseBtn;
    this.trimMusicPlayBtn = trimMusicPlayBtn;
    this.trimMusicText = trimMusicText;
  }

  @NonNull
  public static LayoutSelectMusicBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // makes sure the binding utility and its mapper are initialised
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // With a null binding component, the four-argument overload inflates the layout under root and
    // attaches it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LayoutSelectMusicBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // makes sure the binding utility and its mapper are initialised
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // The only two-argument overload takes (inflater, Object), so this call resolves to the
    // deprecated one with a null component. The result is a root with no parent that is not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutSelectMusicBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and attachToRoot is false, so the inflated tree stands alone and the
    // caller must add its root to a hierarchy.
    return ViewDataBinding.<LayoutSelectMusicBottomsheetBinding>inflateInternal(inflater, R.layout.layout_select_music_bottomsheet, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LayoutSelectMusicBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutSelectMusicBottomsheetBinding>inflateInternal(inflater, R.layout.layout_select_music_bottomsheet, root, attachToRoot, bindingComponent);
  }

  public static LayoutSelectMusicBottomsheetBinding bind(@NonNull View view) {
    // makes sure the binding utility and its mapper are initialised
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Resolves to the deprecated overload below with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutSelectMusicBottomsheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree of this layout. The result is cast to this type, so the view
    // passed should be the root inflated from layout_select_music_bottomsheet.
    return (LayoutSelectMusicBottomsheetBinding)bind(bindingComponent, view, R.layout.layout_select_music_bottomsheet);
  }

  @Nullable
  public Boolean getIsFromDouyin() {
    return mIsFromDouyin;
  }

  /**
   * The setter is abstract so the implementing subclass decides whether a new value marks dirty
   * bits and schedules a rebind.
   */
  public abstract void setIsFromDouyin(@Nullable Boolean isFromDouyin);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  /**
   * The callback is the target that the subclass's click handling calls into.
   */
  @Nullable
  public SelectMusicBottomSheetCallbacks getCallback() {
    return mCallback;
  }

  public abstract void setCallback(@Nullable SelectMusicBottomSheetCallbacks callback);

  @Nullable
  public MusicInfo getPlayMusic() {
    return mPlayMusic;
  }

  public abstract void setPlayMusic(@Nullable MusicInfo playMusic);
}
