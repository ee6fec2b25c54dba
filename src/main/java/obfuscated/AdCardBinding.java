/*
 * Binds an ad card: an included inner ad layout, a call-to-action button and a sponsor image
 * inside a card. The metadata, listener and view-state setters store the value, set a dirty bit
 * and request a rebind. executeBindings later takes and clears those bits and pushes only the
 * affected values into the button and the inner binding. Clicks on the inner ad root and on the
 * button go through two ClickCallback objects back into _internalCallbackOnClick, which passes
 * them to the listener.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lanravo.revamp.ads.model.adButler.Metadata;
import app.selravo.R;

public final class AdCardBinding extends BaseAdBinding implements ClickCallback.Listener {
    /**
     * The layout in slot 1 of the five mapped views includes the inner ad layout, which lands in
     * slot 3. The sponsor view id maps to slot 4.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;
    /**
     * Pending-change bits, guarded by this object's lock: 0x1 is an inner binding field, 0x2
     * metadata, 0x4 listener, 0x8 view state and 0x10 a full rebind.
     */
    public long dirtyFlags;
    @Nullable
    public final ClickCallback mCallback50;
    @Nullable
    public final ClickCallback mCallback51;
    
    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(5)).setIncludes(1, new String[] { "layout_ads_view" }, new int[] { 3 }, new int[] { R.layout.layout_ads_view });
        (VIEW_IDS = new SparseIntArray()).put(R.id.sponsor_view, 4);
    }
    
    public AdCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // mapBindings fills a five-slot array: 0 is the card, 1 the constraint layout, 2 the
        // button, 3 the inner binding and 4 the sponsor image.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, AdCardBinding.INCLUDES, AdCardBinding.VIEW_IDS));
    }
    
    private AdCardBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] array) {
        super(dataBindingComponent, view, (AdInnerBinding)array[3], (CardView)array[0], (Button)array[2]);
        // This value is replaced by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        final ImageView sponsorView = (ImageView)array[4];
        this.setContainedBinding(this.adInnerBinding);
        // Clears the view tags that mapBindings used to locate these views.
        this.cardView.setTag(null);
        this.ctaButton.setTag(null);
        ((ConstraintLayout)array[1]).setTag(null);
        this.setRootTag(view);
        this.mCallback50 = new ClickCallback(this, 2);
        this.mCallback51 = new ClickCallback(this, 1);
        // Marks everything dirty, so the first executeBindings binds all values and attaches the
        // click listeners.
        this.invalidateAll();
    }
    
    // Id 1 is the inner ad view, id 2 the call-to-action button.
    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // The second argument to onClick is true only for the button. With no listener set, the
        // click is dropped.
        if (n != 1) {
            if (n == 2) {
                final AdButlerClickHandler listener = super.listener;
                if (listener != null) {
                    listener.onClick(view, true);
                }
            }
        }
        else {
            final AdButlerClickHandler listener = super.listener;
            if (listener != null) {
                listener.onClick(view, false);
            }
        }
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The flags are read and cleared together under the lock. A setter that runs after this
        // sets its bit again and requests another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Metadata metadata = super.metadata;
        final AdButlerClickHandler listener = super.listener;
        final AdViewState viewState = super.viewState;
        // After invalidateAll the flags are 0x10, so every mask is nonzero and all values bind.
        // After only setMetadata the flags are 0x2, so n is 0x2 while n2 and n3 are 0, and only
        // the button text changes.
        final long n = dirtyFlags & 0x12L;
        String ctaLabel = null;
        if (n != 0L && metadata != null) {
            ctaLabel = metadata.getCtaLabel();
        }
        final long n2 = dirtyFlags & 0x14L;
        AdPlaybackController adsVM = null;
        // With a null listener adsVM stays null, so the inner binding's ad content is set to null.
        if (n2 != 0L && listener != null) {
            adsVM = listener.getAdsVM();
        }
        final long n3 = dirtyFlags & 0x18L;
        // Click listeners are attached only on the first full binding.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.adInnerBinding.getRoot().setOnClickListener(this.mCallback51);
            this.ctaButton.setOnClickListener(this.mCallback50);
        }
        if (n3 != 0L) {
            this.adInnerBinding.setModel(viewState);
        }
        if (n2 != 0L) {
            this.adInnerBinding.setAdContent(adsVM);
        }
        if (n != 0L) {
            TextAdapters.setText(this.ctaButton, ctaLabel);
        }
        // Runs on every pass. This is the only place that acts on bit 0x1, which none of the masks
        // above read.
        ViewDataBinding.executeBindingsOn(this.adInnerBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any bits set or the inner binding has pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.adInnerBinding.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone already selects every branch in
            // executeBindings.
            this.dirtyFlags = 16L;
        }
        this.adInnerBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field id 0 of local field 0, the inner binding, marks this binding dirty. Any other
        // change returns false.
        if (n != 0) {
            return false;
        }
        final AdInnerBinding adInnerBinding = (AdInnerBinding)o;
        if (n2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.adInnerBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void setListener(@Nullable final AdButlerClickHandler listener) {
        super.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable maps to the listener.
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }
    
    @Override
    public final void setMetadata(@Nullable final Metadata metadata) {
        super.metadata = metadata;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        // Ids 64, 98 and 20 go to the metadata, listener and view-state setters, each with its
        // value cast to that type. Any other id returns false.
        if (64 == n) {
            this.setMetadata((Metadata)o);
        }
        else if (98 == n) {
            this.setListener((AdButlerClickHandler)o);
        }
        else {
            if (20 != n) {
                return false;
            }
            this.setViewState((AdViewState)o);
        }
        return true;
    }
    
    @Override
    public final void setViewState(@Nullable final AdViewState viewState) {
        super.viewState = viewState;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(20);
        super.requestRebind();
    }
}
