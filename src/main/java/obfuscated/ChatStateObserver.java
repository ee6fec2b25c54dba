/*
 * Drives the message list screen from a stream of Resource2 states. Loading shows the activity's
 * loading dialog. Failure shows its message as a toast when it is not blank and dismisses the
 * dialog. Success marks the user as a member, swaps the loading view for the content view and
 * schedules two delayed steps on the activity's main handler. Any other subtype throws
 * NoWhenBranchMatchedException.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import android.view.View;
import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.lanravo.scene.chat.messagelist.OurContentListViewModel;

import io.getstream.chat.android.client.models.Channel;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ChatStateObserver implements Observer {

    public final MessageListActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MessageListActivity.MessageListNavigator messagelistactivity$messagelistnavigator = MessageListActivity.NAVIGATOR;
        MessageListActivity this$0 = activity;
        Resource2 resource = (Resource2)obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        if(resource instanceof Resource2.Success)
        {
            // isMember is set before invalidateOptionsMenu so the rebuilt menu sees the new
            // membership.
            this$0.isMember = true;
            this$0.invalidateOptionsMenu();
            this$0.getLoadingDialog().dismiss();
            MessageListBinding inflatedBinding = this$0.binding;
            // An unset binding throws UninitializedPropertyAccessException rather than failing
            // later on a null view.
            if(inflatedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            inflatedBinding.loadingView.setVisibility(View.GONE);

            MessageListBinding inflatedBinding1 = this$0.binding;
            if(inflatedBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            inflatedBinding1.contentView.setVisibility(View.VISIBLE);

            // Timing: MessageInputInitializer runs after 200 ms, before ShowContentRunnable at
            // 1000 ms, both counted from this point on the main handler.
            this$0.mainHandler.postDelayed(new ShowContentRunnable(this$0), 1000L);

            OurContentListViewModel ourcontentlistviewmodel = this$0.getOurContentViewModel();
            String s = this$0.getChannelId();
            Intrinsics.checkNotNullExpressionValue(s, "channelId");
            ContentRepository repository = ourcontentlistviewmodel.repository;
            // Reports the channel view with the channel id and the repository's apiService.
            ChannelViewTracker.INSTANCE.updateChannelView(s, repository.apiService);
            Channel channel = this$0.getChannel();
            // The channel must be non-null here, or checkNotNull throws.
            Intrinsics.checkNotNull(channel);
            this$0.mainHandler.postDelayed(new MessageInputInitializer(this$0, channel), 200L);
        } else
        if(resource instanceof Resource2.Loading)
        {
            this$0.getLoadingDialog().show();
        } else
        if(resource instanceof Resource2.Failure)
        {
            Resource2.Failure failure = (Resource2.Failure)resource;
            String s1 = failure.message;
            Intrinsics.checkNotNullParameter(s1, "message");
            if(!StringUtils2.isBlank(s1))
            {
                String s2 = failure.message;
                Looper looper = Looper.getMainLooper();
                // A handler on the main looper is passed to ToastUtils2 along with the message.
                Handler handler = new Handler(looper);
                int i = 0;
                ToastUtils2.show(s2, i, handler);
            }
            this$0.getLoadingDialog().dismiss();
        } else
        {
            throw new NoWhenBranchMatchedException();
        }
    }

    public ChatStateObserver(MessageListActivity messagelistactivity)
    {
        super();
        activity = messagelistactivity;
    }
}
