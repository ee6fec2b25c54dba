package obfuscated;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Login result callback of the watch screen's unlock dialog (ClickHandler11): once the login screen answers, the
 * dialog is closed.
 */
public final class DialogCallback implements Function1<Boolean, Unit> {
    public final Dialog dialog;

    public DialogCallback(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Boolean loggedIn) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
