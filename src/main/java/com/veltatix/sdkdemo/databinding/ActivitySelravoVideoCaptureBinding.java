/*
 * Binds the activity_selravo_video_capture layout: it keeps a final reference to each view the
 * layout exposes, plus a bindable SelravoVideoCaptureVM. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. The binding component is null unless a deprecated
 * overload is handed one. The constructor is reached only through a concrete subclass, which must
 * pass the views in the declared order because each parameter is stored straight into the
 * like-named field.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meicam.sdk.NvsLiveWindow;
import com.veltatix.sdkdemo.R;
import com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureVM;
import com.veltatix.sdkdemo.edit.view.CircleProgressBar3;
import com.veltatix.sdkdemo.edit.view.RoundImageView;
import com.veltatix.sdkdemo.edit.view.VerticalSeekBar;
import com.veltatix.sdkdemo.utils.CameraFilterScrollView;

import obfuscated.BindingUtil;

/**
 * Holds one final reference per view of the activity_selravo_video_capture layout, plus the bound
 * SelravoVideoCaptureVM. The class is abstract: setVm comes from a concrete subclass, and instances
 * are obtained through the static inflate and bind methods.
 */
public abstract class ActivitySelravoVideoCaptureBinding extends ViewDataBinding {
  /** Written from its caller (the screen lists the caption animations it was sent in it). */
  @NonNull
  public final RecyclerView animationList;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ConstraintLayout bottomOperationLayout;

  @NonNull
  public final ConstraintLayout cameraHashtagLayout;

  @NonNull
  public final TextView cameraHashtagName;

  @NonNull
  public final ImageView cancelHashtag;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CircleProgressBar3 circularRecordProgressbar;

  @NonNull
  public final ConstraintLayout clBottomActionsSet;

  @NonNull
  public final ConstraintLayout clRecordTemplate;

  @NonNull
  public final TextView clipCountTv;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final ConstraintLayout coachMarkLayout;

  @NonNull
  public final TextView coachmarkInfo;

  @NonNull
  public final CardView cvMusicSelected;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final ConstraintLayout douyinCaptureLayout;

  /**
   * Typed only as View, so callers can change its visibility or layout but reach no ProgressBar
   * methods without a cast.
   */
  @NonNull
  public final View downloadingDataProgressBar;

  @NonNull
  public final TextView filterNameTv;

  @NonNull
  public final RecyclerView filterScrollRv;

  /**
   * A separate view from filterScrollRv: this one is a CameraFilterScrollView, while
   * filterScrollRv and filterTypeRv are RecyclerViews.
   */
  @NonNull
  public final CameraFilterScrollView filterScrollView;

  @NonNull
  public final ConstraintLayout filterSeekbar;

  @NonNull
  public final RecyclerView filterTypeRv;

  @NonNull
  public final FrameLayout flMusicSelected;

  @NonNull
  public final FrameLayout flTemplates;

  @NonNull
  public final AppCompatImageView flashImg;

  @NonNull
  public final FrameLayout frontFlash;

  @NonNull
  public final AppCompatButton gotIt;

  @NonNull
  public final ImageView gridImg;

  /**
   * Guideline references let code move constraint anchors at run time, for example with
   * setGuidelinePercent, which shifts every view constrained to that guideline.
   */
  @NonNull
  public final Guideline guidelineHorizontalEndOneThird;

  @NonNull
  public final Guideline guidelineOperationTop;

  @NonNull
  public final Guideline guidelineVerticalEndOneThird;

  @NonNull
  public final ImageView hashtagButton;

  @NonNull
  public final FrameLayout hashtagButtonLayout;

  @NonNull
  public final ImageView hashtagNew;

  @NonNull
  public final RecyclerView hashtagsRecyclerview;

  @NonNull
  public final Guideline horizontalBottomGuideline;

  @NonNull
  public final View horizontalGridLine1;

  @NonNull
  public final View horizontalGridLine2;

  @NonNull
  public final Guideline horizontalRecordTopGuideline;

  @NonNull
  public final AppCompatImageView imageAutoFocusRect;

  @NonNull
  public final VerticalSeekBar intensityChangeSeekbar;

  @NonNull
  public final ImageView ivMusicBars;

  @NonNull
  public final ImageView ivMusicSelected;

  @NonNull
  public final RoundImageView lastPhotoImg;

  /**
   * The NvsLiveWindow keeps the field name livewidow, so any code reaching it must use that exact
   * spelling.
   */
  @NonNull
  public final NvsLiveWindow livewidow;

  @NonNull
  public final ImageView manualFocusImg;

  @NonNull
  public final AppCompatImageView musicIcon;

  @NonNull
  public final AppCompatImageView musicOnOffIv;

  @NonNull
  public final AppCompatImageView next;

  @NonNull
  public final ConstraintLayout operationLayout;

  @NonNull
  public final ProgressBar pbFilters;

  /**
   * Declared as ImageView, not ProgressBar; pbFilters is the only field in this class whose
   * declared type is ProgressBar.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final ConstraintLayout recordBtn;

  @NonNull
  public final ImageView recordPause;

  @NonNull
  public final TextView recordedTime;

  @NonNull
  public final View rotatingLine1;

  @NonNull
  public final View rotatingLine2;

  @NonNull
  public final ConstraintLayout rotatingView;

  @NonNull
  public final TextView scrollingTextviewTitle;

  @NonNull
  public final CardView selectedFilterCardview;

  @NonNull
  public final ImageView selectedFilterIv;

  @NonNull
  public final TextView swipeToAddFiltersTv;

  @NonNull
  public final AppCompatImageView switchCameraImg;

  /**
   * timer0, timer10, timer3 and timer5 are four independent ImageViews in alphabetical rather than
   * numeric order, so code treating them as a group has to name each one.
   */
  @NonNull
  public final ImageView timer0;

  @NonNull
  public final ImageView timer10;

  @NonNull
  public final ImageView timer3;

  @NonNull
  public final ImageView timer5;

  @NonNull
  public final ImageView timerImg;

  @NonNull
  public final ConstraintLayout timerOptionsLayout;

  @NonNull
  public final TextView timerTV;

  @NonNull
  public final View tooltipView;

  @NonNull
  public final TextView tvHashtagTrendInfo;

  @NonNull
  public final TextView tvSelectedMode;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final View verticalGridLine1;

  @NonNull
  public final View verticalGridLine2;

  @NonNull
  public final ImageView xCrossIv;

  @Bindable
  public SelravoVideoCaptureVM mVm;

  /**
   * _root is the inflated layout's root view and _localFieldCount goes unchanged to
   * ViewDataBinding, which sizes its per-field observer storage from it.
   */
  public ActivitySelravoVideoCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView animationList, ImageView arrowIv, ConstraintLayout bottomOperationLayout, ConstraintLayout cameraHashtagLayout,
      TextView cameraHashtagName, ImageView cancelHashtag, CardView cardView2,
      CircleProgressBar3 circularRecordProgressbar, ConstraintLayout clBottomActionsSet,
      ConstraintLayout clRecordTemplate, TextView clipCountTv, AppCompatImageView closeIv,
      ConstraintLayout coachMarkLayout, TextView coachmarkInfo, CardView cvMusicSelected,
      AppCompatImageView delete, ConstraintLayout douyinCaptureLayout, View downloadingDataProgressBar,
      TextView filterNameTv, RecyclerView filterScrollRv, CameraFilterScrollView filterScrollView,
      ConstraintLayout filterSeekbar, RecyclerView filterTypeRv, FrameLayout flMusicSelected,
      FrameLayout flTemplates, AppCompatImageView flashImg, FrameLayout frontFlash,
      AppCompatButton gotIt, ImageView gridImg, Guideline guidelineHorizontalEndOneThird,
      Guideline guidelineOperationTop, Guideline guidelineVerticalEndOneThird, ImageView hashtagButton,
      FrameLayout hashtagButtonLayout, ImageView hashtagNew, RecyclerView hashtagsRecyclerview,
      Guideline horizontalBottomGuideline, View horizontalGridLine1, View horizontalGridLine2,
      Guideline horizontalRecordTopGuideline, AppCompatImageView imageAutoFocusRect,
      VerticalSeekBar intensityChangeSeekbar, ImageView ivMusicBars, ImageView ivMusicSelected,
      RoundImageView lastPhotoImg, NvsLiveWindow livewidow, ImageView manualFocusImg,
      AppCompatImageView musicIcon, AppCompatImageView musicOnOffIv, AppCompatImageView next,
      ConstraintLayout operationLayout, ProgressBar pbFilters, ImageView progressBar,
      ConstraintLayout recordBtn, ImageView recordPause, TextView recordedTime, View rotatingLine1,
      View rotatingLine2, ConstraintLayout rotatingView, TextView scrollingTextviewTitle,
      CardView selectedFilterCardview, ImageView selectedFilterIv, TextView swipeToAddFiltersTv,
      AppCompatImageView switchCameraImg, ImageView timer0, ImageView timer10, ImageView timer3,
      ImageView timer5, ImageView timerImg, ConstraintLayout timerOptionsLayout, TextView timerTV,
      View tooltipView, TextView tvHashtagTrendInfo, TextView tvSelectedMode, TextView tvTemplate,
      View verticalGridLine1, View verticalGridLine2, ImageView xCrossIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each store copies a parameter into the final field of the same name, so if two same-typed
    // arguments were swapped in the subclass, such as two TextViews, the wrong view would be bound
    // with no error.
    this.animationList = animationList;
    this.arrowIv = arrowIv;
    this.bottomOperationLayout = bottomOperationLayout;
    this.cameraHashtagLayout = cameraHashtagLayout;
    this.cameraHashtagName = cameraHashtagName;
    this.cancelHashtag = cancelHashtag;
    this.cardView2 = cardView2;
    this.circularRecordProgressbar = circularRecordProgressbar;
    this.clBottomActionsSet = clBottomActionsSet;
    this.clRecordTemplate = clRecordTemplate;
    this.clipCountTv = clipCountTv;
    this.closeIv = closeIv;
    this.coachMarkLayout = coachMarkLayout;
    this.coachmarkInfo = coachmarkInfo;
    this.cvMusicSelected = cvMusicSelected;
    this.delete = delete;
    this.douyinCaptureLayout = douyinCaptureLayout;
    this.downloadingDataProgressBar = downloadingDataProgressBar;
    this.filterNameTv = filterNameTv;
    this.filterScrollRv = filterScrollRv;
    this.filterScrollView = filterScrollView;
    this.filterSeekbar = filterSeekbar;
    this.filterTypeRv = filterTypeRv;
    this.flMusicSelected = flMusicSelected;
    this.flTemplates = flTemplates;
    this.flashImg = flashImg;
    this.frontFlash = frontFlash;
    this.gotIt = gotIt;
    this.gridImg = gridImg;
    this.guidelineHorizontalEndOneThird = guidelineHorizontalEndOneThird;
    this.guidelineOperationTop = guidelineOperationTop;
    this.guidelineVerticalEndOneThird = guidelineVerticalEndOneThird;
    this.hashtagButton = hashtagButton;
    this.hashtagButtonLayout = hashtagButtonLayout;
    this.hashtagNew = hashtagNew;
    this.hashtagsRecyclerview = hashtagsRecyclerview;
    this.horizontalBottomGuideline = horizontalBottomGuideline;
    this.horizontalGridLine1 = horizontalGridLine1;
    this.horizontalGridLine2 = horizontalGridLine2;
    this.horizontalRecordTopGuideline = horizontalRecordTopGuideline;
    this.imageAutoFocusRect = imageAutoFocusRect;
    this.intensityChangeSeekbar = intensityChangeSeekbar;
    this.ivMusicBars = ivMusicBars;
    this.ivMusicSelected = ivMusicSelected;
    this.lastPhotoImg = lastPhotoImg;
    this.livewidow = livewidow;
    this.manualFocusImg = manualFocusImg;
    this.musicIcon = musicIcon;
    this.musicOnOffIv = musicOnOffIv;
    this.next = next;
    this.operationLayout = operationLayout;
    this.pbFilters = pbFilters;
    this.progressBar = progressBar;
    this.recordBtn = recordBtn;
    this.recordPause = recordPause;
    this.recordedTime = recordedTime;
    this.rotatingLine1 = rotatingLine1;
    this.rotatingLine2 = rotatingLine2;
    this.rotatingView = rotatingView;
    this.scrollingTextviewTitle = scrollingTextviewTitle;
    this.selectedFilterCardview = selectedFilterCardview;
    this.selectedFilterIv = selectedFilterIv;
    this.swipeToAddFiltersTv = swipeToAddFiltersTv;
    this.switchCameraImg = switchCameraImg;
    this.timer0 = timer0;
    this.timer10 = timer10;
    this.timer3 = timer3;
    this.timer5 = timer5;
    this.timerImg = timerImg;
    this.timerOptionsLayout = timerOptionsLayout;
    this.timerTV = timerTV;
    this.tooltipView = tooltipView;
    this.tvHashtagTrendInfo = tvHashtagTrendInfo;
    this.tvSelectedMode = tvSelectedMode;
    this.tvTemplate = tvTemplate;
    this.verticalGridLine1 = verticalGridLine1;
    this.verticalGridLine2 = verticalGridLine2;
    this.xCrossIv = xCrossIv;
  }

  /**
   * The concrete subclass supplies the body; null is an allowed argument.
   */
  public abstract void setVm(@Nullable SelravoVideoCaptureVM vm);

  @Nullable
  public SelravoVideoCaptureVM getVm() {
    // Returns mVm as it stands, which is null before any view model has been assigned.
    return mVm;
  }

  /**
   * Forwards to the four-argument overload with a null component; if attachToRoot is true the
   * inflated tree is added to root, and with a null root no parent layout params are applied.
   */
  @NonNull
  public static ActivitySelravoVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure the binding utility class is initialized.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySelravoVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_selravo_video_capture through the data binding
    // utilities; the explicit type argument returns the result as this class without a cast.
    return ViewDataBinding.<ActivitySelravoVideoCaptureBinding>inflateInternal(inflater, R.layout.activity_selravo_video_capture, root, attachToRoot, component);
  }

  /**
   * Shortest form: no parent, nothing attached, no component.
   */
  @NonNull
  public static ActivitySelravoVideoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure the binding utility class is initialized.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // A null second argument resolves to inflate(LayoutInflater, Object), the only two-parameter
    // overload, which in turn passes root null and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivitySelravoVideoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the caller must attach the returned root
    // itself, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivitySelravoVideoCaptureBinding>inflateInternal(inflater, R.layout.activity_selravo_video_capture, null, false, component);
  }

  /**
   * The view is expected to be the root of a view tree inflated from activity_selravo_video_capture.
   */
  public static ActivitySelravoVideoCaptureBinding bind(@NonNull View view) {
    // Reading the mapper makes sure the binding utility class is initialized.
    DataBinderMapperImpl mapper = BindingUtil.mapper;
    // Forwards with a null component, the same default the non-deprecated inflate paths use.
    return bind(view, null);
  }

  @Deprecated
  public static ActivitySelravoVideoCaptureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id as a ViewDataBinding, hence the
    // cast back to this class.
    return (ActivitySelravoVideoCaptureBinding)bind(component, view, R.layout.activity_selravo_video_capture);
  }
}
