/*
 * Binds an exit-ad layout to an ExitAdsViewModel through a bit mask of pending changes. Five
 * observable fields of the view model are registered in slots 0 to 4, and a change in slot k sets
 * bit 1<<k. setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears
 * the mask under the lock, re-reads only the values whose bits are set, and then pushes them into
 * the skip, ad, thumbnail, player, countdown and CTA views. Every mask it tests contains both 0x20
 * and 0x40, so a new view model or a full invalidation refreshes everything.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.exitAds.ExitAdsViewModel;
import app.selravo.R;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ExitAdsBinding extends ExitAdsBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1;
    
    static {
        final SparseIntArray sSparseIntArray = new SparseIntArray();
        (sViewsWithIds = sSparseIntArray).put(R.id.ad_container, 8);
        ExitAdsBinding.sViewsWithIds.put(R.id.bottom_gradient_view, 9);
        ExitAdsBinding.sViewsWithIds.put(R.id.iv_sponser, 10);
    }
    
    public ExitAdsBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // mapBindings walks the view tree into an 11-slot array: slot 0 is the root, slots 1 to 7
        // are tagged views and slots 8 to 10 come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, ExitAdsBinding.sViewsWithIds));
    }

    private ExitAdsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // Each cast fixes the expected view type of a slot, so a layout holding another view type
        // there fails with ClassCastException.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[8], (View) bindings[9], (ImageView) bindings[6],
                (ImageView) bindings[3], (ImageView) bindings[1], (PlayerView) bindings[2], (TextView) bindings[7],
                (CircularProgressIndicator) bindings[5], (TextView) bindings[4], (View) bindings[10]);
        // The tags served only to locate views while mapping, so they are cleared once the views
        // are held in fields.
        this.skipView.setTag(null);
        this.adView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnailView.setTag(null);
        this.playerView.setTag(null);
        this.ctaTextView.setTag(null);
        this.countdownIndicator.setTag(null);
        this.countdownTextView.setTag(null);
        // Links the root view back to this binding.
        this.setRootTag(view);
        // Schedules the first full bind with the 0x40 bit.
        this.invalidateAll();
    }
    
    /**
     * Handles slot 0, the skippable flag. Only fieldId 0 marks bit 0x1; any other id is reported
     * as not handled.
     */
    private boolean onChangeViewModel(final ObservableBoolean observable, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ExitAdsViewModel viewModel = this.viewModel;
        boolean ctaVisible;
        int countdownProgress;
        boolean notVisible;
        int countdownSeconds;
        boolean visible;
        boolean skippable;
        String message;
        String ctaText;
        // 0x7F covers all seven bits. When none is set, every value keeps its default and none of
        // the later view updates run, because none of their masks match.
        if ((0x7FL & dirtyFlags) != 0L) {
            // The countdown seconds and CTA label come from plain getters, not observables, so
            // they are re-read only when the view model is replaced (0x20) or everything is
            // invalidated (0x40).
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                countdownSeconds = viewModel.getCountdownSeconds();
                ctaText = viewModel.getCtaLabel();
            } else {
                ctaText = null;
                countdownSeconds = 0;
            }
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableBoolean skippableField;
                if (viewModel != null) {
                    skippableField = viewModel.isSkippable();
                } else {
                    skippableField = null;
                }
                // updateRegistration moves the listener in slot 0 to the current view model's
                // field, so a replaced view model stops reporting through its old field. A null
                // field unregisters the slot and leaves the value false.
                this.updateRegistration(0, skippableField);
                if (skippableField != null) {
                    // Example: when this field flips, onFieldChange marks 0x1, and only the 0x61
                    // block below runs, so the skip view is the only view updated.
                    skippable = skippableField.get();
                } else {
                    skippable = false;
                }
            } else {
                skippable = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableBoolean ctaVisibleField;
                if (viewModel != null) {
                    ctaVisibleField = viewModel.isCtaVisible();
                } else {
                    ctaVisibleField = null;
                }
                this.updateRegistration(1, ctaVisibleField);
                if (ctaVisibleField != null) {
                    ctaVisible = ctaVisibleField.get();
                } else {
                    ctaVisible = false;
                }
            } else {
                ctaVisible = false;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                NonNullObservableField<String> messageField;
                if (viewModel != null) {
                    messageField = viewModel.getMessageFlow();
                } else {
                    messageField = null;
                }
                this.updateRegistration(2, messageField);
                if (messageField != null) {
                    message = messageField.get();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableInt progressField;
                if (viewModel != null) {
                    progressField = viewModel.getCountdownText();
                } else {
                    progressField = null;
                }
                this.updateRegistration(3, progressField);
                if (progressField != null) {
                    countdownProgress = progressField.get();
                } else {
                    countdownProgress = 0;
                }
            } else {
                countdownProgress = 0;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableBoolean visibleField;
                if (viewModel != null) {
                    visibleField = viewModel.isVisible();
                } else {
                    visibleField = null;
                }
                this.updateRegistration(4, visibleField);
                if (visibleField != null) {
                    visible = visibleField.get();
                } else {
                    visible = false;
                }
                // notVisible drives hideIf on the player view, so the player view follows the same
                // condition as the ad view while the thumbnail takes the opposite one.
                notVisible = !visible;
            } else {
                notVisible = false;
                visible = false;
            }
        } else {
            ctaText = null;
            message = null;
            visible = false;
            countdownSeconds = 0;
            countdownProgress = 0;
            notVisible = false;
            ctaVisible = false;
            skippable = false;
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // The skip view's visibility follows the slot 0 field.
            VisibilityAdapters.showIf(this.skipView, skippable);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            VisibilityAdapters.showIf(this.adView, visible);
            VisibilityAdapters.hideIf(this.thumbnailView, visible);
            VisibilityAdapters.hideIf(this.playerView, notVisible);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            final ImageView thumbnailView = this.thumbnailView;
            // the listener gets the time the thumbnail load started
            final long currentTimeMillis = System.currentTimeMillis();
            final String thumbnailUrl = viewModel != null ? viewModel.getThumbnailUrl() : null;
            // With a null URL, Glide is not called and the thumbnail keeps whatever image it
            // already had.
            if (thumbnailUrl != null) {
                Glide.with(thumbnailView.getContext()).load(thumbnailUrl).listener(new ThumbnailLoadListener(viewModel, currentTimeMillis)).into(thumbnailView);
            }
            TextAdapters.setText(this.ctaTextView, ctaText);
            // The maximum comes from the countdown seconds getter and changes only with the view
            // model. The progress below comes from the slot 3 ObservableInt and is updated on
            // every change there.
            this.countdownIndicator.setMax(countdownSeconds);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            this.countdownIndicator.setProgress(countdownProgress);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The countdown indicator and the countdown text share the slot 1 CTA-visible flag.
            VisibilityAdapters.showIf(this.countdownIndicator, ctaVisible);
            VisibilityAdapters.showIf(this.countdownTextView, ctaVisible);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The countdown text view shows the slot 2 message field, not the countdown value.
            TextAdapters.setText(this.countdownTextView, message);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x40 alone matches every mask that
            // executeBindings tests.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot n with fieldId 0 sets bit 1<<n; for example slot 3 sets 0x8. Slot 0 goes through
        // onChangeViewModel, and unknown slots return false.
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                return this.onChangeViewModel((ObservableBoolean) o, n2);
            }
        }
    }
    
    @Override
    public final void setViewModel(@Nullable final ExitAdsViewModel viewModel) {
        // Only stores the model and marks 0x20. The model's fields are registered later, in
        // executeBindings.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        // Property id 98 is the same id that setVariable maps to the view model.
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 98 is accepted. A value that is not an ExitAdsViewModel fails the cast.
        if (98 == n) {
            this.setViewModel((ExitAdsViewModel) o);
            return true;
        }
        return false;
    }
}
