/*
 * Binds an AudioMedia to an audio message layout. setMedia or setVariable stores the media and
 * marks it dirty. executeBindings later loads the media's image URL into the image view with Glide
 * and puts its title in the title text view. A dirty-flag word, guarded by the instance lock,
 * records what changed: bit 0x1 means the media changed and bit 0x2 means everything was
 * invalidated. The player view and user text view are looked up but not bound here.
 */
package obfuscated;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayerBindingImpl extends AudioMessageBinding
{
    /**
     * Maps view ids to their slots in the mapBindings array: tv_user to 3 and audio_player_view to
     * 4. Slots 0 to 2 hold the root, the image view and the title view.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final TextView titleView;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_user, 3);
        AudioPlayerBindingImpl.sViewsWithIds.put(R.id.audio_player_view, 4);
    }
    
    public AudioPlayerBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        // Five slots cover the highest index, 4, plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, AudioPlayerBindingImpl.sViewsWithIds));
    }
    
    private AudioPlayerBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view, final Object[] mapBindings) {
        super(dataBindingComponent, view, (PlayerView)mapBindings[4], (ShapeableImageView)mapBindings[1], (TextView)mapBindings[3]);
        // Starts with every bit set; invalidateAll then narrows this to 0x2 and requests the first
        // rebind.
        this.mDirtyFlags = -1L;
        this.imageView.setTag((Object)null);
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        (this.titleView = (TextView)mapBindings[2]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared in one locked step. A setMedia that races with this pass
            // therefore sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AudioMedia media = this.media;
        String imageUrl = null;
        String title;
        // Mask 0x3 covers both the media bit and the invalidate bit; with no media, both the title
        // and the URL stay null.
        if ((mDirtyFlags & 0x3L) != 0x0L && media != null) {
            title = media.title;
            imageUrl = media.imageUrl;
        }
        else {
            title = null;
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            final ShapeableImageView imageView = this.imageView;
            Intrinsics.checkNotNullParameter((Object)imageView, "imageView");
            // A null URL skips the load, so whatever image the view held stays in place.
            if (imageUrl != null) {
                com.bumptech.glide.Glide.with(imageView.getContext()).load(imageUrl).into(imageView);
            }
            TextAdapters.setText(this.titleView, title);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public final void setMedia(@Nullable final AudioMedia media) {
        this.media = media;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // 56 is the same id setVariable matches, so the id reported to observers and the one
        // accepted there agree.
        this.notifyPropertyChanged(56);
        super.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        if (56 == n) {
            this.setMedia((AudioMedia)o);
            return true;
        }
        // Any other variable id is reported as not belonging to this binding.
        return false;
    }
}
