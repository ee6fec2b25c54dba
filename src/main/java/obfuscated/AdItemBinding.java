/*
 * Binds an ad list item: a card that holds an included inner ad layout, a call-to-action button, a
 * logo image and a title. Two variables, state and handler, are set through setVariable or their
 * own setters. Each setter marks a dirty bit and requests a rebind. executeBindings then reads
 * those bits, takes the ad item out of the handler's observable field, and pushes text, color,
 * logo and models into the views. Clicks on the inner layout and on the button come back through
 * two ClickCallback objects into _internalCallbackOnClick, which forwards them to the handler.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lanravo.revamp.watch.model.AdItem;
import app.lanravo.revamp.watch.model.ClickToAction;
import app.selravo.R;
import app.selravo.handshake.app.model.ClickType;

import com.bumptech.glide.Glide;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AdItemBinding extends ItemWatchAdBinding implements ClickCallback.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Dirty bits: 1 means the inner binding changed, 2 the ad item field changed, 4 state was set,
     * 8 handler was set, and 16 asks for a full refresh.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final ClickCallback mCallback2;
    @Nullable
    public final ClickCallback mCallback1;

    static {
        // Seven view slots. Slot 1 (the ConstraintLayout) includes layout_ads_view, and the
        // binding for that included layout goes into slot 5.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"layout_ads_view"}, new int[]{5}, new int[]{R.layout.layout_ads_view});
        viewsWithIds = new SparseIntArray();
        // sponsor_view is given slot 6 so that mapBindings can find it by its id.
        viewsWithIds.put(R.id.sponsor_view, 6);
    }

    public AdItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills an array indexed by slot: 0 card, 1 ConstraintLayout, 2 button, 3
        // text, 4 image, 5 inner binding, 6 sponsor view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewsWithIds));
    }

    private AdItemBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] arr) {
        super(component, root, (AdInnerBinding) arr[5], (CardView) arr[0], (Button) arr[2], (ImageView) arr[4], (TextView) arr[3]);
        ImageView sponsorView = (ImageView) arr[6];
        // Ties the inner layout's binding to this one. The rest of the class forwards
        // invalidation, the lifecycle owner and pending checks to it explicitly.
        setContainedBinding(this.adInner);
        // Tags are cleared once mapBindings has read them; setRootTag then marks the root with
        // this binding.
        this.card.setTag(null);
        this.button.setTag(null);
        this.image.setTag(null);
        ((ConstraintLayout) arr[1]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Listeners
        this.mCallback2 = new ClickCallback(this, 2);
        this.mCallback1 = new ClickCallback(this, 1);
        // Sets the full-refresh bit so that the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int index, View view) {
        // A button click (index 2) reaches the handler with true. A click on the inner layout
        // (index 1) reaches it with false, and only when the ad's call-to-action type is
        // FULLSCREEN. With no handler set, both clicks are dropped.
        if (index != 1) {
            if (index == 2) {
                AdClickHandler mListener = this.handler;
                boolean hasListener = mListener != null;
                if (hasListener) {
                    mListener.onAdClicked(view, true);
                }
            }
        } else {
            AdClickHandler mListener = this.handler;
            boolean hasListener = mListener != null;
            if (hasListener) {
                Objects.requireNonNull(mListener);
                Intrinsics.checkNotNullParameter(view, "view");
                // The ad item is read at click time rather than taken from the last bind, so a new
                // value in the field is seen here.
                if (mListener.getAdItem().get().getCta().getType() == ClickType.FULLSCREEN) {
                    mListener.onAdClicked(view, false);
                }
            }
        }
    }

    @Override
    public final void setState(@Nullable AdViewState obj) {
        this.state = obj;
        synchronized (this) {
            // Bit 4 only matches the 0x14 mask, so only the inner layout's model is rebound.
            this.mDirtyFlags |= 4L;
        }
        // Property ids 21 and 98 match the ids that setVariable accepts.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setHandler(@Nullable AdClickHandler obj) {
        this.handler = obj;
        synchronized (this) {
            // Bit 8 matches both 0x1a (the ad item views) and 0x18 (the ads view model), since
            // both come from the handler.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AdViewState viewModel = this.state;
        AdClickHandler presenter = this.handler;
        // 0x14 is state or full refresh; 0x1a is handler, ad item field or full refresh; 0x18 is
        // handler or full refresh. For example, flags of 2 (the field changed) match only 0x1a, so
        // texts and logo are rebound while the ads view model is left alone.
        long viewModelDirty = 0x14L & dirtyFlags;
        AdPlaybackController adsViewModel = null;
        long adItemDirty = 0x1aL & dirtyFlags;
        String titleColor;
        String logoUrl;
        String title;
        String ctaText;
        if (adItemDirty != 0L) {
            // The ads view model is fetched only for 0x18 bits. When only bit 2 is set it stays
            // null, and the 0x18 test below also fails, so it is not pushed.
            adsViewModel = (dirtyFlags & 0x18L) != 0L && presenter != null ? presenter.getAdsVM() : null;
            NonNullObservableField<AdItem> adItemField;
            if (presenter != null) {
                adItemField = presenter.getAdItem();
            } else {
                adItemField = null;
            }
            // Watches the field under index 1, so a change to its value sets bit 2 in
            // onFieldChange. Passing a null field drops the watch.
            updateRegistration(1, adItemField);
            AdItem item;
            if (adItemField != null) {
                item = adItemField.get();
            } else {
                item = null;
            }
            ClickToAction cta;
            if (item != null) {
                titleColor = item.getTitleColor();
                cta = item.getCta();
                logoUrl = item.getLogoUrl();
                title = item.getTitle();
            } else {
                title = null;
                titleColor = null;
                cta = null;
                logoUrl = null;
            }
            // A missing item or missing call-to-action leaves all four values null.
            ctaText = cta != null ? cta.getDisplayName() : null;
        } else {
            ctaText = null;
            title = null;
            titleColor = null;
            logoUrl = null;
        }
        // Click listeners are attached only on a full refresh. They read the handler at click
        // time, so a new handler needs no rebinding of them.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.adInner.getRoot().setOnClickListener(this.mCallback1);
            this.button.setOnClickListener(this.mCallback2);
        }
        if (viewModelDirty != 0L) {
            this.adInner.setModel(viewModel);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            this.adInner.setAdContent(adsViewModel);
        }
        if (adItemDirty != 0L) {
            TextAdapters.setText(this.button, ctaText);
            ImageView logoImage = this.image;
            Intrinsics.checkNotNullParameter(logoImage, "imageView");
            // Without a logo URL, the image is set to GONE instead of being left blank.
            if (logoUrl != null) {
                logoImage.setVisibility(View.VISIBLE);
                Glide.with(logoImage.getContext()).load(logoUrl).into(logoImage);
            } else {
                logoImage.setVisibility(View.GONE);
            }
            TextAdapters.setText(this.text, title);
            TextView titleView = this.text;
            Intrinsics.checkNotNullParameter(titleView, "view");
            if (titleColor != null) {
                try {
                    // The color is stored without a leading '#'; for example, "FF0000" becomes
                    // "#FF0000" before it is parsed.
                    titleView.setTextColor(Color.parseColor("#" + titleColor));
                } catch (Exception e) {
                    // an unparsable color keeps the current text color
                }
            }
        }
        // Runs the inner layout's pending bindings in this same pass, after its model and ad
        // content have been set.
        ViewDataBinding.executeBindingsOn(this.adInner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if either this binding or the inner binding has dirty bits.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.adInner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 16 alone, which every mask in executeBindings includes, then
            // also invalidates the inner binding.
            this.mDirtyFlags = 16L;
        }
        this.adInner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int changed) {
        // Index 0 is the inner binding and index 1 is the ad item field. Only change id 0 is
        // handled; returning true asks for a rebind.
        boolean result = false;
        if (index != 0) {
            if (index != 1) {
                return false;
            }
            NonNullObservableField adItemField = (NonNullObservableField) value;
            if (changed == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                    result = true;
                }
            }
            return result;
        }
        AdInnerBinding innerBinding = (AdInnerBinding) value;
        if (changed == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The inner binding gets the same lifecycle owner.
        this.adInner.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns false for any id other than 21 (state) or 98 (handler), which tells the caller
        // this layout has no such variable.
        if (21 == variableId) {
            this.setState((AdViewState) obj);
        } else {
            if (98 != variableId) {
                return false;
            }
            this.setHandler((AdClickHandler) obj);
        }
        return true;
    }
}
