/*
 * Holds typed references to the views of the activity_thumbnail layout, plus one bindable
 * ThumbnailVM. The constructor stores thirty-three references into final fields, one of them a
 * nested binding for the caption resistance part, and they never change after that. The view model
 * sits in the mutable mVm field, which getVm reads, while setVm is left to the concrete subclass.
 * All static factories end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_thumbnail, and the overloads without a component pass null for it.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.veltatix.sdkdemo.edit.record.SqView;
import com.veltatix.sdkdemo.thumbnail.CaptionTouchListener;
import com.veltatix.sdkdemo.thumbnail.ThumbnailVM;

import obfuscated.BindingUtil;

public abstract class ActivityThumbnailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionsLL;
    @NonNull
    public final ConstraintLayout addTextCaptionRootView;
    @NonNull
    public final CardView addTextCardView;
    @NonNull
    public final ImageView addTextIv;
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final View bottomView;
    @NonNull
    public final CaptionTouchListener captionRect;
    /**
     * Holds a binding object rather than a view, so the views in that part of the layout are
     * reached through this object.
     */
    @NonNull
    public final CaptionResistanceLayoutBinding captionResistanceLayout;
    @NonNull
    public final ImageView doneIv;
    @NonNull
    public final CardView galleryCardview;
    @NonNull
    public final ImageView galleryIv;
    @NonNull
    public final ImageView imgColorCaption;
    @NonNull
    public final ImageView imgFontCaption;
    @NonNull
    public final ImageView ivBgColor;
    @NonNull
    public final NvsLiveWindow liveWindow;
    @NonNull
    public final CardView liveWindowLl;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout progressView;
    @NonNull
    public final ImageView seekBar;
    @NonNull
    public final RelativeLayout sqLayout;
    @NonNull
    public final SqView sqView;
    @NonNull
    public final ImageView textAlignmentButton;
    @NonNull
    public final TextView textInputETCaptionPreview;
    @NonNull
    public final ImageView threeDotIv;
    @NonNull
    public final FrameLayout thumbnailContainer;
    @NonNull
    public final TextView titleOfVideo;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView trimTimeSpan;
    @NonNull
    public final TextView userLikeCount;
    @NonNull
    public final ImageView userLikeImage;
    @NonNull
    public final TextView userWatchCount;
    @NonNull
    public final ImageView userWatchImage;
    @Bindable
    public ThumbnailVM mVm;
    /**
     * Arguments are matched by position, and many share a type, such as the ImageViews, TextViews,
     * CardViews and ConstraintLayouts. A swapped argument in the subclass's super call would
     * compile but attach the wrong view to a field, so this order must match that call exactly.
     */
    public ActivityThumbnailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , LinearLayout actionsLL, ConstraintLayout addTextCaptionRootView
    , CardView addTextCardView, ImageView addTextIv, ImageView backBtn, View bottomView
    , CaptionTouchListener captionRect, CaptionResistanceLayoutBinding captionResistanceLayout
    , ImageView doneIv, CardView galleryCardview, ImageView galleryIv, ImageView imgColorCaption
    , ImageView imgFontCaption, ImageView ivBgColor, NvsLiveWindow liveWindow
    , CardView liveWindowLl, ProgressBar progressBar, ConstraintLayout progressView
    , ImageView seekBar, RelativeLayout sqLayout, SqView sqView, ImageView textAlignmentButton
    , TextView textInputETCaptionPreview, ImageView threeDotIv, FrameLayout thumbnailContainer
    , TextView titleOfVideo, TextView titleTv, View topView, TextView trimTimeSpan
    , TextView userLikeCount, ImageView userLikeImage, TextView userWatchCount
    , ImageView userWatchImage) {
        // The base class uses _localFieldCount to size its tracking of the observable fields the
        // subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLL = actionsLL;
        this.addTextCaptionRootView = addTextCaptionRootView;
        this.addTextCardView = addTextCardView;
        this.addTextIv = addTextIv;
        this.backBtn = backBtn;
        this.bottomView = bottomView;
        this.captionRect = captionRect;
        this.captionResistanceLayout = captionResistanceLayout;
        this.doneIv = doneIv;
        this.galleryCardview = galleryCardview;
        this.galleryIv = galleryIv;
        this.imgColorCaption = imgColorCaption;
        this.imgFontCaption = imgFontCaption;
        this.ivBgColor = ivBgColor;
        this.liveWindow = liveWindow;
        this.liveWindowLl = liveWindowLl;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.seekBar = seekBar;
        this.sqLayout = sqLayout;
        this.sqView = sqView;
        this.textAlignmentButton = textAlignmentButton;
        this.textInputETCaptionPreview = textInputETCaptionPreview;
        this.threeDotIv = threeDotIv;
        this.thumbnailContainer = thumbnailContainer;
        this.titleOfVideo = titleOfVideo;
        this.titleTv = titleTv;
        this.topView = topView;
        this.trimTimeSpan = trimTimeSpan;
        this.userLikeCount = userLikeCount;
        this.userLikeImage = userLikeImage;
        this.userWatchCount = userWatchCount;
        this.userWatchImage = userWatchImage;
    }
    /**
     * The concrete subclass supplies the body and decides how a new view model reaches the views.
     * Until something is stored in mVm, getVm returns null.
     */
    public abstract void setVm(@Nullable ThumbnailVM vm);
    public @Nullable ThumbnailVM getVm() {
        return mVm;
    }
    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Forwards to the four-argument overload with a null component; that overload performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ActivityThumbnailBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding type; if it did not, a
        // ClassCastException would be thrown here.
        return (ActivityThumbnailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_thumbnail, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding for a view already inflated from activity_thumbnail instead of
        // inflating a new tree, so the view must come from that layout.
        return (ActivityThumbnailBinding)bind(component, view, R.layout.activity_thumbnail);
    }
    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // Resolves to the two-argument overload below, so the result has no parent and is not
        // attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityThumbnailBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated tree comes back detached and
        // without parent layout params.
        return (ActivityThumbnailBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_thumbnail, null, false, component);
    }
}
