/*
 * Concrete blog-header binding that styles the next button from the CreateBlogVM's title and cover
 * image and routes both header clicks to that model. Observed-field slot 0 holds the title and
 * slot 1 the cover image; their changes set dirty bits 1 and 2, setVm sets 4 and invalidateAll
 * sets 8. executeBindings reads those bits, adds helper bits above 8 for each branch it takes,
 * then sets the next button's background and, after a full invalidation, the click listeners.
 */
package app.lanravo.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.lanravo.generated.callback.OnClickListener;
import app.lanravo.revamp.blog.CreateBlogVM;

public class BlogHeaderBindingImpl extends BlogHeaderBinding implements OnClickListener.Listener {
    /**
     * Bits 1 title changed, 2 cover image changed, 4 vm replaced, 8 full invalidation; the initial
     * -1 becomes 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;
    /**
     * Built once with source id 2, which onClick maps to onNextPressed.
     */
    @Nullable
    public final View.OnClickListener nextClickListener;
    /**
     * Built once with source id 1, which onClick maps to onBackPressed.
     */
    @Nullable
    public final View.OnClickListener backClickListener;

    public BlogHeaderBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 3 slots with no id map: coverLayout in 0, backButton in 1 and the next layout in 2.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, null));
    }

    // Views are mapped once and handed over so that the super constructor can receive them.
    private BlogHeaderBindingImpl(DataBindingComponent bindings, View root, Object[] views) {
        // localFieldCount 2 gives the title and the cover image one observer slot each.
        super(bindings, root, 2, (ImageView) views[1], (RelativeLayout) views[0], (RelativeLayout) views[2]);
        this.backButton.setTag(null);
        this.coverLayout.setTag(null);
        this.nextButtonLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Listeners exist before invalidateAll, so the first executeBindings (bit 8) can attach
        // them.
        this.nextClickListener = new OnClickListener(this, 2);
        this.backClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Called for field slot 0; only fieldId 0 marks the title dirty, other ids return false.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Called for field slot 1; only fieldId 0 marks the cover image dirty, other ids return false.
     */
    public final boolean onChangeCoverImage(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String titleText;
        boolean titleIsNull;
        boolean titleIsEmpty;
        ObservableField<String> coverImageField;
        String coverImageText;
        boolean titleOrCoverMissing;
        boolean coverImageIsEmpty = false;
        boolean showUnselected = true;
        Drawable drawable = null;
        // Flags are taken and cleared under the lock, so a change arriving during binding
        // schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CreateBlogVM createBlogVM = this.vm;
        // 15 covers bits 1, 2, 4 and 8: any change re-reads the title and re-registers slot 0,
        // which moves the observer to the new model's field after setVm.
        if ((dirtyFlags & 15) != 0) {
            ObservableField<String> title = createBlogVM != null ? createBlogVM.getTitle() : null;
            updateRegistration(0, title);
            titleText = title != null ? title.get() : null;
            titleIsNull = titleText == null;
            // 512 marks a null title and 256 a non-null one; later steps test these bits rather
            // than the value.
            if ((dirtyFlags & 15) != 0) {
                if (titleIsNull) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
        } else {
            titleText = null;
            titleIsNull = false;
        }
        // Only a non-null title is compared with the empty string.
        if ((256 & dirtyFlags) == 0 || titleText == null) {
            titleIsEmpty = false;
        } else {
            titleIsEmpty = titleText.equals("");
        }
        // A null title counts as empty; 2048 then marks an empty title and 1024 a non-empty one.
        if ((dirtyFlags & 15) != 0) {
            if (titleIsNull) {
                titleIsEmpty = true;
            }
            if ((dirtyFlags & 15) != 0) {
                if (titleIsEmpty) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        } else {
            titleIsEmpty = false;
        }
        // The cover image is read and observed only when the title is non-empty; with an empty
        // title the button is unselected whatever the cover holds.
        if ((dirtyFlags & 1024) != 0) {
            coverImageField = createBlogVM != null ? createBlogVM.getCoverImage() : null;
            updateRegistration(1, coverImageField);
            coverImageText = coverImageField != null ? coverImageField.get() : null;
            titleOrCoverMissing = coverImageText == null;
        } else {
            coverImageField = null;
            coverImageText = null;
            titleOrCoverMissing = false;
        }
        // An empty title forces titleOrCoverMissing; otherwise it is true only for a null cover.
        // 128 then marks missing and 64 present.
        if ((dirtyFlags & 15) != 0) {
            if (titleIsEmpty) {
                titleOrCoverMissing = true;
            }
            if ((dirtyFlags & 15) != 0) {
                if (titleOrCoverMissing) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
        } else {
            titleOrCoverMissing = false;
        }
        // With both present, the cover is fetched again and tested for the empty string; a null
        // field falls back to the value read above.
        if ((dirtyFlags & 64) != 0) {
            if (createBlogVM != null) {
                coverImageField = createBlogVM.getCoverImage();
            }
            updateRegistration(1, coverImageField);
            if ("".equals(coverImageField != null ? coverImageField.get() : coverImageText)) {
                coverImageIsEmpty = true;
            }
        }
        // showUnselected starts true and drops only when title and cover are both non-empty: title
        // "Trip" with cover "" stays unselected, "Trip" with "a.jpg" gets the publish background,
        // and a null title stays unselected.
        if ((dirtyFlags & 15) != 0) {
            if (!titleOrCoverMissing) {
                showUnselected = coverImageIsEmpty;
            }
            if ((dirtyFlags & 15) != 0) {
                dirtyFlags |= showUnselected ? 32 : 16;
            }
            // Resolved with the next layout's context on every pass that has any of bits 1 to 8
            // set.
            drawable = AppCompatResources.getDrawable(this.nextButtonLayout.getContext(), showUnselected ? app.lanravo.R.drawable.rounded_mobile_signup_unselected : app.lanravo.R.drawable.rounded_publish_button);
        }
        // Bit 8 appears only after invalidateAll, so listeners are attached on a full
        // invalidation, not on each vm or field change.
        if ((8 & dirtyFlags) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.nextButtonLayout.setOnClickListener(this.nextClickListener);
        }
        if ((dirtyFlags & 15) != 0) {
            this.nextButtonLayout.setBackground(drawable);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 8 replaces any pending bits and still falls inside the 15 mask, so every branch of
            // executeBindings runs.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title and slot 1 the cover image, matching the updateRegistration indices
        // in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField<?> coverImage = (ObservableField<?>) object;
            return onChangeCoverImage(fieldId);
        }
        ObservableField<?> title = (ObservableField<?>) object;
        return onChangeTitle(fieldId);
    }

    @Override // app.lanravo.generated.callback.OnClickListener.Listener
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 is the back button and 2 the next layout; any other id, or no vm, drops the
        // click.
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            CreateBlogVM createBlogVM = this.vm;
            if (createBlogVM != null) {
                createBlogVM.onNextPressed(callbackArg_0);
            }
        } else {
            CreateBlogVM createBlogVM2 = this.vm;
            if (createBlogVM2 != null) {
                createBlogVM2.onBackPressed(callbackArg_0);
            }
        }
    }

    /** The layout's one variable, under the id its setter notifies (16). */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value of the wrong type fails the cast here rather than being ignored.
        if (16 == variableId) {
            setVm((CreateBlogVM) variable);
            return true;
        }
        return false;
    }

    @Override // app.lanravo.databinding.BlogHeaderBinding
    public void setVm(@Nullable CreateBlogVM vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 4 makes the next pass read title and cover from the new model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}
