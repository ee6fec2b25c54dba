/*
 * Gathers chat channel helpers and several unrelated callback roles behind one stateless
 * singleton. getUsersExcluding maps a channel's members to their users and drops those whose id
 * matches a given user, and getUsersExcludingCurrent supplies the chat client's current user.
 * isDistinctChannel checks the channel id prefix. The same instance also creates concurrent sorted
 * maps, handles API results by printing only failures, and reacts to a gate turning on by
 * scheduling a Facebook SDK task.
 */
package obfuscated;

import com.facebook.FacebookSdk;
import com.google.android.gms.common.annotation.KeepForSdk;

import io.getstream.chat.android.client.models.Channel;
import io.getstream.chat.android.client.models.Member;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.core.internal.InternalStreamChatApi;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@KeepForSdk
public final class ChannelUserHelper implements ApiCallback, FeatureGate.Callback, ObjectFactory {
    /**
     * The class has no instance fields, so this shared instance carries no state between calls.
     */
    public static final ChannelUserHelper INSTANCE = new ChannelUserHelper();

    /**
     * Returns the users of the channel's members, leaving out the given user if it has an id.
     */
    @InternalStreamChatApi
    @NotNull
    public static final List getUsersExcluding(@NotNull Channel channel, @Nullable User user) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        Iterable members = channel.getMembers();
        // This is only a capacity hint. The list keeps member order and holds one user per member,
        // so a repeated user appears more than once.
        ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(members, 10));
        for (Member member : (Iterable<Member>) members) {
            list.add(member.getUser());
        }
        String excludedId;
        if (user == null) {
            excludedId = null;
        } else {
            excludedId = user.getId();
        }
        // A null user, or a user with a null id, skips filtering and returns every member's user.
        // Example: users u1, u2 and u3 with excluded user u2 give [u1, u3]. Every entry with a
        // matching id is removed, not just the first.
        if (excludedId != null) {
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (!Intrinsics.areEqual(((User) next).getId(), excludedId)) {
                    filtered.add(next);
                }
            }
            list = filtered;
        }
        return list;
    }

    public static List getUsersExcludingCurrent(Channel channel) {
        // If the client has no current user, null is passed through and no user is removed.
        return getUsersExcluding(channel, ChatClientFacade.companion.instance().getCurrentUser());
    }

    /**
     * Distinct channels have ids starting with "!members".
     */
    public static final boolean isDistinctChannel(@NotNull Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "<this>");
        String id = channel.getId();
        IdPattern pattern = ChannelIds.PATTERN;
        Intrinsics.checkNotNullParameter(id, "<this>");
        return TextMatching.startsWith(id, "!members", false);
    }

    @Override
    public void onStateChanged(boolean z) {
        // Only a true state does any work; false is ignored.
        if (z) {
            boolean enabled = EventFeatureManager.enabled;
            // Scheduling is skipped while the crash handler reports EventFeatureManager as
            // crashing. An exception from submitting to the executor is logged, and any other
            // throwable goes to the crash handler for that class.
            if (!CrashShieldHandler.isObjectCrashing(EventFeatureManager.class)) {
                try {
                    try {
                        FacebookSdk.getExecutor().execute(EventFeatureTask.INSTANCE);
                    } catch (Exception e) {
                        SdkLogger.logd("obfuscated.ag5", e);
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, EventFeatureManager.class);
                }
            }
        }
    }

    @Override
    public void onResponse(@NotNull ApiCall call, @NotNull ApiResponse response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    }

    @Override
    public Object create() {
        // Each call returns a new, empty concurrent map that keeps its keys sorted.
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public void onFailure(@NotNull ApiCall call, @NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A failure is only printed; nothing else is notified.
        t.printStackTrace();
    }
}
