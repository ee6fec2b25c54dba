/*
 * Forwards a long click to the comment row's mainLayout unless the login mode saved in preferences
 * is guest.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.application.Selravo;

public final class GuestAwareLongClickListener implements View.OnLongClickListener {
    public final CommentsAdapter.CommentViewHolder target;

    @Override
    public final boolean onLongClick(View view) {
        if (!PrefsUtil.getValue(Selravo.getContext(), "KEY_LOGIN_MODE", "").equals("guest")) {
            this.target.mainLayout.performLongClick();
        }
        // True is returned in both cases, so a guest's long click is consumed with no effect.
        return true;
    }

    public GuestAwareLongClickListener(CommentsAdapter.CommentViewHolder commentViewHolder) {
        this.target = commentViewHolder;
    }
}
