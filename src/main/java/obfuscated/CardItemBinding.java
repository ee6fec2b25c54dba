/*
 * Data binding for a language card that shows a Language's native name as title and its name as
 * subtitle, and colours the card and both texts by whether the language is selected. setItem and
 * invalidateAll set dirty bits in pendingFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits and pushes values into the views only when bit 1 or 2 is set.
 */
package obfuscated;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.selravo.onboarding.R;

public final class CardItemBinding extends LanguageCardBindingBase {
    /**
     * Dirty bits: 1 means the item changed and 2 means a full invalidate; every read and write of
     * this field takes the lock on this binding.
     */
    public long pendingFlags;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;

    public CardItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private CardItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (CardView) bindings[0]);
        this.pendingFlags = -1;
        this.card.setTag(null);
        TextView textView = (TextView) bindings[1];
        this.titleView = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[2];
        this.subtitleView = textView2;
        textView2.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with 2, so the first executeBindings pass rebinds all views.
        invalidateAll();
    }

    @Override
    public final void setItem(@Nullable Language language) {
        this.item = language;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Clearing under the lock means a setItem arriving after this point sets its bit again
            // and schedules another pass.
            this.pendingFlags = 0;
        }
        Language language = this.item;
        String title = null;
        String subtitle = null;
        int backgroundColor = 0;
        int textColor = 0;
        if ((dirtyFlags & 3) != 0) {
            int backgroundColorRes = 0;
            int textColorRes = 0;
            // With a null item, the title and subtitle are set to null and both colours stay 0.
            if (language != null) {
                subtitle = language.getName();
                boolean selected = language.isSelected();
                // Example: a selected language gets the red_variant background with white text,
                // and an unselected one gets red_50 with deep_purple_500 text.
                backgroundColorRes = selected ? R.color.red_variant : R.color.red_50;
                textColorRes = selected ? R.color.white : R.color.deep_purple_500;
                title = language.getNativeName();
                backgroundColor = ContextCompat.getColor(getRoot().getContext(), backgroundColorRes);
                textColor = ContextCompat.getColor(getRoot().getContext(), textColorRes);
            }
        }
        // Example: after invalidateAll the flags are 2, and 2 & 3 is 2, so the views update; with
        // no pending bits they are left unchanged.
        if ((dirtyFlags & 3) != 0) {
            this.card.setCardBackgroundColor(backgroundColor);
            TextAdapters.setText(this.titleView, title);
            this.titleView.setTextColor(textColor);
            TextAdapters.setText(this.subtitleView, subtitle);
            this.subtitleView.setTextColor(textColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        if (57 != i) {
            return false;
        }
        setItem((Language) obj);
        return true;
    }
}
