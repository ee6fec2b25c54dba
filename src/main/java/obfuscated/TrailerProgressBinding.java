/*
 * Drives up to five progress indicators from three observable ints: the total slot count, the
 * currently playing slot and the current progress. Each setter registers its observable under a
 * local id, so onFieldChange can mark the matching dirty bit when the value changes, and then
 * requests a rebind. executeBindings reads the bits once: count changes show the first N
 * indicators, and progress or slot changes pass each slot number, the current slot and the
 * progress to SelravoTvTrailerProgressGroup.bindProgress for all five.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.trelltvpage.home.SelravoTvTrailerProgressGroup;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class TrailerProgressBinding extends SelravoTvTrailerProgressGroupBinding {

    /**
     * Bits are 0x1 for progress, 0x2 for the current slot, 0x4 for the slot count and 0x8 for a
     * full rebind from invalidateAll; they are guarded by the lock on this.
     */
    public long dirtyFlags;

    public TrailerProgressBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Six slots: the root layout in 0 and the five indicators in 1 to 5, with no includes or
        // id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, null));
    }

    // The mapped views are needed by the super constructor, so they are resolved once and passed along.
    private TrailerProgressBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] bindings) {
        super(dataBindingComponent, view, (LinearProgressIndicator) bindings[1], (LinearProgressIndicator) bindings[2], (LinearProgressIndicator) bindings[3], (LinearProgressIndicator) bindings[4], (LinearProgressIndicator) bindings[5]);
        // -1 until invalidateAll below sets 0x8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.progressIndicator1.setTag(null);
        super.progressIndicator2.setTag(null);
        super.progressIndicator3.setTag(null);
        super.progressIndicator4.setTag(null);
        super.progressIndicator5.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void setCurrentProgress(@Nullable final ObservableInt currentProgress) {
        // Registering first ties local id 0 to this observable in place of any earlier one, so
        // onFieldChange case 0 follows the new instance.
        this.updateRegistration(0, currentProgress);
        this.currentProgress = currentProgress;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // The id passed here is the one setVariable maps to this setter.
        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setCurrentlyPlayingSlot(@Nullable final ObservableInt currentSegment) {
        this.updateRegistration(1, currentSegment);
        this.currentlyPlayingSlot = currentSegment;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void setTotalSlots(@Nullable final ObservableInt segmentCount) {
        this.updateRegistration(2, segmentCount);
        this.totalSlots = segmentCount;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ObservableInt currentProgress = this.currentProgress;
        final ObservableInt currentSegment = this.currentlyPlayingSlot;
        final ObservableInt segmentCount = this.totalSlots;
        // 0xB covers bits 0x1, 0x2 and 0x8, so a slot-count change alone (0x4) leaves the progress
        // bars untouched.
        final long progressFlags = 0xBL & flags;
        int progressValue;
        int segmentValue;
        if (progressFlags != 0L) {
            // Null observables read as 0.
            if (currentProgress != null) {
                progressValue = currentProgress.get();
            } else {
                progressValue = 0;
            }
            if (currentSegment != null) {
                segmentValue = currentSegment.get();
            } else {
                segmentValue = 0;
            }
        } else {
            progressValue = 0;
            segmentValue = 0;
        }
        // 0xC covers bits 0x4 and 0x8.
        final long countFlags = flags & 0xCL;
        boolean showFirst;
        boolean showSecond;
        boolean showThird;
        boolean showFourth;
        boolean showFifth;
        if (countFlags != 0L) {
            int count;
            if (segmentCount != null) {
                count = segmentCount.get();
            } else {
                count = 0;
            }
            // Indicator k is shown when count >= k: a count of 3 shows the first three and hides 4
            // and 5, 0 or null hides all five, and any count above 5 shows all five.
            showThird = 3 <= count;
            showFourth = 4 <= count;
            showFifth = 5 <= count;
            showFirst = 1 <= count;
            showSecond = 2 <= count;
        } else {
            showFirst = false;
            showSecond = false;
            showThird = false;
            showFourth = false;
            showFifth = false;
        }
        // Visibility changes only when the count bits are set, so a progress tick never changes
        // which indicators show.
        if (countFlags != 0L) {
            BindingAdapters.setVisible(super.progressIndicator1, showFirst);
            BindingAdapters.setVisible(super.progressIndicator2, showSecond);
            BindingAdapters.setVisible(super.progressIndicator3, showThird);
            BindingAdapters.setVisible(super.progressIndicator4, showFourth);
            BindingAdapters.setVisible(super.progressIndicator5, showFifth);
        }
        if (progressFlags != 0L) {
            // Each call gets its own slot number from 1 to 5 with the same current slot and
            // progress, so one value set updates all five bars. For example, progress moving from
            // 40 to 41 sets only 0x1 and leads to these five calls without touching visibility.
            SelravoTvTrailerProgressGroup.bindProgress(super.progressIndicator1, 1, segmentValue, progressValue);
            SelravoTvTrailerProgressGroup.bindProgress(super.progressIndicator2, 2, segmentValue, progressValue);
            SelravoTvTrailerProgressGroup.bindProgress(super.progressIndicator3, 3, segmentValue, progressValue);
            SelravoTvTrailerProgressGroup.bindProgress(super.progressIndicator4, 4, segmentValue, progressValue);
            SelravoTvTrailerProgressGroup.bindProgress(super.progressIndicator5, 5, segmentValue, progressValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x8, which both masks include, so the next pass recomputes
            // visibility and progress.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // Local ids 0, 1 and 2 are the observables registered by the three setters; a change with
        // fieldId 0 sets the same bit as that setter and returns true, and anything else returns
        // false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                final ObservableInt segmentCount = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final ObservableInt currentSegment = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                final ObservableInt currentProgress = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Unknown ids return false without storing anything.
        if (30 == variableId) {
            this.setCurrentProgress((ObservableInt) variable);
        }
        else if (32 == variableId) {
            this.setCurrentlyPlayingSlot((ObservableInt) variable);
        }
        else {
            if (89 != variableId) {
                return false;
            }
            this.setTotalSlots((ObservableInt) variable);
        }
        return true;
    }
}
