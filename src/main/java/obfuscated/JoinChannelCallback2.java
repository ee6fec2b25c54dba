/*
 * Handles the result of joining a group chat channel on behalf of the group chat fragment. On
 * success it refreshes the list when the joined-channels view exists and saves a joined-at record
 * for the channel ID through the preference helper. It then shows the joined message. On failure
 * it shows the error's message or a generic fallback. Both outcomes then hide the loading view and
 * pass the captured timestamp, user ID, channel ID and full result to a join tracker.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;

import app.lanravo.scene.chat.groups.GroupChatFragment;
import app.selravo.R;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.client.utils.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.getstream.chat.android.ui.channel.list.ChannelListView;
import kotlin.jvm.internal.Intrinsics;

public final class JoinChannelCallback2 implements Function1<Result<Channel>, Unit> {
    public final GroupChatFragment fragment;
    public final String cid;
    public final long timestamp;
    public final User user;

    /** The join call's result, as the chat client's enqueue hands it over. */
    @Override
    public final Unit invoke(Result<Channel> result) {
        // Function1 must return a value, so Unit.INSTANCE is returned after the work is done.
        onResult(result);
        return Unit.INSTANCE;
    }

    public final void onResult(Result<Channel> result) {
        GroupChatFragment fragment = this.fragment;
        String cid = this.cid;
        long timestamp = this.timestamp;
        User user = this.user;
        int i = GroupChatFragment.CHANNEL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(cid, "$cid");
        Intrinsics.checkNotNullParameter(user, "$this_apply");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.isSuccess()) {
            GroupChatBinding binding = fragment.binding;
            // The refresh is skipped when either the binding or its joined-channels view is null;
            // the rest of the success path still runs.
            if (binding != null) {
                ChannelListView channelList = binding.joinedChannelsView;
                if (channelList != null) {
                    fragment.startRefresh();
                }
            }
            ChatShareHelper.Companion shareActions = ChatShareHelper.Companion;
            SharedPreferenceHelper helper = fragment.chatRepository;
            // An unset helper throws UninitializedPropertyAccessException here, and the success
            // path then never hides the loading view or reaches the tracker; the failure path does
            // not touch the helper.
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceHelper");
                throw null;
            }
            shareActions.saveGroupJoinedAt(cid, helper);
            String string = fragment.getString(R.string.msg_you_joined_this_channel);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_you_joined_this_channel)");
            // Blank strings are never shown.
            if (!StringChecks.isBlank(string)) {
                ToastHelper.show(string, 0, new Handler(Looper.getMainLooper()));
            }
        } else {
            String message = result.error().getMessage();
            // The error's own message is preferred, and a null message falls back to the generic
            // string resource.
            if (message == null) {
                message = fragment.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
            }
            if (!StringChecks.isBlank(message)) {
                ToastHelper.show(message, 0, new Handler(Looper.getMainLooper()));
            }
        }

        // Reached on both the success and failure paths, as long as nothing above threw.
        fragment.hideLoadingView();

        JoinChannelTracker analytics = new JoinChannelTracker();
        // The tracker receives the whole result, so it sees for itself whether the join succeeded.
        analytics.track(timestamp, user.getId(), cid, result);
    }

    public JoinChannelCallback2(GroupChatFragment fragment, String cid, long timestamp, User user) {
        this.fragment = fragment;
        this.cid = cid;
        this.timestamp = timestamp;
        this.user = user;
    }
}
