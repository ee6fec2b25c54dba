/*
 * Runnable bound to one activity and one contact that re-enables the activity's title text and
 * passes the contact to the contact adapter's updateContact.
 */
package obfuscated;

import app.lanravo.scene.games.invitecontact.GameInviteContactActivity;
import kotlin.jvm.internal.Intrinsics;

public final class InviteContactTask implements Runnable {
    public final GameInviteContactActivity activity;
    public final ContactEntity contactEntity;

    public InviteContactTask(GameInviteContactActivity gameInviteContactActivity, ContactEntity contactEntity) {
        this.activity = gameInviteContactActivity;
        this.contactEntity = contactEntity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameInviteContactActivity gameInviteContactActivity = this.activity;
        ContactEntity contactEntity = this.contactEntity;
        int defaultInt = GameInviteContactActivity.DEFAULT_INT;
        // Both captured values are null-checked first, so a null activity or contact fails before
        // any view is touched.
        Intrinsics.checkNotNullParameter(gameInviteContactActivity, "this$0");
        Intrinsics.checkNotNullParameter(contactEntity, "$contactEntity");
        GameListBinding gameListBinding = gameInviteContactActivity.binding;
        if (gameListBinding != null) {
            gameListBinding.titleText.setEnabled(true);
            gameInviteContactActivity.getContactAdapter().updateContact(contactEntity);
            return;
        }
        // Running before the binding is set throws UninitializedPropertyAccessException, leaving
        // the title and adapter unchanged.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
