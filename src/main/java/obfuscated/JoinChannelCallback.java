/*
 * Handles the result of a request to join a chat channel from the group list. Every result is
 * first reported to JoinChannelTracker with the request time, user id and channel id. On success,
 * and only while the fragment is attached and has a binding, it marks the channel as joined and
 * updates the row. It then calls startRefresh, stores the join time, shows a toast and opens the
 * channel's message list. On failure it calls updateJoinState(false, true) on the row and toasts
 * the error message or a generic fallback.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.groups.GroupChatFragment;
import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.selravo.R;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.client.utils.Result;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class JoinChannelCallback implements Function1<Result<Channel>, Unit> {
    public final long requestTime;
    public final User user;
    public final ChannelEntity2 channelEntity;
    public final GroupsAdapter.GroupViewHolder viewHolder;
    public final GroupChatFragment fragment;

    public JoinChannelCallback(final long requestTime, final User user, final ChannelEntity2 channelEntity, final GroupsAdapter.GroupViewHolder viewHolder, final GroupChatFragment fragment) {
        this.requestTime = requestTime;
        this.user = user;
        this.channelEntity = channelEntity;
        this.viewHolder = viewHolder;
        this.fragment = fragment;
    }

    /** The join call's result, as the chat client's enqueue hands it over. */
    @Override
    public final Unit invoke(Result<Channel> result) {
        onResult(result);
        return Unit.INSTANCE;
    }

    public final void onResult(final Result<Channel> result2) {
        final long requestTime = this.requestTime;
        final User user = this.user;
        final ChannelEntity2 channelEntity = this.channelEntity;
        final GroupsAdapter.GroupViewHolder viewHolder = this.viewHolder;
        final GroupChatFragment fragment = this.fragment;
        final int screenId = GroupChatFragment.CHANNEL_INDEX;
        Intrinsics.checkNotNullParameter(user, "$this_apply");
        Intrinsics.checkNotNullParameter(channelEntity, "$channelEntity");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result2, "result");
        // Tracking runs before the detached check, so results that arrive after the fragment is
        // gone are still recorded.
        new JoinChannelTracker().track(requestTime, user.getId(), channelEntity.getId(), result2);
        if (result2.isSuccess()) {
            // A detached fragment or a cleared binding means none of the UI steps below run.
            if (fragment.isDetached()) {
                return;
            }
            if (fragment.binding == null) {
                return;
            }
            channelEntity.getJoinState().set(true);
            viewHolder.updateJoinState(false, false);
            final GroupChatBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            fragment.startRefresh();
            final ChatShareHelper.Companion actions = ChatShareHelper.Companion;
            final String channelId = channelEntity.getId();
            final SharedPreferenceHelper helper = fragment.chatRepository;
            // A chatRepository that was never set throws UninitializedPropertyAccessException
            // here, after the refresh but before the join time is saved.
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceHelper");
                throw null;
            }
            actions.saveGroupJoinedAt(channelId, helper);
            String string = fragment.getString(R.string.msg_you_joined_this_channel);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_you_joined_this_channel)");
            if (!StringChecks.isBlank(string)) {
                ToastHelper.show(string, 0, new Handler(Looper.getMainLooper()));
            }
                        final ViewDataBinding object = fragment.binding;
            Intrinsics.checkNotNull(object);
            final Context context = object.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            // The intent gets the channel id and an empty second argument; requireContext throws
            // if the fragment is no longer attached.
            fragment.requireContext().startActivity(MessageListActivity.Companion.newIntent(context, channelEntity.getId(), ""));
        }
        else {
            String message = result2.error().getMessage();
            viewHolder.updateJoinState(false, true);
            // A null error message falls back to the generic string; a blank message is still not
            // toasted.
            if (message == null) {
                message = fragment.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
            }
            if (!StringChecks.isBlank(message)) {
                ToastHelper.show(message, 0, new Handler(Looper.getMainLooper()));
            }
        }
    }
}
