/*
 * Connects the compound-caption screen's layout to code that works with ComcaptionVM. The
 * constructor resolves each view once and hands them to the base binding. After that, setVm or
 * invalidateAll raise one dirty bit and request a rebind, executeBindings lowers it, and
 * hasPendingBindings reports whether it is still raised. All of these touch mDirtyFlags only under
 * this object's lock.
 */
package com.veltatix.sdkdemo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.veltatix.sdkdemo.BR;
import com.veltatix.sdkdemo.R;

/**
 * Written from its base and the module's mapper (the generated class stands nowhere): binds the views of activity_selravo_compound_caption
 * by their ids and holds the vm variable; the layout's binding expressions stand nowhere, so it binds none.
 */
public class ActivitySelravoCompoundCaptionBindingImpl extends ActivitySelravoCompoundCaptionBinding {

    /**
     * Arguments must follow the base constructor's parameter order; a view absent from the layout
     * arrives as null and its field stays null. The 0 is the number of observable fields this
     * binding watches. The included caption_resistance_layout is bound through its own binding
     * class when its root is found by tag, else null.
     */
    public ActivitySelravoCompoundCaptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (androidx.appcompat.widget.AppCompatImageView) find(root, R.id.add_caption_btn),
            (androidx.appcompat.widget.AppCompatImageView) find(root, R.id.back_btn),
            bindInclude(root, "layout/caption_resistance_layout_0") == null ? null : com.veltatix.sdkdemo.databinding.CaptionResistanceLayoutBinding.bind(bindInclude(root, "layout/caption_resistance_layout_0")),
            (android.widget.RelativeLayout) find(root, R.id.caption_timeline_editor),
            null,
            (androidx.recyclerview.widget.RecyclerView) find(root, R.id.comCaptionRecycler),
            (android.widget.ImageView) find(root, R.id.commentImageView),
            (android.widget.FrameLayout) find(root, R.id.compoundCaptionContainer),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.config_margin_view),
            (android.widget.TextView) find(root, R.id.creatorNameTV),
            (android.widget.ImageView) find(root, R.id.creatorProfileImageView),
            (android.widget.TextView) find(root, R.id.descriptionTV),
            (android.widget.TextView) find(root, R.id.div1),
            (android.widget.TextView) find(root, R.id.div2),
            (com.veltatix.sdkdemo.edit.view.DrawRect) find(root, R.id.drawRect),
            (android.widget.TextView) find(root, R.id.followTV),
            (android.widget.TextView) find(root, R.id.followers_count_tv),
            (androidx.constraintlayout.widget.Guideline) find(root, R.id.horizontal_bottom_guideline),
            (androidx.constraintlayout.widget.Guideline) find(root, R.id.horizontal_top_guideline),
            (android.widget.ImageView) find(root, R.id.language_switch),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.layoutConfig),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.layout_suggestion),
            (android.widget.ImageView) find(root, R.id.likeImageView),
            (com.meicam.sdk.NvsLiveWindow) find(root, R.id.liveWindow),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.live_window_layout),
            (android.widget.ImageView) find(root, R.id.ok_btn),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.optionsMarginView),
            (android.widget.TextView) find(root, R.id.play_cur_time),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.profile_margin_view),
            (android.widget.ImageView) find(root, R.id.reactImageView),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.rootLayout),
            (android.widget.ImageView) find(root, R.id.seekBar),
            (android.widget.ImageView) find(root, R.id.shareImageView),
            (com.veltatix.sdkdemo.utils.CutSqLayout) find(root, R.id.sqView),
            (android.widget.ImageView) find(root, R.id.suggestionImageView),
            (android.widget.ImageView) find(root, R.id.tickImageView),
            (android.widget.TextView) find(root, R.id.tvConfigName),
            (android.widget.TextView) find(root, R.id.tv_discover),
            (android.widget.TextView) find(root, R.id.tv_following),
            (android.widget.TextView) find(root, R.id.tv_trending),
            (androidx.constraintlayout.widget.Guideline) find(root, R.id.vertical_end_guideline),
            (androidx.constraintlayout.widget.Guideline) find(root, R.id.vertical_end_plus_button_guideline),
            (androidx.constraintlayout.widget.Guideline) find(root, R.id.vertical_start_guideline),
            (androidx.constraintlayout.widget.Guideline) find(root, R.id.vertical_start_minus_button_guideline),
            (androidx.appcompat.widget.AppCompatImageView) find(root, R.id.zoom_in_imageview),
            (androidx.constraintlayout.widget.ConstraintLayout) find(root, R.id.zoom_options_layout),
            (androidx.appcompat.widget.AppCompatImageView) find(root, R.id.zoom_out_imageview));
        // Stores this binding on the root view, so DataBindingUtil.getBinding and bind on that
        // root return this instance rather than building another.
        setRootTag(root);
    }

    /**
     * The root itself when its id matches, else the first descendant with that id, else null.
     */
    private static View find(View root, int id) {
        return root.getId() == id ? root : root.findViewById(id);
    }

    /** The root of an included layout, found by the tag data binding gives it. */
    private static View bindInclude(View root, String tag) {
        // Searches the root and its descendants; null when no view carries the tag.
        return root.findViewWithTag(tag);
    }

    @Override
    public void setVm(@Nullable com.veltatix.sdkdemo.edit.compoundcaption.ComcaptionVM vm) {
        // The field is set before the lock and the notification, so observers and the coming
        // rebind already see the new model.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that vm changed, then schedules the
        // rebind rather than running it now.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than vm's is refused with false, so the caller can tell the variable does
        // not belong to this layout.
        if (BR.vm == variableId) {
            setVm((com.veltatix.sdkdemo.edit.compoundcaption.ComcaptionVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1 is the only flag, so this marks everything dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression reads vm, so clearing the bit is all a rebind does; hasPendingBindings
            // then returns false until the next setVm or invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts raised, so the first pending-bindings pass runs before anything is set.
     */
    private long mDirtyFlags = 0x1L;
}
