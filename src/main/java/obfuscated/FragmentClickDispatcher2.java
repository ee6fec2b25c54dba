package obfuscated;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.revamp.fragment.UsersAndTrailsSearchFragment;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.dialog.ModeratedMessageDialog;

/**
 * kind 0 expects a UsersAndTrailsSearchFragment and any other kind a ModeratedMessageDialog; a
 * mismatched fragment throws ClassCastException.
 */
public final class FragmentClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickDispatcher2(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                UsersAndTrailsSearchFragment usersandtrailssearchfragment = (UsersAndTrailsSearchFragment) this.fragment;
                usersandtrailssearchfragment.binding.searchInput.setCursorVisible(true);
                // 0 is View.VISIBLE, so the cancel button appears together with the cursor.
                usersandtrailssearchfragment.binding.cancelButton.setVisibility(0);
                return;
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
