/*
 * Click listener that branches on a kind code fixed at construction, with target as the object the
 * branch acts on. Only kind 0 does work: a click logs the skip button, starts the invite-contacts
 * screen and closes the suggested-friends activity. Every other kind ignores the click.
 */
package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.scene.friends.onboarding.contacts.FriendsInviteContactsActivity;
import app.lanravo.scene.friends.onboarding.suggestedfriends.FriendsAddSuggestedFriendsActivity;
import kotlin.jvm.internal.Intrinsics;


public final class SwitchingClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Kind 0 is the suggested-friends skip button; the moderation-dialog branch of the other kinds stands in
        // ChannelAndModerationClickListener.
        switch (kind) {
            case 0 -> {
                // Throws ClassCastException if a kind-0 listener was built with a target of
                // another type.
                FriendsAddSuggestedFriendsActivity this$0 = (FriendsAddSuggestedFriendsActivity) target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getFriendsAnalytics().trackButtonClick("skip_btn");
                Intent intent = new Intent(this$0, FriendsInviteContactsActivity.class);
                intent.putExtra("SOURCE", "synced_suggested_chat");
                this$0.startActivity(intent);
                // Finishing after startActivity removes this screen from the back stack, so going
                // back skips it.
                this$0.finish();
            }
            default -> {
                // The moderation-dialog branch stands in ChannelAndModerationClickListener (kind 0).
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
