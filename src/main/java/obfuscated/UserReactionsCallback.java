/*
 * Keeps the UserReactionsView it is built with as a UserReactionsAdapter.Listener; the body adds
 * only that field.
 */
package obfuscated;

import io.getstream.chat.android.ui.message.list.reactions.user.internal.UserReactionsView;

public final class UserReactionsCallback implements UserReactionsAdapter.Listener {
    public final UserReactionsView view;

    public UserReactionsCallback(UserReactionsView view) {
        this.view = view;
    }
}
