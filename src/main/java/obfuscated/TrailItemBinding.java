/*
 * Data binding for a trail list item that only locates its views. It holds no bound variables, so
 * a binding pass just clears the dirty flag.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.lanravo.ui.widgets.ReadableCountTextView;
import app.selravo.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class TrailItemBinding extends TrailBindingBase
{
    @Nullable
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        idIndexMap.put(R.id.trailHeaderLayout, 1);
        idIndexMap.put(R.id.playerView, 2);
        idIndexMap.put(R.id.trailThumbImageView, 3);
        idIndexMap.put(R.id.videoPlay, 4);
        idIndexMap.put(R.id.trailNameTextView, 5);
        idIndexMap.put(R.id.loveImageView, 6);
        idIndexMap.put(R.id.trailLikeCountTextView, 7);
        idIndexMap.put(R.id.viewsImageView, 8);
        idIndexMap.put(R.id.trailViewCountTextView, 9);
    }
    
    public TrailItemBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Ten slots cover indexes 0 to 9.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, TrailItemBinding.idIndexMap));
    }
    
    private TrailItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        super(dataBindingComponent, view, (CardView)array[0], (ImageView)array[6], (PlayerView)array[2], (ConstraintLayout)array[1], (ReadableCountTextView)array[7], (TextView)array[5], (ImageView)array[3], (ReadableCountTextView)array[9], (ImageView)array[4], (ImageView)array[8]);
        // invalidateAll below replaces this with the single rebind bit.
        this.dirtyFlags = -1L;
        this.trailCard.setTag((Object)null);
        // Stores this binding on the root view so that it can later be found from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated here; clearing the flag is what makes hasPendingBindings return
            // false.
            this.dirtyFlags = 0L;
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
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }
}
