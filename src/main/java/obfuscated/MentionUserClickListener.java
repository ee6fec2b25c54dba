package obfuscated;

import android.view.View;

import io.getstream.chat.android.client.models.User;
import kotlin.jvm.internal.Intrinsics;

/**
 * A mention suggestion's click: hands the row's user to the list's user click callback. The default case of the tree's
 * ViewClickListener3 (which it shared with AddMembersActivity's create-group button and the one-to-one message rows),
 * in its own file; comes in with MentionAdapter's version that calls it.
 */
public final class MentionUserClickListener implements View.OnClickListener {
    public final Object target;

    public MentionUserClickListener(Object obj) {
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MentionAdapter.MentionViewHolder holder = (MentionAdapter.MentionViewHolder) target;
        Callback<User, NoResult> onUserClick = holder.onUserClick;
        User user = holder.user;
        // A holder clicked before a user was bound fails here instead of invoking the
        // callback with null.
        if (user == null) {
            Intrinsics.throwUninitializedPropertyAccessException("user");
            throw null;
        }
        onUserClick.invoke(user);
        return;
    }
}
