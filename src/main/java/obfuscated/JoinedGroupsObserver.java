/*
 * Observes channel query results for a GroupChatFragment and shares a mutable start time with its
 * creator. A loading result stamps the current time. A finished result shows or hides the
 * joined-groups header and tracks an event carrying the stamped time. On the fragment's first
 * resume it also adds the ids of listed channels the current user has muted to
 * ContactCache.channelIds, then clears firstResume. A loading result must arrive before the
 * finished one, or the tracked start is whatever the shared ref already held.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.groups.GroupChatFragment;

import io.getstream.chat.android.client.ChatClient;
import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.ChannelMute;
import io.getstream.chat.android.client.models.User;

import java.util.List;

import kotlin.jvm.internal.Ref;
import java.util.Objects;

public final class JoinedGroupsObserver implements ValueObserver {
    public final GroupChatFragment fragment;

    /**
     * This is a Kotlin Ref, so the time written on a loading result is still there for the later
     * finished result.
     */
    public final Ref.LongRef startTime;

    public JoinedGroupsObserver(Ref.LongRef startTime, GroupChatFragment fragment) {
        this.fragment = fragment;
        this.startTime = startTime;
    }

    /**
     * Records when loading starts; once the joined channels arrive, shows or hides their header,
     * tracks the view and collects the ids of channels the current user muted.
     *
     * @param value The new value
     */
    @Override
    public void onChanged(Object value) {
        ChannelQueryViewModel.Result result = (ChannelQueryViewModel.Result) value;
        if (result.loading) {
            startTime.element = System.currentTimeMillis();

        } else {

            List<Channel> channelList = result.channels;

            View joinedGroups = fragment.binding.tvJoinedGroups;
            joinedGroups.setVisibility(
                    channelList.size() > 0 ? View.VISIBLE : View.GONE);


            // The event is tracked on every finished result while firstResume is true. An empty
            // list leaves the flag set below, so the event can be tracked again.
            if (fragment.firstResume == true) {
                EventTracker eventTracker = new EventTracker();
                eventTracker.track(1,
                        startTime.element,
                        ChatConnectionNames.getConnectionName(2),
                        "NA", "section=joined",
                        ""
                );
            }

            if (fragment.firstResume && channelList.size() > 0) {
                ChatClient chatClient = ChatClient.instance();
                for (Channel channel : channelList) {
                    // With no current user the loop adds nothing, yet the flag is still cleared
                    // afterwards, so muted ids are never collected on later results.
                    if (chatClient.getCurrentUser() != null) {
                        User user = chatClient.getCurrentUser();
                        boolean muted = false;
                        for (ChannelMute channelMute : user.getChannelMutes()) {
                            // Objects.equals treats two null cids as a match.
                            if (Objects.equals(channelMute.getChannel().getCid(), channel.getCid())) {
                                muted = true;
                                break;
                            }
                        }
                        if (muted) {
                            String cid = channel.getCid();
                            ContactCache.channelIds.add(cid);
                        }
                    }
                }
                fragment.firstResume = false;
            }
        }
    }
}
