/*
 * Times how long a channel's message list takes to load and logs that latency once per loading
 * cycle. A LoadingState clears the activity's joinPending flag and stores the current time in the
 * shared LongRef. The next LoadedState logs the time since that start and sets joinPending, so
 * later LoadedStates stay silent until another LoadingState arrives. IdleState changes nothing.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.MessageListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateObserver implements ValueObserver {
	public final MessageListActivity activity;
    /**
     * Shared mutable holder, so the start time written on a LoadingState call is still there when
     * a later LoadedState call reads it.
     */
    public final LongRef startTime;

    public ConnectionStateObserver(MessageListActivity activity, LongRef startTime) {
        this.activity = activity;
        this.startTime = startTime;
    }

    @Override
    public final void onChanged(Object value) {
        MessageListActivity activity = this.activity;
        LongRef startTime = this.startTime;
        MessageListStateHolder.MessageListState state = (MessageListStateHolder.MessageListState) value;
        MessageListActivity.MessageListNavigator navigator = MessageListActivity.NAVIGATOR;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(startTime, "$startTime");
        if (state instanceof MessageListStateHolder.MessageListState.LoadingState) {
            activity.joinPending = false;
            startTime.element = System.currentTimeMillis();
        } else if (state instanceof MessageListStateHolder.MessageListState.LoadedState) {
            // joinPending false means no latency has been logged since the last LoadingState.
            if (!activity.joinPending) {
                new LatencyLogger().log(1, startTime.element, ChatConnectionNames.getConnectionName(3), "NA", StringBuilderUtils.of("cid=").append(activity.getChannelId()).toString(), "");
                activity.joinPending = true;
            }
        } else {
            Intrinsics.areEqual(state, MessageListStateHolder.MessageListState.IdleState.INSTANCE);
        }
    }
}
