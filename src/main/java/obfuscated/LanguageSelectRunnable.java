/*
 * A Runnable that completes a language choice in a bottom sheet. It tells the dialog's dismiss
 * listener, if one is set, which language was picked, then syncs contacts and dismisses the
 * dialog, in that order.
 */
package obfuscated;

import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectRunnable implements Runnable
{
    public final LanguageBottomSheetDialog dialog;
    public final Language language;
    
    @Override
    public final void run() {
        final LanguageBottomSheetDialog this$0 = this.dialog;
        final Language $language = this.language;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($language, "$language");
        final ContentListener dismissListener = this$0.getDismissListener();
        // The dismiss listener is optional, and a null listener is skipped.
        if (dismissListener != null) {
            dismissListener.onSelected($language);
        }
        final SyncContactsController friendsVernacularsHelper = this$0.syncContactsController;
        if (friendsVernacularsHelper != null) {
            friendsVernacularsHelper.syncContacts();
            this$0.dismiss();
            return;
        }
        // syncContactsController must be set before this runs. If it is not, the listener has
        // already been notified, but the dialog stays open and an
        // UninitializedPropertyAccessException is thrown.
        Intrinsics.throwUninitializedPropertyAccessException("syncContactsController");
        throw null;
    }
    
    public LanguageSelectRunnable(final LanguageBottomSheetDialog dialog, final Language language) {
        this.dialog = dialog;
        this.language = language;
    }
}
