package obfuscated;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.dialog.ModeratedMessageDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * The chat moderated message dialog's click listener (it shared FragmentClickDispatcher2 under the
 * kinds other than 0): reports the message with the default moderation choice to the dialog's
 * handler, if one is set, then dismisses the dialog. Another fragment type throws
 * ClassCastException.
 */
public final class ModeratedMessageClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ModeratedMessageClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                ModeratedMessageDialog dialog = (ModeratedMessageDialog) this.fragment;
                ModeratedMessageDialog.a_2 companion = ModeratedMessageDialog.q;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                ModeratedMessageDialog.b handler = dialog.p;
                // When dialog.p is null, nothing is reported, but the dialog is still dismissed
                // below.
                if (handler != null) {
                    Message message = dialog.o;
                    if (message == null) {
                        // An unset dialog.o throws before dialog.p is called and before the
                        // dismiss.
                        Intrinsics.throwUninitializedPropertyAccessException("message");
                        throw null;
                    }
                    handler.a(message, ModerationChoice.DEFAULT);
                }
                dialog.dismiss();
                return;

        }
    }
}
