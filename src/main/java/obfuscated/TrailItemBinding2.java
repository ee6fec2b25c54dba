/*
 * Data binding for a trail item with two images. It shows or hides views from two
 * ObservableBoolean values of the TrailNudgeViewModel, loads the first image with Glide and routes
 * image clicks to a CommentActionHandler. Dirty bits record what changed: 0x1 showLike, 0x2
 * showShare, 0x4 a new view model, 0x8 a new handler and 0x10 a full invalidation. executeBindings
 * checks masks of these bits to redo only the affected work. The handler and view model are read
 * at click time, so setting only the handler triggers no view update.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

public final class TrailItemBinding2 extends BaseTrailBinding implements ClickCallback.Listener {

    // Views
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public final ClickCallback primaryClickListener;
    @Nullable
    public final ClickCallback secondaryClickListener;

    // Configuration
    public long mDirtyFlags = -1;

    public TrailItemBinding2(@Nullable final DataBindingComponent bindingComponent,
                             @NonNull final View view) {
        // No id map is passed, so all three views are found by their binding tags: slot 0 is the
        // root and slots 1 and 2 are the two images.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private TrailItemBinding2(final DataBindingComponent bindingComponent, final View view,
                              final Object[] objects) {
        super(bindingComponent, view, (ImageView) objects[1], (ImageView) objects[2]);

        firstImage.setTag(null);
        secondImage.setTag(null);

        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);

        setRootTag(view);

        // Source 1 (secondaryClickListener) goes on the first image and source 2
        // (primaryClickListener) on the second, as set in executeBindings.
        primaryClickListener = new ClickCallback(this, 2);
        secondaryClickListener = new ClickCallback(this, 1);

        // Replaces the initial -1 with 0x10. The first executeBindings then attaches listeners,
        // registers both observables and loads the image.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, final int fieldId) {
        // Local field 0 is showLike and local field 1 is showShare, matching the
        // updateRegistration calls. Each handler sets its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeTrailItemVMShowLike((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTrailItemVMShowShare((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                final TrailNudgeViewModel trailItemVM = this.trailItemVM;
                final CommentActionHandler actionHandler = this.actionHandler;
                if (actionHandler != null) {
                    // The current view model is passed even when null. Without a handler the click
                    // is ignored.
                    actionHandler.onBannerTapped(trailItemVM);
                }
                break;
            case 2:
                final TrailNudgeViewModel vm = this.trailItemVM;
                final CommentActionHandler handler = this.actionHandler;
                if (handler != null) {
                    handler.onAdCloseClicked(vm);
                }
                break;
        }
    }

    @Override
    public void setActionHandler(@Nullable final CommentActionHandler actionHandler) {
        this.actionHandler = actionHandler;
        synchronized (this) {
            this.mDirtyFlags |= (long) 0x8;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTrailItemVM(@Nullable final TrailNudgeViewModel trailItemVM) {
        this.trailItemVM = trailItemVM;
        synchronized (this) {
            this.mDirtyFlags |= (long) 0x4;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean trailItemVMShowLike = false;
        boolean trailItemVMShowShare = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final TrailNudgeViewModel trailItemVM = this.trailItemVM;
        // 0x17 combines the full, view model, showShare and showLike bits. 0x15 drops showShare
        // and 0x16 drops showLike, so a showShare change (0x2) refreshes only the share
        // registration and the secondImage visibility.
        if ((dirtyFlags & 0x17L) != 0L) {
            if ((dirtyFlags & 0x15L) != 0L) {
                final ObservableBoolean showLike = trailItemVM != null ?
                        trailItemVM.getShowLike() : null;
                // Re-registering on each pass moves the listener to the new view model's
                // observable, or removes it when the value is null.
                updateRegistration(0, showLike);

                if (showLike != null) {
                    trailItemVMShowLike = showLike.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0L) {
                final ObservableBoolean showShare = trailItemVM != null ?
                        trailItemVM.getShowShare() : null;
                updateRegistration(1, showShare);

                if (showShare != null) {
                    trailItemVMShowShare = showShare.get();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            this.firstImage.setOnClickListener(secondaryClickListener);
            secondImage.setOnClickListener(primaryClickListener);
        }
        // Only a new view model or a full invalidation reloads the image; a showLike or showShare
        // change alone does not. With no URL, nothing is loaded.
        if ((dirtyFlags & 0x14L) != 0L) {
            // Load the trail image; the listener gets the request start time
            final ImageView imageView = this.firstImage;
            final long currentTimeMillis = System.currentTimeMillis();
            final String imageUrl = trailItemVM != null ? trailItemVM.getImageUrl() : null;
            if (imageUrl != null) {
                com.bumptech.glide.Glide.with(imageView.getContext()).load(imageUrl)
                        .listener(new AdBannerLoadListener(trailItemVM, currentTimeMillis))
                        .into(imageView);
            }
        }
        if ((dirtyFlags & 0x16L) != 0L) {
            BindingAdapters.setVisible(secondImage, trailItemVMShowShare);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // A null view model leaves both booleans false, so the share image and the root layout
            // both get false passed to setVisible.
            BindingAdapters.setVisible(rootLayout, trailItemVMShowLike);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object object) {
        boolean variableSet = true;
        if (98 == variableId) {
            setTrailItemVM((TrailNudgeViewModel) object);
        } else if (21 == variableId) {
            setActionHandler((CommentActionHandler) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeTrailItemVMShowLike(final ObservableBoolean trailItemVMShowLike,
                                                final int fieldId) {
        // fieldId 0 is the whole-object change id, which ObservableBoolean sends when its value is
        // set. Other ids are not tracked.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (long) 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTrailItemVMShowShare(final ObservableBoolean trailItemVMShowShare,
                                                 final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= (long) 0x2;
            }
            return true;
        }
        return false;
    }
}
