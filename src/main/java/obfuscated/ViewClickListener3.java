package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.createchannel.addmembers.AddMembersActivity;

import io.getstream.chat.android.client.models.User;

/**
 * One listener serving three click targets; kind picks the branch and fixes what target must be
 * cast to.
 */
public final class ViewClickListener3 implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ViewClickListener3(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AddMembersActivity activity = (AddMembersActivity) target;
                AddMembersBinding binding = activity.binding;
                if (binding == null) {
                    // If throwUninitialized returns, the throw null still stops the click with an
                    // exception.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                GroupDetails groupDetails = binding.groupDetails;
                // Without group details the click does nothing: no tracking and no group creation.
                if (groupDetails != null) {
                    activity.getViewModel().trackClick("create_group_btn", groupDetails.name, groupDetails.description, "");
                    activity.createGroup();
                }
                return;
            }
            case 1: {
                FriendMessageViewHolder holder = (FriendMessageViewHolder) target;
                // -1 means the holder is no longer bound to an adapter position
                if (holder.getAdapterPosition() != -1) {
                    holder.actionConsumer.accept(new MessageListAction.ItemClicked(holder.getBoundItem()));
                }
                return;
            }
            // Every kind other than 0 or 1 lands here, so target must then be a MentionViewHolder.
            default: {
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
    }
}
