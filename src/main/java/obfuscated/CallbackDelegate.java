/*
 * One adapter implements several callback interfaces over a single untyped target. Each callback
 * casts the target to the type it needs, so an instance works only for the interface whose target
 * it was given, and calling another of its methods fails with a ClassCastException.
 */
package obfuscated;

import android.view.View;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lanravo.scene.notification.NotificationFragment;

import io.getstream.chat.android.ui.message.list.reactions.edit.internal.EditReactionsView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackDelegate implements com.google.android.exoplayer2.source.l.a_2, StringCallback, ThrowingFunction, SwipeRefreshLayout.OnRefreshListener {

    public final Object target;

    public CallbackDelegate(Object obj) {
        this.target = obj;
    }

    @Override
    public Object apply(Object obj) {
        TrailStreamRepository trailStreamRepository = (TrailStreamRepository) this.target;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(trailStreamRepository, "this$0");
        Intrinsics.checkNotNullParameter(list, "it");
        // The list argument is only null-checked; completion clears the repository's pending
        // trails and returns the unit value.
        trailStreamRepository.pendingTrails.clear();
        return UnitType.INSTANCE;
    }

    @Override
    public void onValue(String str) {
        EditReactionsView editReactionsView = (EditReactionsView) this.target;
        int i = EditReactionsView.u;
        Intrinsics.checkNotNullParameter(editReactionsView, "this$0");
        Intrinsics.checkNotNullParameter(str, "it");
        StringCallback stringCallback = editReactionsView.q;
        // The reaction view's listener is optional, so a null listener drops the value silently.
        if (stringCallback != null) {
            stringCallback.onValue(str);
        }
    }

    @Override
    public void onRefresh() {
        NotificationFragment notificationFragment = (NotificationFragment) this.target;
        int i = NotificationFragment.START_INDEX;
        Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
        // Refresh resets state before reloading: it empties the list, hides the empty placeholder
        // and clears the recycled view pool so stale item views are not reused, then loads and
        // sets up the recycler in that order.
        notificationFragment.notifications.clear();
        NotificationViewBinding binding = notificationFragment.binding;
        Intrinsics.checkNotNull(binding);
        binding.emptyLayout.root.setVisibility(View.GONE);
        NotificationViewBinding binding2 = notificationFragment.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.recyclerView.getRecycledViewPool().a();
        notificationFragment.loadNotifications();
        notificationFragment.initRecyclerView();
    }
}
