/*
 * Observer that routes each value by observerType to one of two activity hosts. Type 0 drives
 * channel creation on EnterChannelPropertyActivity: a Resource2 loading state shows the dialog, a
 * failure shows its message, and a success either publishes the channel id straight to the view
 * model's channelState or first launches an image update coroutine. Any other type treats the host
 * as OneToOneMessageListActivity and binds an incoming Channel to its binding and header. Pairing
 * the wrong host or value type with a type fails with ClassCastException.
 */
package obfuscated;

import app.lanravo.scene.chat.ChannelExtensionKt;
import app.lanravo.scene.chat.createchannel.channelproperty.ChannelPropertyViewModel;
import app.lanravo.scene.chat.createchannel.channelproperty.EnterChannelPropertyActivity;
import app.lanravo.scene.friends.messagelist.OneToOneMessageListActivity;

import io.getstream.chat.android.client.models.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelEventObserver implements ValueObserver {
    public final int observerType;
    public final androidx.appcompat.app.AppCompatActivity host;

    public ChannelEventObserver(androidx.appcompat.app.AppCompatActivity host, int observerType) {
        this.observerType = observerType;
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.observerType) {
            case 0:
                EnterChannelPropertyActivity enterChannelPropertyActivity = (EnterChannelPropertyActivity) this.host;
                Resource2 resource = (Resource2) value;
                EnterChannelPropertyActivity.Companion companion = EnterChannelPropertyActivity.Companion;
                Intrinsics.checkNotNullParameter(enterChannelPropertyActivity, "this$0");
                // Loading shows the dialog and returns; no branch here hides it.
                if (resource instanceof Resource2.Loading) {
                    enterChannelPropertyActivity.getLoadingDialog().show();
                    return;
                } else if (resource instanceof Resource2.Success) {
                    ChannelPropertyViewModel viewModel = enterChannelPropertyActivity.getViewModel();
                    ChannelType channelType = enterChannelPropertyActivity.channelType;
                    // channelType is read before the image path is checked, so an unset
                    // channelType throws UninitializedPropertyAccessException even when no upload
                    // would follow.
                    if (channelType == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("channelType");
                        throw null;
                    }
                    String cid = ((Channel) ((Resource2.Success) resource).value).getCid();
                    String localImagePath = enterChannelPropertyActivity.localImagePath;
                    Intrinsics.checkNotNullParameter(cid, "cid");
                    Intrinsics.checkNotNullParameter(localImagePath, "localImagePath");
                    // A blank local image path skips the upload: the channel id goes straight out
                    // as Success, with no Loading emitted first.
                    if (StringUtils2.isBlank(localImagePath)) {
                        viewModel.channelState.l(new Resource2.Success(cid));
                        return;
                    }
                    // Otherwise channelState first gets Loading, then the
                    // UpdateChannelPropertyBlock coroutine is launched in the view model's scope
                    // with the type, path and cid.
                    viewModel.channelState.l(new Resource2.Loading());
                    CoroutineBuildersKt.launch(ViewModelScopes.getViewModelScope(viewModel), gt1.b, null, new UpdateChannelPropertyBlock(viewModel, channelType, localImagePath, cid, null), 2);
                    return;
                } else if (resource instanceof Resource2.Failure) {
                    enterChannelPropertyActivity.showErrorMessage(((Resource2.Failure) resource).message);
                    return;
                } else {
                    // Any other Resource2 subtype is ignored.
                    return;
                }
            default:
                OneToOneMessageListActivity oneToOneMessageListActivity = (OneToOneMessageListActivity) this.host;
                Channel channel = (Channel) value;
                OneToOneMessageListActivity.Companion companion2 = OneToOneMessageListActivity.Companion;
                Intrinsics.checkNotNullParameter(oneToOneMessageListActivity, "this$0");
                // The channel is converted once, and the same model goes to both the data binding
                // and the channel header.
                Intrinsics.checkNotNullExpressionValue(channel, "channel");
                FriendChatEntity model = ChannelExtensionKt.toOneToOneChannelModel(channel);
                OneToOneMessageListBinding binding = oneToOneMessageListActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.setFriendChat(model);
                oneToOneMessageListActivity.getChannelHeader().bind(model);
                return;
        }
    }
}
