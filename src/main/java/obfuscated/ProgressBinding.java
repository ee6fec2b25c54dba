/*
 * A data-binding base for a progress layout. It holds an image view, a seek bar and a text view,
 * plus three bindable state objects. Subclasses implement the three setters to store each state
 * and push it into the views.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding
{
    @Bindable
    public CardEventListener controlState;
    @Bindable
    public WatchPlayerState chapterState;
    @NonNull
    public final ImageView imageView;
    @Bindable
    public MediaItem trackState;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView textView;
    
    public ProgressBinding(final Object o, final View view, final ImageView imageView, final SeekBar seekBar, final TextView textView) {
        // The 4 is the count of observable local fields that ViewDataBinding tracks for this
        // layout.
        super(o, view, 4);
        this.imageView = imageView;
        this.seekBar = seekBar;
        this.textView = textView;
    }
    
    public abstract void setChapterState(@Nullable final WatchPlayerState p0);
    
    public abstract void setControlState(@Nullable final CardEventListener p0);
    
    public abstract void setTrackState(@Nullable final MediaItem p0);
}
