/*
 * Ties the video-capture screen's layout to a binding that carries SelravoVideoCaptureVM. Every
 * view is looked up once, in the constructor, and stored in the base class's fields. After that
 * the class only tracks one dirty bit: setVm and invalidateAll raise it before requesting a
 * rebind, and executeBindings lowers it. Reads and writes of that bit happen under this object's
 * lock, so hasPendingBindings sees a consistent value.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veltatix.sdkdemo.BR;
import com.veltatix.sdkdemo.R;

/**
 * Written from its base and the module's mapper (the generated class stands nowhere; the tree's ActivitySelravoVideoCaptureBindingImpl.kt is the Impl of another version of the layout, whose base names other views): binds the views of activity_selravo_video_capture
 * by their ids and holds the vm variable; the layout's binding expressions stand nowhere, so it binds none.
 */
public class ActivitySelravoVideoCaptureBindingImpl extends ActivitySelravoVideoCaptureBinding {

    /**
     * Each argument lands in the base field at the same position, so the list must keep the base
     * constructor's order. The literal nulls fill slots this layout has no view for, and those
     * fields stay null. Lookups without a cast feed fields typed as plain View. The 0 says no
     * observable fields are watched.
     */
    public ActivitySelravoVideoCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (androidx.recyclerview.widget.RecyclerView) find(root, R.id.animation_list),
            (android.widget.ImageView) find(root, R.id.arrowIv),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.bottom_operation_layout),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.camera_hashtag_layout),
            null,
            null,
            (androidx.cardview.widget.CardView) find(root, R.id.cardView2),
            (com.veltatix.sdkdemo.edit.view.CircleProgressBar3) find(root, R.id.circular_record_progressbar),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.cl_bottom_actions_set),
            null,
            null,
            null,
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.coachMarkLayout),
            (android.widget.TextView) find(root, R.id.coachmarkInfo),
            null,
            (androidx.appcompat.widget.AppCompatImageView) find(root, R.id.delete),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.douyin_capture_layout),
            find(root, R.id.downloading_data_progress_bar),
            (android.widget.TextView) find(root, R.id.filter_name_tv),
            null,
            (com.veltatix.sdkdemo.utils.CameraFilterScrollView) find(root, R.id.filter_scroll_view),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.filter_seekbar),
            null,
            null,
            (android.widget.FrameLayout) find(root, R.id.fl_templates),
            (androidx.appcompat.widget.AppCompatImageView) find(root, R.id.flash_img),
            (android.widget.FrameLayout) find(root, R.id.frontFlash),
            (androidx.appcompat.widget.AppCompatButton) find(root, R.id.gotIt),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            (androidx.constraintlayout.widget.Guideline) find(root, R.id.horizontal_bottom_guideline),
            null,
            null,
            (androidx.constraintlayout.widget.Guideline) find(root, R.id.horizontal_record_top_guideline),
            (androidx.appcompat.widget.AppCompatImageView) find(root, R.id.imageAutoFocusRect),
            (com.veltatix.sdkdemo.edit.view.VerticalSeekBar) find(root, R.id.intensity_change_seekbar),
            null,
            null,
            (com.veltatix.sdkdemo.edit.view.RoundImageView) find(root, R.id.lastPhoto_img),
            (com.meicam.sdk.NvsLiveWindow) find(root, R.id.livewidow),
            null,
            (androidx.appcompat.widget.AppCompatImageView) find(root, R.id.musicIcon),
            null,
            (androidx.appcompat.widget.AppCompatImageView) find(root, R.id.next),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.operation_layout),
            null,
            (android.widget.ImageView) find(root, R.id.progress_bar),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.record_btn),
            (android.widget.ImageView) find(root, R.id.record_pause),
            (android.widget.TextView) find(root, R.id.recorded_time),
            null,
            null,
            null,
            null,
            null,
            (android.widget.ImageView) find(root, R.id.selected_filter_iv),
            (android.widget.TextView) find(root, R.id.swipe_to_add_filters_tv),
            null,
            (android.widget.ImageView) find(root, R.id.timer0),
            (android.widget.ImageView) find(root, R.id.timer10),
            (android.widget.ImageView) find(root, R.id.timer3),
            (android.widget.ImageView) find(root, R.id.timer5),
            (android.widget.ImageView) find(root, R.id.timer_img),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.timerOptionsLayout),
            (android.widget.TextView) find(root, R.id.timerTV),
            find(root, R.id.tooltip_view),
            (android.widget.TextView) find(root, R.id.tv_hashtag_trend_info),
            (android.widget.TextView) find(root, R.id.tvSelectedMode),
            (android.widget.TextView) find(root, R.id.tvTemplate),
            find(root, R.id.vertical_grid_line_1),
            find(root, R.id.vertical_grid_line_2),
            (android.widget.ImageView) find(root, R.id.x_cross_iv));
    }

    /**
     * Matches the root's own id before searching its descendants; returns null when no view has
     * the id, and that null becomes the field's value.
     */
    private static View find(View root, int id) {
        return root.getId() == id ? root : root.findViewById(id);
    }

    /** The root of an included layout, found by the tag data binding gives it. */
    private static View bindInclude(View root, String tag) {
        return root.findViewWithTag(tag);
    }

    @Override
    public void setVm(@Nullable com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureVM vm) {
        // Stored first, so the rebind requested below and any listener notified by
        // notifyPropertyChanged see the new model.
        this.mVm = vm;
        synchronized (this) {
            // Raises vm's bit without disturbing others; only 0x1 is ever used.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executePendingBindings instead of binding now, so several changes made in a
        // row cost one rebind.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only vm's id is accepted; false tells the caller the variable belongs to some other
        // layout.
        if (BR.vm == variableId) {
            setVm((com.veltatix.sdkdemo.douvideo.capture.SelravoVideoCaptureVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the whole mask to vm's bit, so every binding is pending again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the flags start at
            // 0x1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the layout reads vm, so a rebind only lowers the bit; it stays down until
            // setVm or invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialised dirty, so the first pending-bindings pass runs once even if vm is never set.
     */
    private long mDirtyFlags = 0x1L;
}
