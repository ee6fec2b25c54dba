package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.scene.friends.onboarding.contacts.FriendsInviteContactsActivity;
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.dialog.ModeratedMessageDialog;

/**
 * One click listener serves two screens. The cast throws ClassCastException unless target's type
 * matches kind.
 */
public final class SwitchingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Any kind other than 0 takes the moderation dialog branch.
        switch (kind) {
            case 0 -> {
                FriendsAddSuggestedFriendsActivity this$0 = (FriendsAddSuggestedFriendsActivity) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getFriendsAnalytics().trackButtonClick("skip_btn");
                Intent intent = new Intent(this$0, FriendsInviteContactsActivity.class);
                intent.putExtra("SOURCE", "synced_suggested_chat");
                this$0.startActivity(intent);
                // Finishing after the start drops this screen from the back stack.
                this$0.finish();
            }
            default -> {
                ModeratedMessageDialog this$0 = (ModeratedMessageDialog) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ModeratedMessageDialog.b handler = this$0.p;
                // With no handler set, the dialog is still dismissed.
                if (handler != null) {
                    Message message = this$0.message;
                    // The message must be assigned before a click, or this throws.
                    if (message == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("message");
                        throw null;
                    }
                    handler.a(message, ModerationChoice.INSTANCE);
                }
                this$0.dismiss();
            }
        }
    }

    public final int kind;
    public final Object target;

    public SwitchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
