package obfuscated;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.groups.GroupChatFragment;
import app.lanravo.scene.chat.messagelist.MessageListActivity;
import app.selravo.R;

import io.getstream.chat.android.client.models.User;

public final class JoinChannelCallback implements ChatCall.ResultCallback {
    public final long requestTime;
    public final User user;
    public final ChannelEntity channelEntity;
    public final GroupsAdapter.GroupViewHolder viewHolder;
    public final GroupChatFragment fragment;

    public JoinChannelCallback(final long requestTime, final User user, final ChannelEntity channelEntity, final GroupsAdapter.GroupViewHolder viewHolder, final GroupChatFragment fragment) {
        this.requestTime = requestTime;
        this.user = user;
        this.channelEntity = channelEntity;
        this.viewHolder = viewHolder;
        this.fragment = fragment;
    }

    @Override
    public final void onJoinResult(final Result2 result2) {
        final long requestTime = this.requestTime;
        final User user = this.user;
        final ChannelEntity channelEntity = this.channelEntity;
        final GroupsAdapter.GroupViewHolder viewHolder = this.viewHolder;
        final GroupChatFragment fragment = this.fragment;
        final int screenId = GroupChatFragment.SCREEN_ID;
        Intrinsics.checkNotNullParameter(user, "$this_apply");
        Intrinsics.checkNotNullParameter(channelEntity, "$channelEntity");
        Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result2, "result");
        // Logged before the outcome is checked, so both success and failure are recorded.
        new JoinAnalytics().logJoinResult(requestTime, user.getId(), channelEntity.id, result2);
        if (result2.isSuccess()) {
            // With the fragment detached or its binding null, a success only gets logged: no state
            // change, toast or navigation.
            if (fragment.isDetached()) {
                return;
            }
            if (fragment.binding == null) {
                return;
            }
            // The joined flag and list refresh happen before the preference check, so they persist
            // even if that check throws.
            channelEntity.joined.set(true);
            viewHolder.updateJoinState(false, false);
            final GroupChatBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.groupsView.refresh();
            final ChatShareHelper.Actions actions = ChatShareHelper.actions;
            final String channelId = channelEntity.id;
            final SharedPreferenceHelper helper = fragment.sharedPreferenceHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceHelper");
                throw null;
            }
            actions.saveGroupJoinedAt(channelId, helper);
            String string = fragment.getString(R.string.msg_you_joined_this_channel);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.msg_you_joined_this_channel)");
            // Blank messages show no toast; the toast is given a main-looper Handler.
            if (!StringUtils2.isBlank(string)) {
                ToastUtils2.show(string, 0, new Handler(Looper.getMainLooper()));
            }
            final MessageListActivity.MessageListNavigator navigator = MessageListActivity.NAVIGATOR;
            final ViewDataBinding object = fragment.binding;
            Intrinsics.checkNotNull(object);
            final Context context = object.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            // requireContext() throws if the fragment is no longer attached at this point.
            fragment.requireContext().startActivity(navigator.createIntent(context, channelEntity.id, ""));
        }
        else {
            // Uses the server's error message, falling back to a generic string only when it is
            // null.
            String message = result2.error().message;
            viewHolder.updateJoinState(false, true);
            if (message == null) {
                message = fragment.getString(R.string.something_went_wrong);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
            }
            if (!StringUtils2.isBlank(message)) {
                ToastUtils2.show(message, 0, new Handler(Looper.getMainLooper()));
            }
        }
    }
}
