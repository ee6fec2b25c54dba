package obfuscated;

import androidx.databinding.ObservableField;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsActivity;
import app.lanravo.scene.chat.channeldetails.ChannelDetailsModels;
import kotlin.jvm.internal.Intrinsics;

/**
 * The channel details screen's rename observer: case 0 of the merged ViewModelObserver (which stays listed with its
 * Friends page case, whose members the built FriendsFragment lacks), moved out unchanged but for the names the built
 * binding has (the header's name field, infoSection.inputField = infoSection.channelNameEdit).
 */
public final class ChannelRenameObserver implements ValueObserver {
    public final ChannelDetailsActivity activity;

    public ChannelRenameObserver(ChannelDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource2 it = (Resource2) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Loading shows the progress dialog. Success and Failure both dismiss it.
        if (it instanceof Resource2.Loading) {
            activity.showProgressDialog();
        } else if (it instanceof Resource2.Success) {
            String newName = (String) ((Resource2.Success) it).data;
            activity.getProgressDialog().dismiss();
            // Name edit mode is left before the new name is shown.
            activity.resetNameEditMode();
            ChannelDetailsBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ChannelDetailsModels.ChannelDetails channelDetails = binding.channelDetails;
            // If the binding has no channel details or no name holder, the update is skipped silently.
            ObservableField<String> observableValue = channelDetails == null ? null : channelDetails.getName();
            if (observableValue != null) {
                observableValue.set(newName);
            }
        } else if (it instanceof Resource2.Failure) {
            String errorMessage = ((Resource2.Failure) it).message;
            activity.getProgressDialog().dismiss();
            ChannelDetailsBinding2 binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // On failure the message is shown as an error on the input field, and edit mode stays active.
            binding.infoSection.channelNameEdit.setError(errorMessage);
        }
    }
}
