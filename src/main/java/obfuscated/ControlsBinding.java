/*
 * Abstract data binding for a view with a thumbnail, a seek bar and a time text, plus two bindable
 * variables. Subclasses implement the setters that store those variables. The three views are
 * handed to the constructor and never reassigned.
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

public abstract class ControlsBinding extends ViewDataBinding {

    @NonNull public final ImageView thumbnail;

    @NonNull public final SeekBar seekBar;

    @NonNull public final TextView timeText;

    @Bindable
    public AdViewState mModel;

    @Bindable
    public AdAttributes mViewModel;

    public ControlsBinding(Object _bindingComponent, View _root, ImageView thumbnail,
            SeekBar seekBar, TextView timeText) {
        // The 0 is ViewDataBinding's local observable field count, so this binding registers none.
        super(_bindingComponent, _root, 0);
        this.thumbnail = thumbnail;
        this.seekBar = seekBar;
        this.timeText = timeText;
    }

    public abstract void setModel(@Nullable AdViewState adViewState);

    public abstract void setViewModel(
            @Nullable AdAttributes playerProgressPresenter);

}
