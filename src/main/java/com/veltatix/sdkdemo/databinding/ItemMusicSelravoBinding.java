/*
 * Binds one row of item_music_selravo. Rows come from the static inflate or bind factories;
 * afterwards callers supply position, music item and click listener through the abstract setters,
 * whose subclass decides how the values reach the views. Each getter only returns its matching
 * field, so a value reads as null until its setter has run.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.edit.music.RevampMusicItem;
import com.veltatix.sdkdemo.edit.music.SelravoMusicAdapter;
import com.veltatix.sdkdemo.edit.view.CircleProgressBar3;

import obfuscated.BindingUtil;

/**
 * Binding for R.layout.item_music_selravo. It holds eleven final view references plus three nullable
 * bindable variables that subclasses set.
 */
public abstract class ItemMusicSelravoBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyButton;

  /**
   * circularMusicProgress and downloadBtn share the CircleProgressBar3 type, so callers must pick
   * between them by field name.
   */
  @NonNull
  public final CircleProgressBar3 circularMusicProgress;

  @NonNull
  public final CircleProgressBar3 downloadBtn;

  @NonNull
  public final ImageView downloadIcon;

  @NonNull
  public final RelativeLayout downloadLayout;

  @NonNull
  public final TextView musicAuthor;

  @NonNull
  public final ImageView musicImage;

  @NonNull
  public final RelativeLayout musicImageLayout;

  @NonNull
  public final ImageView musicImageRemove;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView musicPlayBtn;

  @Bindable
  public Integer mPosition;

  /**
   * Read back unchanged by getMusicItem; null until setMusicItem runs.
   */
  @Bindable
  public RevampMusicItem mMusicItem;

  /**
   * Listener from SelravoMusicAdapter; getClickListener returns null until one is set.
   */
  @Bindable
  public SelravoMusicAdapter.SelravoMusicAdapterListener mClickListener;

  /**
   * The eleven view parameters come in alphabetical order, and each is assigned to the field of
   * the same name without checks.
   */
  public ItemMusicSelravoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyButton, CircleProgressBar3 circularMusicProgress,
      CircleProgressBar3 downloadBtn, ImageView downloadIcon, RelativeLayout downloadLayout,
      TextView musicAuthor, ImageView musicImage, RelativeLayout musicImageLayout,
      ImageView musicImageRemove, TextView musicName, ImageView musicPlayBtn) {
    // The three bindable fields are not touched here, so each starts as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.circularMusicProgress = circularMusicProgress;
    this.downloadBtn = downloadBtn;
    this.downloadIcon = downloadIcon;
    this.downloadLayout = downloadLayout;
    this.musicAuthor = musicAuthor;
    this.musicImage = musicImage;
    this.musicImageLayout = musicImageLayout;
    this.musicImageRemove = musicImageRemove;
    this.musicName = musicName;
    this.musicPlayBtn = musicPlayBtn;
  }

  @NonNull
  public static ItemMusicSelravoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touching the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // A null component passed on selects the default binding component path in ViewDataBinding.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemMusicSelravoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses item_music_selravo, and the type argument casts the result to this
    // binding.
    return ViewDataBinding.<ItemMusicSelravoBinding>inflateInternal(inflater, R.layout.item_music_selravo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicSelravoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // No parent, so the row is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemMusicSelravoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give the same detached result as the one-argument
    // inflate.
    return ViewDataBinding.<ItemMusicSelravoBinding>inflateInternal(inflater, R.layout.item_music_selravo, null, false, component);
  }

  /**
   * The view must be the root of an item_music_selravo layout, since that layout id is what the
   * lookup is keyed on.
   */
  public static ItemMusicSelravoBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Nothing is inflated; the existing view hierarchy is wrapped.
    return bind(view, null);
  }

  @Deprecated
  public static ItemMusicSelravoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class after the lookup by layout id.
    return (ItemMusicSelravoBinding)bind(component, view, R.layout.item_music_selravo);
  }

  /**
   * The implementation decides whether a null position clears what the row shows.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    // Returns the field directly, so the value is whatever the last setPosition stored.
    return mPosition;
  }

  /**
   * Pass null to leave the row without a music item; how the views react is up to the implementing
   * subclass.
   */
  public abstract void setMusicItem(@Nullable RevampMusicItem musicItem);

  @Nullable
  public RevampMusicItem getMusicItem() {
    return mMusicItem;
  }

  /**
   * The listener is stored by the subclass for the row's click handling; null is allowed.
   */
  public abstract void setClickListener(@Nullable SelravoMusicAdapter.SelravoMusicAdapterListener clickListener);

  @Nullable
  public SelravoMusicAdapter.SelravoMusicAdapterListener getClickListener() {
    // Returns the stored listener as is, with no default when none was set.
    return mClickListener;
  }
}
