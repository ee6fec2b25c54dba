package obfuscated;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels.ChannelDetails;

/**
 * Base of the channel details header (channel_details_header): the name field, its cancel and save buttons, the bound cancel icon, the name and subtitle texts; the channel details are its variable.
 */
public abstract class ChannelNameEditLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText channelNameEdit;

    @NonNull
    public final ImageView ivCancelChannelNameEdit;

    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ImageView ivSaveChannelName;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView nameText;

    @Nullable
    public ChannelDetails channelDetails;

    public abstract void setChannelDetails(@Nullable ChannelDetails channelDetails);

    public ChannelNameEditLayoutBinding(Object bindingComponent, View root, EditText channelNameEdit, ImageView ivCancelChannelNameEdit, ImageView cancelButton, ImageView ivSaveChannelName, TextView subtitleText, TextView nameText) {
        // One observed local field: the channel name the binding registers as field 0.
        super(bindingComponent, root, 1);
        this.channelNameEdit = channelNameEdit;
        this.ivCancelChannelNameEdit = ivCancelChannelNameEdit;
        this.cancelButton = cancelButton;
        this.ivSaveChannelName = ivSaveChannelName;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
    }
}
