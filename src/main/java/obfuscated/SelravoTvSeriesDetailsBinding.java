/*
 * Data binding for a series detail card: it fills an image and three text views from the series
 * details held in an ObservableField inside the bound holder. Setting the holder, or a change
 * reported by that field, sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and redraws only when one of them is set. The field is
 * watched as observable slot 0, and its changes come back through onFieldChange.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.trelltvpage.domain.models.SelravoTvPageSeriesDetails;
import app.selravo.R;

public final class SelravoTvSeriesDetailsBinding extends BaseBinding4 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 for the observed field changing, 2 for a new holder, 4 for invalidateAll. It starts
     * at -1 (all bits) until the constructor's invalidateAll sets it to 4.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_likes, 5);
        sViewsWithIds.put(R.id.iv_views, 6);
    }

    public SelravoTvSeriesDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private SelravoTvSeriesDetailsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 0 to 4 are the views the bindings write to. Each cast must match that view's type
        // in the layout, or it throws ClassCastException.
        super(bindingComponent, view, (CardView) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        this.containerSeries.setTag(null);
        this.imgSeries.setTag(null);
        this.tvLikes.setTag(null);
        this.tvSeries.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String thumbnailUrl;
        String viewsCount;
        String likes;
        String name;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock. A change that arrives during this
            // pass therefore sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelravoTvPageSeriesDetailsHolder seriesHolder = this.seriesViewModel;
        // Mask 7 covers bits 1, 2 and 4, so any of the three causes refreshes all four views. For
        // example, a new holder gives 2 & 7 = 2.
        long seriesDirty = dirtyFlags & 7;
        if (seriesDirty != 0) {
            ObservableField<SelravoTvPageSeriesDetails> observableValue = seriesHolder != null ? seriesHolder.seriesDetails : null;
            // Re-registers slot 0 on the current holder's field, so after the holder is replaced
            // only the new field is observed. A null field removes the observer.
            updateRegistration(0, observableValue);
            SelravoTvPageSeriesDetails selravoTvPageSeriesDetails = observableValue != null ? observableValue.get() : null;
            if (selravoTvPageSeriesDetails != null) {
                likes = selravoTvPageSeriesDetails.getLikesInThousands();
                name = selravoTvPageSeriesDetails.getName();
                thumbnailUrl = selravoTvPageSeriesDetails.getThumbnailUrl();
                viewsCount = selravoTvPageSeriesDetails.getViewsCountInThousands();
            } else {
                // A null holder or an empty field binds null to every view, clearing them.
                likes = null;
                name = null;
                thumbnailUrl = null;
                viewsCount = null;
            }
        } else {
            thumbnailUrl = null;
            viewsCount = null;
            likes = null;
            name = null;
        }
        if (seriesDirty != 0) {
            ImageLoader2.loadImage(this.imgSeries, thumbnailUrl, null, null);
            TextAdapters.setText(this.tvLikes, likes);
            TextAdapters.setText(this.tvSeries, name);
            TextAdapters.setText(this.tvViews, viewsCount);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with property id 0 (a whole-value change of the field) counts. Anything else
        // returns false and schedules no rebind.
        if (i != 0) {
            return false;
        }
        ObservableField observable = (ObservableField) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Id 98 is the one routed to setSeriesViewModel and the one that method announces. Any
        // other id is reported as not handled.
        if (98 != i) {
            return false;
        }
        setSeriesViewModel((SelravoTvPageSeriesDetailsHolder) obj);
        return true;
    }

    @Override
    public final void setSeriesViewModel(@Nullable SelravoTvPageSeriesDetailsHolder selravoTvPageSeriesDetailsHolder) {
        this.seriesViewModel = selravoTvPageSeriesDetailsHolder;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
}
