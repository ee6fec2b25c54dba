/*
 * Abstract binding base for a channel details layout that holds typed references to its name
 * input, three icons and two text views, plus the bindable channelDetails variable. Concrete
 * subclasses implement setChannelDetails.
 */
package obfuscated;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels;

public abstract class ChannelDetailsBinding extends ViewDataBinding {

    /**
     * Marked Bindable so changes to it can be reported through the data binding property system.
     */
    @Bindable
    public ChannelDetailsModels.ChannelDetails channelDetails;
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public ChannelDetailsBinding(Object component, View view, EditText editText, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2)
    {
        // The third argument reserves one local field slot for observed objects.
        super(component, view, 1);
        nameInput = editText;
        leftIcon = imageView;
        rightIcon = imageView2;
        closeIcon = imageView3;
        titleText = textView;
        subtitleText = textView2;
    }

    public abstract void setChannelDetails(@Nullable ChannelDetailsModels.ChannelDetails channeldetails$channeldetails);
}
