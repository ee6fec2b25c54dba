/*
 * Binds an upload-status row to an UploadViewModel: LiveData fields on the view model drive two
 * progress bars, several icon and text visibilities, the title, subtitle, status text and color,
 * and a pending-count line. Change notices arrive through onFieldChange, which sets one dirty bit
 * per observed LiveData slot, while setViewModel and invalidateAll set the bits that force every
 * value to be re-read. executeBindings takes and clears those bits under the object's lock,
 * re-reads only the values whose outputs depend on a dirty bit, derives combined states, and
 * writes only the affected views. The constructor maps the layout's views and calls invalidateAll,
 * so the first pass binds everything.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.lanravo.util.GradientTextView;
import app.selravo.R;

/**
 * Observes twelve LiveData slots (0 to 11); failed is registered twice (slots 7 and 10) and active
 * twice (slots 4 and 11), so each derived output can depend on its own slot.
 */
public final class UploadStatusViewBinding extends UploadStatusBindingBase {

    /**
     * Gives the binding-array index for each view found by id rather than by tag; these indexes
     * (13 to 16) sit above those of the tagged views.
     */
    @Nullable
    public static final SparseIntArray VIEW_INDEXES;

    static {
        // Filled once when the class loads, before any constructor can pass it to mapBindings.
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.upload_layout, 13);
        VIEW_INDEXES.put(R.id.image_upload, 14);
        VIEW_INDEXES.put(R.id.imageView5, 15);
        VIEW_INDEXES.put(R.id.countdownTV, 16);
    }

    /**
     * The public entry point; views are located first and then handed to the private constructor,
     * which casts each array slot to its view type.
     */
    public UploadStatusViewBinding(@Nullable DataBindingComponent bf, @NonNull View view) {
        this(bf, view, mapBindings(bf, view));
    }

    /**
     * Each cast depends on the array index matching the layout, so a view added to or moved in the
     * layout must also change its index here and in VIEW_INDEXES.
     */
    private UploadStatusViewBinding(DataBindingComponent bf, View view, Object[] bindings) {
        super(bf, view, (ProgressBar) bindings[4], (TextView) bindings[16],
                (ImageView) bindings[12],
                (Group) bindings[10], (ImageView) bindings[15],
                (ImageView) bindings[1],
                (ImageView) bindings[7], (ImageView) bindings[2],
                (ProgressBar) bindings[3],
                (GradientTextView) bindings[8], (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[11], (ConstraintLayout) bindings[13]);
        // Clears the tags mapBindings used to locate these views, including the root at index 0.
        this.progressBar.setTag((Object) null);
        this.statusIcon.setTag((Object) null);
        this.badgeIcon.setTag((Object) null);
        this.retryView.setTag((Object) null);
        this.activeView.setTag((Object) null);
        this.retryIcon.setTag((Object) null);
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        this.secondaryProgressBar.setTag((Object) null);
        this.activeIcon.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.statusView.setTag((Object) null);
        this.pendingView.setTag((Object) null);
        // Ties the root view to this binding before the first rebind is requested.
        setRootTag(view);
        // Sets only the full-rebind bit, which every field mask in executeBindings includes, so
        // the first pass reads all values.
        invalidateAll();
    }

    /**
     * Requests an array of 17 slots; indexes 0 to 12 come from the layout's tags and 13 to 16 from
     * VIEW_INDEXES.
     */
    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null,
                VIEW_INDEXES);
    }

    // Bits 0-11 mark changed LiveData sources, bit 13 (8192) marks a full rebind.
    public long dirtyFlags = -1L;

    /**
     * Bit 12 (4096) is in every field mask (all of them include 0x3000), so a new view model makes
     * every LiveData be re-read and re-registered against it.
     */
    @Override
    public final void setViewModel(@Nullable UploadViewModel rVar) {
        this.viewModel = rVar;
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        // Uses the same variable id 96 that setVariable accepts.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    /**
     * Bits 0 to 13 of j come from dirtyFlags; higher bits are set only in the local j during this
     * pass, as decisions that tell later steps which extra values to read, and they never reach
     * the field.
     */
    @Override
    public final void executeBindings() {
        long j;
        // Snapshotting and clearing under the lock means a change arriving while views are written
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UploadViewModel rVar = this.viewModel;
        int progress;
        String subtitle;
        int badgeVisibility;
        String title;
        boolean active;
        int activeVisibility;
        boolean hasPending;
        String pendingMessage;
        int statusIconVisibility;
        int statusColor;
        LiveData failedLiveData;
        Boolean failedValue;
        boolean failed;
        // 0x3fff covers slots 0 to 11 plus bits 12 and 13; if none is set, every primary value
        // keeps its default below.
        if ((j & 0x3fffL) != 0) {
            // Each mask is 0x3000 plus the slot bit of every LiveData this output depends on; here
            // progress (slot 0) alone.
            if ((j & 0x3001L) != 0) {
                LiveData liveData;
                if (rVar != null) {
                    liveData = rVar.progress;
                } else {
                    liveData = null;
                }
                // Re-registration points slot 0 at the current view model's LiveData, or clears it
                // when the view model is null.
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a missing or null Integer into 0, so an unset progress shows an
                // empty bar.
                progress = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                progress = 0;
            }
            if ((j & 0x3002L) != 0) {
                LiveData liveData;
                if (rVar != null) {
                    liveData = rVar.subtitle;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                subtitle = liveData != null ? (String) liveData.getValue() : null;
            } else {
                subtitle = null;
            }
            // Visibility uses the Android constants: 8 hides the view (GONE) and 0 shows it
            // (VISIBLE).
            long dirtyBadge = j & 0x3004L;
            if (dirtyBadge != 0) {
                LiveData liveData;
                if (rVar != null) {
                    liveData = rVar.badgeVisible;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                boolean badgeVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                // The bit records which branch was taken; as with the other decision bits it is
                // carried only in j.
                if (dirtyBadge != 0) {
                    j |= badgeVisible ? 8388608L : 4194304L;
                }
                if (!badgeVisible) {
                    badgeVisibility = 8;
                } else {
                    badgeVisibility = 0;
                }
            } else {
                badgeVisibility = 0;
            }
            if ((j & 0x3008L) != 0) {
                LiveData liveData;
                if (rVar != null) {
                    liveData = rVar.title;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    title = (String) liveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Mask 0x3510 reads active when active (slot 4), canRetry (slot 8) or the
            // status-failed slot 10 changed, because the status text and visibility built from
            // those also depend on active.
            if ((j & 0x3510L) != 0) {
                LiveData liveData;
                if (rVar != null) {
                    liveData = rVar.active;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                active = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                // Bit 131072 (0x20000) marks active, bit 65536 (0x10000) marks inactive; only the
                // inactive bit later triggers reading failed for the status visibility.
                if ((j & 0x3410L) != 0) {
                    if (active) {
                        j |= 131072;
                    } else {
                        j |= 65536;
                    }
                }
                // Bit 134217728 (0x8000000), set when active, later triggers the read of canRetry.
                if ((j & 0x3110L) != 0) {
                    j |= !active ? 67108864L : 134217728L;
                }
                if ((j & 0x3010L) != 0) {
                    j |= active ? 2147483648L : 1073741824L;
                }
                // The active view and icon are shown only when active is true; the slot-4 bit must
                // also be dirty, otherwise the value is 0 and the views are not written.
                if ((j & 0x3010L) != 0 && !active) {
                    activeVisibility = 8;
                } else {
                    activeVisibility = 0;
                }
            } else {
                active = false;
                activeVisibility = 0;
            }
            // Mask 0x38a0 covers hasPending (slot 5), failed (slot 7) and active (slot 11), the
            // three inputs of the pending line's visibility.
            long dirtyHasPending = j & 0x38a0L;
            if (dirtyHasPending != 0) {
                LiveData liveData;
                if (rVar != null) {
                    liveData = rVar.hasPending;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                hasPending = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (dirtyHasPending != 0) {
                    // Bit 524288 (0x80000), set when uploads wait, triggers the read of failed
                    // used for showPending.
                    j |= hasPending ? 524288L : 262144L;
                }
            } else {
                hasPending = false;
            }
            if ((j & 0x3040L) != 0) {
                LiveData liveData;
                if (rVar != null) {
                    liveData = rVar.pendingCount;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                // A null count unboxes to 0, so the text passed on is "0" with the waiting suffix;
                // for a count of 3 it is "3" with the same suffix.
                pendingMessage = PathUtils.append(String.valueOf(ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null)),
                        " more waiting for upload");
            } else {
                pendingMessage = null;
            }
            // The raw Boolean and LiveData are kept so the later read of failed can reuse them
            // when the view model is null.
            long dirtyFailed = j & 0x3180L;
            if (dirtyFailed != 0) {
                if (rVar != null) {
                    failedLiveData = rVar.failed;
                } else {
                    failedLiveData = null;
                }
                updateLiveDataRegistration(7, failedLiveData);
                if (failedLiveData != null) {
                    failedValue = (Boolean) failedLiveData.getValue();
                } else {
                    failedValue = null;
                }
                failed = ViewDataBinding.safeUnbox(failedValue);
                if (dirtyFailed != 0) {
                    if (failed) {
                        // Bit 549755813888 (0x8000000000), set when failed is true, later makes
                        // canRetry be read for the retry visibility.
                        j |= 549755813888L;
                    } else {
                        j |= 274877906944L;
                    }
                }
                if ((j & 0x3080L) != 0) {
                    j |= failed ? 2199023255552L : 1099511627776L;
                }
                // Slot 7 alone picks the status text color: the failed color when failed is true,
                // otherwise the success color.
                if ((j & 0x3080L) != 0) {
                    if (failed) {
                        statusColor = ViewDataBinding.getColorFromResource(this.statusView, R.color.upload_failed);
                    } else {
                        statusColor = ViewDataBinding.getColorFromResource(this.statusView, R.color.upload_success);
                    }
                } else {
                    statusColor = 0;
                }
            } else {
                statusColor = 0;
                failedLiveData = null;
                failedValue = null;
                failed = false;
            }
            // Status icon visibility depends only on slot 9.
            long dirtyStatusIcon = j & 0x3200L;
            if (dirtyStatusIcon != 0) {
                LiveData liveData;
                if (rVar != null) {
                    liveData = rVar.statusIconVisible;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                boolean statusIconVisible = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (dirtyStatusIcon != 0) {
                    j |= statusIconVisible ? 137438953472L : 68719476736L;
                }
                if (!statusIconVisible) {
                    statusIconVisibility = 8;
                } else {
                    statusIconVisibility = 0;
                }
            } else {
                statusIconVisibility = 0;
            }
        } else {
            statusIconVisibility = 0;
            statusColor = 0;
            progress = 0;
            hasPending = false;
            badgeVisibility = 0;
            active = false;
            failed = false;
            activeVisibility = 0;
            subtitle = null;
            pendingMessage = null;
            title = null;
            failedValue = null;
            failedLiveData = null;
        }
        boolean showPending;
        boolean failedForStatus;
        boolean canRetry;
        Boolean canRetryValue;
        LiveData canRetryLiveData;
        // Second stage: reads values needed only because a decision bit from the first stage was
        // set, 0x80000 (uploads pending), 0x8000000 (active) or 0x10000 (not active).
        if ((j & 0x8090000L) != 0) {
            // Reached when uploads are pending; failed is read again so showPending is known even
            // if slot 7 itself was not dirty.
            if ((j & 0x80000L) != 0) {
                if (rVar != null) {
                    failedLiveData = rVar.failed;
                }
                updateLiveDataRegistration(7, failedLiveData);
                failed = ViewDataBinding.safeUnbox(failedLiveData != null ? (Boolean) failedLiveData.getValue() : failedValue);
                if ((j & 0x3180L) != 0) {
                    j |= !failed ? 274877906944L : 549755813888L;
                }
                if ((j & 0x3080L) != 0) {
                    j |= !failed ? 1099511627776L : 2199023255552L;
                }
                // A pending line is a candidate only while nothing has failed; hasPending is ANDed
                // in below.
                showPending = !failed;
            } else {
                showPending = false;
            }
            // canRetry is needed here only when active, since useActiveMessage is active &&
            // canRetry.
            if ((j & 0x8000000L) != 0) {
                if (rVar != null) {
                    canRetryLiveData = rVar.canRetry;
                } else {
                    canRetryLiveData = null;
                }
                updateLiveDataRegistration(8, canRetryLiveData);
                if (canRetryLiveData != null) {
                    canRetryValue = (Boolean) canRetryLiveData.getValue();
                } else {
                    canRetryValue = null;
                }
                canRetry = ViewDataBinding.safeUnbox(canRetryValue);
            } else {
                canRetry = false;
                canRetryLiveData = null;
                canRetryValue = null;
            }
            // When not active, the status visibility falls back to failed, read through slot 10.
            if ((j & 0x10000L) != 0) {
                LiveData liveData;
                if (rVar != null) {
                    liveData = rVar.failed;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                failedForStatus = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                failedForStatus = false;
            }
        } else {
            failedForStatus = false;
            showPending = false;
            canRetryLiveData = null;
            canRetryValue = null;
            canRetry = false;
        }
        // The status text is shown while active or after a failure.
        long dirtyStatusVisibility = j & 0x3410L;
        // Example: active false and failed true gives failedForStatus true and visibility 0;
        // active false and failed false gives 8, hiding the status.
        int statusVisibility;
        if (dirtyStatusVisibility != 0) {
            if (active) {
                failedForStatus = true;
            }
            if (dirtyStatusVisibility != 0) {
                j |= failedForStatus ? 34359738368L : 17179869184L;
            }
            if (!failedForStatus) {
                statusVisibility = 8;
            } else {
                statusVisibility = 0;
            }
        } else {
            statusVisibility = 0;
        }
        // Completes showPending as hasPending && !failed; bit 0x200000000 (set when true) triggers
        // the read of active through slot 11.
        long dirtyShowPending = j & 0x38a0L;
        if (dirtyShowPending != 0) {
            if (!hasPending) {
                showPending = false;
            }
            if (dirtyShowPending != 0) {
                if (showPending) {
                    j |= 8589934592L;
                } else {
                    j |= 4294967296L;
                }
            }
        } else {
            showPending = false;
        }
        // The active message is chosen only while active and retry is possible; otherwise bit
        // 0x1000000 routes the text through the default or ready message.
        long dirtyActiveMessage = j & 0x3110L;
        boolean useActiveMessage;
        if (dirtyActiveMessage != 0) {
            if (active) {
                useActiveMessage = canRetry;
            } else {
                useActiveMessage = false;
            }
            if (dirtyActiveMessage != 0) {
                if (useActiveMessage) {
                    j |= 33554432;
                } else {
                    j |= 16777216;
                }
            }
        } else {
            useActiveMessage = false;
        }
        boolean useDefaultMessage;
        boolean notActive;
        String activeMessage;
        // Third stage: reads canRetry (for the message choice or the retry row), active (for the
        // pending line) and the active message, each only when its decision bit is set.
        if ((j & 0x8203000000L) != 0) {
            // 0x1000000 means the active message is not used; 0x8000000000 means failed is true,
            // which also needs canRetry for the retry views.
            if ((j & 0x8001000000L) != 0) {
                if (rVar != null) {
                    canRetryLiveData = rVar.canRetry;
                }
                updateLiveDataRegistration(8, canRetryLiveData);
                canRetry = ViewDataBinding.safeUnbox(canRetryLiveData != null ? (Boolean) canRetryLiveData.getValue() : canRetryValue);
                long dirtyMessage = j & 0x1000000L;
                if (dirtyMessage != 0) {
                    useDefaultMessage = !canRetry;
                    if (dirtyMessage != 0) {
                        j |= useDefaultMessage ? 32768L : 16384L;
                    }
                } else {
                    useDefaultMessage = false;
                }
            } else {
                useDefaultMessage = false;
            }
            // Reached only when showPending is true.
            if ((j & 0x200000000L) != 0) {
                LiveData liveData;
                if (rVar != null) {
                    liveData = rVar.active;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                notActive = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                notActive = false;
            }
            // activeMessage is read as a plain field, not LiveData, so changing it alone sets no
            // dirty bit.
            if ((j & 0x2000000L) != 0 && rVar != null) {
                activeMessage = rVar.activeMessage;
            } else {
                activeMessage = null;
            }
        } else {
            notActive = false;
            activeMessage = null;
            useDefaultMessage = false;
        }
        // The pending count is shown only when uploads wait, none failed and none is active.
        long dirtyPendingVisibility = j & 0x38a0L;
        // Example: hasPending true, failed false, active false leaves notActive true, so
        // visibility is 0; if active turns true the line is hidden with 8.
        int pendingVisibility;
        if (dirtyPendingVisibility != 0) {
            if (!showPending) {
                notActive = false;
            }
            if (dirtyPendingVisibility != 0) {
                j |= notActive ? 2097152L : 1048576L;
            }
            if (!notActive) {
                pendingVisibility = 8;
            } else {
                pendingVisibility = 0;
            }
        } else {
            pendingVisibility = 0;
        }
        // The retry view and icon show only when failed and canRetry are both true.
        long dirtyRetryVisibility = j & 0x3180L;
        int retryVisibility;
        if (dirtyRetryVisibility != 0) {
            if (!failed) {
                canRetry = false;
            }
            if (dirtyRetryVisibility != 0) {
                j |= canRetry ? 536870912L : 268435456L;
            }
            retryVisibility = canRetry ? 0 : 8;
        } else {
            retryVisibility = 0;
        }
        // Start from the ready message (bit 0x4000, chosen when canRetry is true) or null.
        String statusMessage;
        if ((j & 0x4000L) != 0 && rVar != null) {
            statusMessage = rVar.readyMessage;
        } else {
            statusMessage = null;
        }
        String defaultMessage = (j & 0x8000L) != 0 && rVar != null ? rVar.defaultMessage : null;
        // Without bit 0x1000000 the active message path applies, so the default-or-ready choice is
        // discarded.
        if ((j & 0x1000000L) != 0) {
            if (useDefaultMessage) {
                statusMessage = defaultMessage;
            }
        } else {
            statusMessage = null;
        }
        // The active message overrides the earlier choice; e.g. active true and canRetry true
        // yields activeMessage, while active true and canRetry false yields defaultMessage.
        long dirtyStatusText = j & 0x3110L;
        if (dirtyStatusText != 0) {
            if (useActiveMessage) {
                statusMessage = activeMessage;
            }
        } else {
            statusMessage = null;
        }
        // View writes follow; each is guarded by the same mask that computed its value, so a view
        // is touched only when an input changed.
        if ((j & 0x3001L) != 0) {
            this.progressBar.setProgress(progress);
            this.secondaryProgressBar.setProgress(progress);
        }
        if ((j & 0x3200L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        if ((j & 0x3004L) != 0) {
            this.badgeIcon.setVisibility(badgeVisibility);
        }
        // The retry view and icon always share one visibility, as do the active view and icon
        // below.
        if ((j & 0x3180L) != 0) {
            this.retryView.setVisibility(retryVisibility);
            this.retryIcon.setVisibility(retryVisibility);
        }
        if ((j & 0x3010L) != 0) {
            this.activeView.setVisibility(activeVisibility);
            this.activeIcon.setVisibility(activeVisibility);
        }
        if ((j & 0x3008L) != 0) {
            TextAdapters.setText(this.titleView, title);
        }
        if ((j & 0x3002L) != 0) {
            TextAdapters.setText(this.subtitleView, subtitle);
        }
        // dirtyStatusText was taken after the message choice, so it matches the value being
        // written.
        if (dirtyStatusText != 0) {
            TextAdapters.setText(this.statusView, statusMessage);
        }
        if ((j & 0x3080L) != 0) {
            this.statusView.setTextColor(statusColor);
        }
        if ((j & 0x3410L) != 0) {
            this.statusView.setVisibility(statusVisibility);
        }
        if ((j & 0x3040L) != 0) {
            TextAdapters.setText(this.pendingView, pendingMessage);
        }
        if ((j & 0x38a0L) != 0) {
            this.pendingView.setVisibility(pendingVisibility);
        }
    }

    /**
     * True while any dirty bit is set, including the initial -1 before the first pass clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces, not ORs, the flags with the full-rebind bit, which forces every field to be
     * re-read.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    /**
     * Slot i maps to dirty bit 1 << i for slots 0 to 11; only field id 0 counts as a change, and
     * any other field id or slot returns false so no rebind is scheduled.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 7:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 8:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 9:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 10:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 11:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts only variable id 96; the object is cast to UploadViewModel, and null clears the view
     * model.
     */
    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (96 != i) {
            return false;
        }
        setViewModel((UploadViewModel) obj);
        return true;
    }
}
