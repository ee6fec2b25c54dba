/*
 * Value observer for a fragment that branches on the type code given at construction. Type 0
 * returns at once. Any other type treats the fragment as a MessageListFragment and each value as a
 * MessageListState. Loading and loaded states are ignored. The idle state calls b() on the
 * fragment's listener v, or finishes the host activity when no listener is set.
 */
package obfuscated;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.chat.groups.GroupChatFragment;

import io.getstream.chat.android.ui.message.MessageListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentObserver2 implements ValueObserver {
    public final int type;
    public final Fragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The Groups page's case (GroupChatFragment, Resource2 pages) was moved unchanged to
                // PageStateObserver, the name the page calls it by.
                return;
            default:
                // A non-zero type paired with a fragment of another class throws
                // ClassCastException here.
                MessageListFragment messageListFragment = (MessageListFragment) this.fragment;
                // Values that are not MessageListState also fail this cast.
                MessageListState it = (MessageListState) obj;
                MessageListFragment.c companion = MessageListFragment.x;
                Intrinsics.checkNotNullParameter(messageListFragment, "this$0");
                // Loading or loaded states need no action from this observer.
                if ((it instanceof MessageListState.LoadingState) || (it instanceof MessageListState.LoadedState)) {
                    return;
                }
                if (it instanceof MessageListState.IdleState) {
                    MessageListFragment.a_2 listener = messageListFragment.v;
                    // With no listener, closing the host activity is the fallback way to leave the
                    // list.
                    if (listener == null) {
                        Activity activity = messageListFragment.getActivity();
                        // getActivity is null once the fragment is detached; the idle state is
                        // then dropped.
                        if (activity != null) {
                            activity.finish();
                            return;
                        }
                        return;
                    }
                    listener.b();
                    return;
                }
                // Any other MessageListState subtype is ignored.
                return;
        }
    }

    public FragmentObserver2(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
