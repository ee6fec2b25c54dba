/*
 * Binds an UploadVM to an upload card layout through eight LiveData registrations under local ids
 * 0 to 7, with vm.failed registered twice. A change to a registered field lands in onFieldChange,
 * which sets that id's bit in mDirtyFlags. setVm marks bit 0x100 and m() resets the bits to 0x200,
 * and both then call u(). c() takes and clears the bits under the lock. It re-reads only the
 * fields whose masks match, derives visibilities, a colour and texts, and writes only to the views
 * whose masks matched.
 */
package app.lanravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.lanravo.R;
import app.lanravo.revamp.watch.vm.UploadVM;
import app.lanravo.util.GradientTextView;

public class FragmentUploadBindingImpl extends FragmentUploadBinding {

    /**
     * Places the views with these four ids in slots 12 to 15 of the bindings array, which the
     * private constructor hands to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_layout, 12);
        sViewsWithIds.put(R.id.image_upload, 13);
        sViewsWithIds.put(R.id.imageView5, 14);
        sViewsWithIds.put(R.id.countdownTV, 15);
    }
    /**
     * The layout root, taken from bindings[0]; the superclass constructor receives only slots 1 to
     * 15.
     */
    @NonNull
    public final RelativeLayout rootLayout4;

    /**
     * mapBindings walks root and fills a 16-slot array, slots 0 to 15, which the private
     * constructor unpacks.
     */
    public FragmentUploadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observed fields, matching the ids 0 to 7 that c() passes to
        // updateLiveDataRegistration. Each slot is cast to the type the superclass expects, so a
        // view of another type at that slot throws ClassCastException here.
        super(bindingComponent, root, 8
            , (ProgressBar) bindings[4]
            , (TextView) bindings[15]
            , (ImageView) bindings[11]
            , (Group) bindings[10]
            , (CardView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[3]
            , (GradientTextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[12]
            );
        // Each bound view's tag is reset to null once mapBindings has placed it in the array.
        this.uploadProgress.setTag(null);
        this.thumbnail.setTag(null);
        this.detailsGroup.setTag(null);
        this.overlayIcon.setTag(null);
        this.playIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.rootLayout4 = (RelativeLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.secondaryProgress.setTag(null);
        this.gradientText.setTag(null);
        this.percentText.setTag(null);
        this.sizeText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a full rebind before any model is set, so the first pass of c() writes defaults to
        // every bound view.
        m();
    }

    /**
     * Replaces all pending bits with 0x200, a bit that every 0x3xx mask in c() contains, so the
     * next pass treats every field as changed.
     */
    @Override
    public void m() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        u();
    }

    /**
     * Reports pending work while any bit remains, including the all-ones start value; c() resets
     * the bits to zero.
     */
    @Override
    public boolean j() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every field mask in c() contains 0x100, so a new model makes the next pass re-read and
     * re-register all of its observed LiveData. 15 is the property id passed to
     * notifyPropertyChanged.
     */
    @Override
    public void setVm(@Nullable UploadVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.u();
    }

    /**
     * localFieldId is the first argument that c() gave to updateLiveDataRegistration, and id n
     * sets bit 1 << n. For example, id 1 (vm.progressText) reaches onNameChanged and sets 0x2,
     * which is part of the 0x302 mask that re-reads progressText. Ids outside 0 to 7 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProgressChanged(fieldId);
            case 1 :
                return onNameChanged(fieldId);
            case 2 :
                return onFlagChanged(fieldId);
            case 3 :
                return onTitleVisibleChanged(fieldId);
            case 4 :
                return onUploadingChanged(fieldId);
            case 5 :
                return onSuccessChanged(fieldId);
            case 6 :
                return onErrorChanged(fieldId);
            case 7 :
                return onCoverChanged(fieldId);
        }
        return false;
    }
    /**
     * Local id 0, vm.progress, bit 0x1. Like every handler below, it acts only on fieldId 0 and
     * returns true so the change counts. Any other fieldId leaves the bits untouched.
     */
    public final boolean onProgressChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, vm.progressText, bit 0x2.
     */
    public final boolean onNameChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, vm.retryable, bit 0x4.
     */
    public final boolean onFlagChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, vm.statusMessage, bit 0x8.
     */
    public final boolean onTitleVisibleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, vm.cancelled, bit 0x10.
     */
    public final boolean onUploadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, the first registration of vm.failed, for icon visibility and colour; bit 0x20.
     */
    public final boolean onSuccessChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, vm.uploadingState, bit 0x40.
     */
    public final boolean onErrorChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, the second registration of vm.failed; bit 0x80 belongs to the 0x390 mask that
     * controls the time text visibility.
     */
    public final boolean onCoverChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are copied and cleared under the lock before any view work, so a change arriving
     * mid-pass sets fresh bits for the next pass.
     */
    @Override
    public void c() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mVm is read once, so every value in this pass comes from the same model even if setVm
        // runs concurrently.
        UploadVM vm = mVm;
        int vmProgressValue;
        String progressText;
        int detailsGroupVisibility;
        String vmStatusMessageValue;
        boolean vmCancelledValue;
        int cancelledVisibility;
        int failedVisibility;
        int timeTextColor;
        int thumbnailVisibility;
        // 0x3ff covers the eight field bits plus 0x100 and 0x200. When none is set, every write
        // mask below is clear and the defaults in the else branch reach no view.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // A null model, LiveData or value all give 0, so both progress bars drop to zero.
            if ((dirtyFlags & 0x301L) != 0L) {
                LiveData vmProgress;
                if (vm != null) {
                    vmProgress = vm.progress;
                } else {
                    vmProgress = null;
                }
                updateLiveDataRegistration(0, vmProgress);
                Integer vmProgressData;
                if (vmProgress != null) {
                    vmProgressData = (Integer) vmProgress.d();
                } else {
                    vmProgressData = null;
                }
                // Unboxes with a default of 0: a null Integer gives 0, and 42 gives 42.
                if (vmProgressData != null) {
                    vmProgressValue = vmProgressData;
                } else {
                    vmProgressValue = 0;
                }
            } else {
                vmProgressValue = 0;
            }
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData vmProgressText;
                if (vm != null) {
                    vmProgressText = vm.progressText;
                } else {
                    vmProgressText = null;
                }
                updateLiveDataRegistration(1, vmProgressText);
                // A missing LiveData or a null value gives null, so the size text stays empty.
                progressText = vmProgressText != null ? (String) vmProgressText.d() : null;
            } else {
                progressText = null;
            }
            // safeUnbox turns a missing Boolean into false. Retryable false hides detailsGroup (8,
            // View.GONE), and true shows it (0, View.VISIBLE).
            long retryableDirty = dirtyFlags & 0x304L;
            if (retryableDirty != 0L) {
                LiveData vmRetryable;
                if (vm != null) {
                    vmRetryable = vm.retryable;
                } else {
                    vmRetryable = null;
                }
                updateLiveDataRegistration(2, vmRetryable);
                boolean vmRetryableValue = safeUnbox(vmRetryable != null ? (Boolean) vmRetryable.d() : null);
                if (retryableDirty != 0L) {
                    dirtyFlags |= vmRetryableValue ? 8192L : 4096L;
                }
                if (!vmRetryableValue) {
                    detailsGroupVisibility = 8;
                } else {
                    detailsGroupVisibility = 0;
                }
            } else {
                detailsGroupVisibility = 0;
            }
            // The status message goes to percentText unchanged, and a null model or value passes
            // null.
            if ((dirtyFlags & 0x308L) != 0L) {
                LiveData vmStatusMessage;
                if (vm != null) {
                    vmStatusMessage = vm.statusMessage;
                } else {
                    vmStatusMessage = null;
                }
                updateLiveDataRegistration(3, vmStatusMessage);
                if (vmStatusMessage != null) {
                    vmStatusMessageValue = (String) vmStatusMessage.d();
                } else {
                    vmStatusMessageValue = null;
                }
            } else {
                vmStatusMessageValue = null;
            }
            // The 0x390 mask adds the second vm.failed bit 0x80 to the cancelled bit 0x10, because
            // the time text visibility below combines both values.
            long cancelledDirty = dirtyFlags & 0x390L;
            if (cancelledDirty != 0L) {
                LiveData vmCancelled;
                if (vm != null) {
                    vmCancelled = vm.cancelled;
                } else {
                    vmCancelled = null;
                }
                updateLiveDataRegistration(4, vmCancelled);
                vmCancelledValue = safeUnbox(vmCancelled != null ? (Boolean) vmCancelled.d() : null);
                // 0x400 (not cancelled) later gates the second read of vm.failed, and 0x800 marks
                // the cancelled case.
                if (cancelledDirty != 0L) {
                    if (vmCancelledValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Under the narrower 0x310 mask, 0x800000 (cancelled) selects vm.failureMessage
                // and 0x400000 (not cancelled) selects vm.successMessage, both read after this
                // block.
                if ((dirtyFlags & 0x310L) != 0L) {
                    if (vmCancelledValue) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x800000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x400000L;
                    }
                }
                // Not cancelled hides playIcon and gradientText (8), and cancelled shows them (0).
                // Example: with cancelled false and only 0x80 dirty, 0x310 does not match, so the
                // value stays 0, but those views are written only under 0x310 anyway.
                if ((dirtyFlags & 0x310L) != 0L && !vmCancelledValue) {
                    cancelledVisibility = 8;
                } else {
                    cancelledVisibility = 0;
                }
            } else {
                vmCancelledValue = false;
                cancelledVisibility = 0;
            }
            // Failed shows overlayIcon and closeIcon (0) and picks R.color.upload_failed. Not
            // failed hides both (8) and picks R.color.upload_success. Both branches use timeText,
            // and only the colour resource passed to ViewDataBinding.i differs.
            long failedDirty = dirtyFlags & 0x320L;
            if (failedDirty != 0L) {
                LiveData vmFailed;
                if (vm != null) {
                    vmFailed = vm.failed;
                } else {
                    vmFailed = null;
                }
                updateLiveDataRegistration(5, vmFailed);
                boolean vmFailedValue = safeUnbox(vmFailed != null ? (Boolean) vmFailed.d() : null);
                if (failedDirty != 0L) {
                    long flagsWithFailed;
                    long failedColorFlag;
                    if (vmFailedValue) {
                        flagsWithFailed = dirtyFlags | 0x20000L;
                        failedColorFlag = 33554432L;
                    } else {
                        flagsWithFailed = dirtyFlags | 0x10000L;
                        failedColorFlag = 16777216L;
                    }
                    dirtyFlags = flagsWithFailed | failedColorFlag;
                }
                if (vmFailedValue) {
                    failedVisibility = 0;
                } else {
                    failedVisibility = 8;
                }
                TextView colorView;
                int colorRes;
                if (vmFailedValue) {
                    colorView = timeText;
                    colorRes = R.color.upload_failed;
                } else {
                    colorView = timeText;
                    colorRes = R.color.upload_success;
                }
                timeTextColor = ViewDataBinding.i(colorView, colorRes);
            } else {
                timeTextColor = 0;
                failedVisibility = 0;
            }
            // uploadingState true shows the thumbnail (0), and false or null hides it (8).
            long uploadingDirty = dirtyFlags & 0x340L;
            if (uploadingDirty != 0L) {
                LiveData<Boolean> vmUploadingState;
                if (vm != null) {
                    vmUploadingState = vm.uploadingState;
                } else {
                    vmUploadingState = null;
                }
                updateLiveDataRegistration(6, vmUploadingState);
                boolean vmUploadingValue = safeUnbox(vmUploadingState != null ? vmUploadingState.d() : null);
                if (uploadingDirty != 0L) {
                    dirtyFlags |= vmUploadingValue ? 2097152L : 1048576L;
                }
                if (!vmUploadingValue) {
                    thumbnailVisibility = 8;
                } else {
                    thumbnailVisibility = 0;
                }
            } else {
                thumbnailVisibility = 0;
            }
        } else {
            // None of these defaults reach a view, since every write mask below is clear on this
            // path.
            progressText = null;
            vmStatusMessageValue = null;
            vmProgressValue = 0;
            detailsGroupVisibility = 0;
            vmCancelledValue = false;
            cancelledVisibility = 0;
            timeTextColor = 0;
            thumbnailVisibility = 0;
            failedVisibility = 0;
        }
        // vm.successMessage is a plain field, not observed. It is read only when 0x400000 (not
        // cancelled) was set above, and otherwise null.
        String vmSuccessMessage = (dirtyFlags & 0x400000L) != 0L && vm != null ? vm.successMessage : null;
        // vm.failed is observed a second time for the visibility of the time text
        boolean timeTextVisible;
        // 0x400 is set only when cancelled was false in this pass, so vm.failed is read under
        // local id 7 only in that case.
        if ((dirtyFlags & 0x400L) != 0L) {
            LiveData vmFailed;
            if (vm != null) {
                vmFailed = vm.failed;
            } else {
                vmFailed = null;
            }
            updateLiveDataRegistration(7, vmFailed);
            timeTextVisible = safeUnbox(vmFailed != null ? (Boolean) vmFailed.d() : null);
        } else {
            timeTextVisible = false;
        }
        // vm.failureMessage is read only when 0x800000 (cancelled) was set, and otherwise null.
        String timeTextMessage = (dirtyFlags & 0x800000L) != 0L && vm != null ? vm.failureMessage : null;
        // Cancelled forces the time text visible, and otherwise it follows the second vm.failed
        // read. Example: cancelled false and failed true give 0 (visible), cancelled false and
        // failed false give 8 (gone), and cancelled true gives 0.
        long timeTextDirty = dirtyFlags & 0x390L;
        int timeTextVisibility;
        if (timeTextDirty != 0L) {
            if (vmCancelledValue) {
                timeTextVisible = true;
            }
            if (timeTextDirty != 0L) {
                dirtyFlags |= timeTextVisible ? 524288L : 262144L;
            }
            timeTextVisibility = timeTextVisible ? 0 : 8;
        } else {
            timeTextVisibility = 0;
        }
        // A cancelled upload keeps vm.failureMessage and any other gets vm.successMessage. Outside
        // 0x310 the message is null and is not written.
        long messageDirty = dirtyFlags & 0x310L;
        if (messageDirty != 0L) {
            if (!vmCancelledValue) {
                timeTextMessage = vmSuccessMessage;
            }
        } else {
            timeTextMessage = null;
        }
        // Both progress bars take the same value.
        if ((dirtyFlags & 0x301L) != 0L) {
            this.uploadProgress.setProgress(vmProgressValue);
            this.secondaryProgress.setProgress(vmProgressValue);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            this.detailsGroup.setVisibility(detailsGroupVisibility);
        }
        // overlayIcon, closeIcon and the time text colour share the failed mask 0x320.
        if ((dirtyFlags & 0x320L) != 0L) {
            this.overlayIcon.setVisibility(failedVisibility);
            this.closeIcon.setVisibility(failedVisibility);
            this.timeText.setTextColor(timeTextColor);
        }
        // playIcon, gradientText and the time text message share 0x310, the cancelled mask without
        // the second vm.failed bit.
        if (messageDirty != 0L) {
            this.playIcon.setVisibility(cancelledVisibility);
            this.gradientText.setVisibility(cancelledVisibility);
            TextViewBindingAdapter.a(this.timeText, timeTextMessage);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindingAdapter.a(this.percentText, vmStatusMessageValue);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            TextViewBindingAdapter.a(this.sizeText, progressText);
        }
        // Written under 0x390, so a change reported only for local id 7 (0x80) still refreshes the
        // time text visibility.
        if ((dirtyFlags & 0x390L) != 0L) {
            this.timeText.setVisibility(timeTextVisibility);
        }
    }
    // Bit set of pending changes; all bits are set until the first binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
