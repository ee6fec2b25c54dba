/*
 * Reacts to the result of creating a channel on the group details screen. Loading shows the
 * loading dialog and Failure shows its message. Success either publishes the new cid at once or,
 * when a local image was picked, publishes Loading and starts a background update. Any other
 * value, including null, is ignored.
 */
package obfuscated;

import androidx.lifecycle.ViewModelKt;

import app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel;
import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;

import io.getstream.chat.android.client.models.Channel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Case 0 of the merged ChannelEventObserver (which stays listed with its one-to-one case, built as
 * OneToOneChannelObserver): the group details input's created channel, a Resource2 of the Channel.
 */
public final class ChannelCreatedObserver implements ValueObserver {
    public final EnterChannelPropertyActivity host;

    public ChannelCreatedObserver(EnterChannelPropertyActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        EnterChannelPropertyActivity enterChannelPropertyActivity = this.host;
        // Cast without a check, so a value that is not a Resource2 throws ClassCastException.
        Resource2 resource = (Resource2) value;
        EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;
        Intrinsics.checkNotNullParameter(enterChannelPropertyActivity, "this$0");
        if (resource instanceof Resource2.Loading) {
            enterChannelPropertyActivity.getLoadingDialog().show();
            return;
        } else if (resource instanceof Resource2.Success) {
            ChannelPropertyViewModel viewModel = enterChannelPropertyActivity.getViewModel();
            ChannelVisibility channelType = enterChannelPropertyActivity.channelType;
            // channelType must be set before a success arrives, or the Kotlin
            // uninitialized-property exception is thrown.
            if (channelType == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelType");
                throw null;
            }
            String cid = ((Channel) ((Resource2.Success) resource).value).getCid();
            String localImagePath = enterChannelPropertyActivity.localImagePath;
            Intrinsics.checkNotNullParameter(cid, "cid");
            Intrinsics.checkNotNullParameter(localImagePath, "localImagePath");
            // A blank path such as "" or "  " needs no image work, so Success(cid) goes straight
            // to channelState.
            if (StringsKt.isBlank(localImagePath)) {
                viewModel.getChannelState().setValue(new Resource2.Success(cid));
                return;
            }
            // Loading is posted first, so observers of channelState see progress while the
            // coroutine runs.
            viewModel.getChannelState().setValue(new Resource2.Loading());
            // Runs on the IO dispatcher in the view model's scope, so the work is cancelled when
            // the view model is cleared; UpdateChannelPropertyBlock receives the view model, type,
            // image path and cid.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new UpdateChannelPropertyBlock(viewModel, channelType, localImagePath, cid));
            return;
        } else if (resource instanceof Resource2.Failure) {
            enterChannelPropertyActivity.showErrorMessage(((Resource2.Failure) resource).message);
            return;
        } else {
            return;
        }
    }
}
