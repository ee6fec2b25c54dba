/*
 * Reacts to each client event in two steps. First, by event type: an r31 stores its connection id
 * in socket state f_3, starts the lifecycle observer if its q flag is unset, and passes the user
 * and connection ids to b_3. An as1 maps its cause to a socket state, and a zm5 is forwarded to
 * d_3. Second, a user taken from a pb3, or the current user matched by a bs8, is published to user
 * state i and reported to listener h as a cb1.
 */
package obfuscated;

import io.getstream.chat.android.client.StreamLifecycleObserver;
import io.getstream.chat.android.client.models.User;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ChatEventListener2 implements wm0 {
    public final sl0 client;

    public ChatEventListener2(sl0 chatClient) {
        this.client = chatClient;
    }

    @Override
    public final void onEvent(um0 event) {
        sl0 chatClient = this.client;
        Intrinsics.checkNotNullParameter(chatClient, "this$0");
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof r31) {
            r31 connectedEvent = (r31) event;
            User connectedUser = connectedEvent.c;
            String connectionId = connectedEvent.d;
            m18 preferenceStore = m18.b;
            if (preferenceStore != null) {
                preferenceStore.a.getBoolean("SOCKET_REFACTORED_KEY", false);
            }
            vf7 socketState = chatClient.f_3;
            Objects.requireNonNull(socketState);
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");
            socketState.b().c(new vf7.a_2.a_3(connectionId));
            StreamLifecycleObserver streamLifecycleObserver = chatClient.r;
            // Setting q before the launch means that, while q stays true, later r31 events skip
            // this block and launch no second yl7.
            if (!streamLifecycleObserver.q) {
                streamLifecycleObserver.q = true;
                z73 scope = z73.a;
                ft1 dispatchers = ft1.a;
                fq.i(scope, ft1.b, null, new yl7(streamLifecycleObserver, null), 2);
            }
            chatClient.b_3.D(connectedUser.getId(), connectionId);
            chatClient.d_3.d();
        } else if (event instanceof as1) {
            zr1 cause = ((as1) event).c;
            // Causes zr1.a_2.a, zr1.c.a and any zr1.b all post vf7.a_2.d. A zr1.d posts a
            // user-state update and then vf7.a_2.e. Any other cause posts nothing.
            if (Intrinsics.areEqual(cause, zr1.a_2.a) || Intrinsics.areEqual(cause, zr1.c.a) || (cause instanceof zr1.b)) {
                m18 preferenceStore2 = m18.b;
                if (preferenceStore2 != null) {
                    preferenceStore2.a.getBoolean("SOCKET_REFACTORED_KEY", false);
                }
                chatClient.f_3.b().c(vf7.a_2.d.a);
            } else if (cause instanceof zr1.d) {
                chatClient.i.b_3.c(yw8.a_2.c.a);
                m18 preferenceStore3 = m18.b;
                if (preferenceStore3 != null) {
                    preferenceStore3.a.getBoolean("SOCKET_REFACTORED_KEY", false);
                }
                chatClient.f_3.b().c(vf7.a_2.e.a);
            }
        } else if (event instanceof zm5) {
            zm5 newMessageEvent = (zm5) event;
            chatClient.d_3.f(newMessageEvent);
        }
        // Resolve the user whose data was updated by this event, if any
        User user;
        if (event instanceof pb3) {
            user = ((pb3) event).a();
        } else if (event instanceof bs8) {
            // A bs8 counts only when a current user exists and its id equals the event user's id.
            // In that case fr0.f is applied to both users and the current user object is what gets
            // published. With ids "u1" and "u2", user becomes null and nothing is published.
            user = chatClient.i();
            if (user != null) {
                bs8 userEvent = (bs8) event;
                if (Intrinsics.areEqual(user.getId(), userEvent.getUser().getId())) {
                    fr0.f(user, userEvent.getUser());
                } else {
                    user = null;
                }
            }
        } else {
            user = null;
        }
        if (user != null) {
            yw8 userState = chatClient.i;
            Objects.requireNonNull(userState);
            userState.b_3.c(new yw8.a_2.d(user));
            String id = user.getId();
            String name = user.getName();
            // otherState is true for any user state other than xw8.c, and the token below is
            // looked up only in the xw8.c case.
            boolean otherState = !(chatClient.i.a() instanceof xw8.c);
            ur8 userListener = chatClient.h;
            Object result;
            try {
                // e.a() is read only when the state is xw8.c and e.e() is true. A throw from
                // either call becomes a failure result, and a failure or a null token is sent as
                // an empty string.
                result = tr6.constructor_impl(chatClient.i.a() instanceof xw8.c && chatClient.e.e() ? chatClient.e.a() : null);
            } catch (Throwable e) {
                result = tr6.constructor_impl(d.a(e));
            }
            String token = (String) (!tr6.isFailure_impl(result) ? result : null);
            String tokenOrEmpty = token == null ? "" : token;
            userListener.a(new cb1(id, tokenOrEmpty, name, otherState));
        }
    }
}
