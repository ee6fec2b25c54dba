/*
 * Binds a player row of four views (root layout, image, seek bar, text) to three variables. A
 * chapter state supplies the progress, visibility and caption observables, a track's banner flag
 * picks a pause or play icon, and a listener is told when the image is clicked. Setters and
 * observable changes only set bits in dirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose bits are set. It
 * re-registers each observable it reads so that later changes reach onFieldChange.
 */
package obfuscated;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.selravo.R;

public final class AudioPlayerBinding extends ProgressBinding implements ClickCallback.Listener {
    @Nullable
    public final ClickCallback callback;
    /**
     * Bit set of pending work: 1 banner flag, 2 progress, 4 visibility, 8 caption, 16 listener, 32
     * chapter state, 64 track, 128 full rebind; it is written only inside synchronized blocks.
     */
    public long dirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    public AudioPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four views into an array indexed 0 root, 1 image, 2 seek bar, 3
        // text, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private AudioPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (SeekBar) bindings[2], (TextView) bindings[3]);
        // Starts with every bit set until invalidateAll below replaces the value with 128, the
        // full-rebind bit.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // The id 1 is handed back to _internalCallbackOnClick, which does not look at it.
        this.callback = new ClickCallback(this, 1);
        // Sets bit 128 so the first executeBindings fills every view and attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Both variables are read once into locals; a null controlState makes the click do
        // nothing, while a null track is still passed to onLike.
        MediaItem trackState = this.trackState;
        CardEventListener controlState = this.controlState;
        boolean z = false;
        if (controlState != null) {
            z = true;
        }
        if (z) {
            controlState.onLike(trackState);
        }
    }

    @Override
    public final void setControlState(@Nullable CardEventListener cardEventListener) {
        // The listener is read at click time, so bit 16 appears in none of the masks in
        // executeBindings and triggers no view update.
        this.controlState = cardEventListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public final void setTrackState(@Nullable MediaItem trailPlaybackController) {
        // Bit 64 falls inside mask 193, so the next rebind reads the new track's banner flag and
        // swaps the icon.
        this.trackState = trailPlaybackController;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final void setChapterState(@Nullable WatchPlayerState watchPlayerState) {
        // Bit 32 falls inside masks 162, 164 and 168, so a new chapter state refreshes progress,
        // visibility and caption together.
        this.chapterState = watchPlayerState;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        int i;
        boolean z;
        Drawable drawable;
        String str;
        long j;
        long j2;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // view updates set fresh bits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WatchPlayerState watchPlayerState = this.chapterState;
        MediaItem trailPlaybackController = this.trackState;
        // 174 = 128+32+8+4+2 covers any chapter-related change; each sub-mask below adds the full
        // and chapter bits to one observable bit, for example 162 = 128+32+2 for progress.
        if ((j & 174) != 0) {
            if ((j & 162) != 0) {
                ObservableInt observableInt = watchPlayerState != null ? watchPlayerState.getProgress() : null;
                // Slot 1 ties this observable to onFieldChange id 1, which sets bit 2.
                updateRegistration(1, observableInt);
                // A null chapter state or a null progress observable gives progress 0.
                i = observableInt != null ? observableInt.get() : 0;
            } else {
                i = 0;
            }
            if ((j & 164) != 0) {
                ObservableBoolean observableBoolean = watchPlayerState != null ? watchPlayerState.isVisible() : null;
                updateRegistration(2, observableBoolean);
                // z holds the inverse of the visible flag, so a null chapter state or a null
                // observable counts as not visible and later hides the root layout.
                if (!(observableBoolean != null ? observableBoolean.get() : false)) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if ((j & 168) != 0) {
                ObservableField<String> observableValue = watchPlayerState != null ? watchPlayerState.getProgressText() : null;
                updateRegistration(3, observableValue);
                if (observableValue != null) {
                    str = observableValue.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            i = 0;
            z = false;
            str = null;
        }
        // 193 = 128+64+1 means a full rebind, a new track, or a change in that track's banner
        // flag.
        if ((j & 193) != 0) {
            ObservableBoolean observableBoolean2 = trailPlaybackController != null ? trailPlaybackController.isBannerVisible() : null;
            updateRegistration(0, observableBoolean2);
            boolean isVisible = observableBoolean2 != null ? observableBoolean2.get() : false;
            if ((j & 193) != 0) {
                if (isVisible) {
                    j2 = 512;
                } else {
                    j2 = 256;
                }
                j |= j2;
            }
            // The pause icon shows while the banner flag is true; the play icon shows otherwise,
            // including when the track is null.
            drawable = AppCompatResources.getDrawable(this.imageView.getContext(), isVisible ? R.drawable.ic_pause_svg : R.drawable.ic_play_svg);
        } else {
            drawable = null;
        }
        if ((j & 128) != 0) {
            // The click callback never changes, so it is attached only on a full rebind.
            this.imageView.setOnClickListener(this.callback);
        }
        if ((j & 193) != 0) {
            this.imageView.setImageDrawable(drawable);
        }
        if ((j & 164) != 0) {
            // Because z is negated twice, the root is shown exactly when the visible flag is true.
            BindingAdapters.setVisible(this.rootLayout, !z);
        }
        if ((j & 162) != 0) {
            ProgressBar progressBar = this.seekBar;
            // Skips setProgress when the seek bar already holds the same value.
            if (i != progressBar.getProgress()) {
                progressBar.setProgress(i);
            }
        }
        if ((j & 168) != 0) {
            TextAdapters.setText(this.textView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 128 rather than ORing it in; every mask in executeBindings
            // includes 128, so the next pass rebuilds every view.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Maps each registration slot to its dirty bit (0→1 banner, 1→2 progress, 2→4 visibility,
        // 3→8 caption); any other slot returns false, and returning true tells the framework to
        // rebind.
        if (i == 0) {
            if (!onFieldChangebannerVisible((ObservableBoolean) obj, i2)) {
                return false;
            }
        } else if (i == 1) {
            if (!onFieldChangeposition((ObservableInt) obj, i2)) {
                return false;
            }
        } else if (i == 2) {
            if (!onFieldChangeisVisible((ObservableBoolean) obj, i2)) {
                return false;
            }
        } else if (i != 3) {
            return false;
        } else {
            if (!onFieldChangecaption((ObservableField) obj, i2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Like the three handlers below, only property id 0 counts as a change; any other id returns
     * false and leaves dirtyFlags untouched.
     */
    private boolean onFieldChangebannerVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onFieldChangecaption(ObservableField observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onFieldChangeisVisible(ObservableBoolean observableBoolean, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onFieldChangeposition(ObservableInt observableInt, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Maps variable ids 21, 80 and 23 to their setters; an unknown id returns false to signal
        // that this binding has no such variable.
        if (21 == i) {
            setControlState((CardEventListener) obj);
            return true;
        } else if (80 == i) {
            setChapterState((WatchPlayerState) obj);
            return true;
        } else if (23 != i) {
            return false;
        } else {
            setTrackState((MediaItem) obj);
            return true;
        }
    }
}
