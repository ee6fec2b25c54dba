/*
 * One click listener serving four screens, picked by the integer given at construction. 0 opens
 * the language bottom sheet from a profile fragment. 1 reports a cross-button action on a game
 * result and finishes the activity's affinity. 2 dismisses a dialog. Any other number runs the
 * gallery options fragment's listener, if it has one, and dismisses the fragment. The target is
 * cast on each click, so the number must match the target's real type.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.fragment.UserProfilesFragment;
import app.lanravo.revamp.languageselection.LanguageBottomSheetDialog;
import app.lanravo.scene.friends.messagelist.games.FriendsGameResultActivity;
import app.lanravo.scene.games.list.GameEntity;

import io.getstream.chat.android.ui.gallery.options.internal.AttachmentGalleryOptionsDialogFragment;

public final class DialogClickDispatcher implements View.OnClickListener {
    public final int action;
    public final Object target;

    public DialogClickDispatcher(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                UserProfilesFragment fragment = (UserProfilesFragment) this.target;
                // Called before the sheet is built and shown, which is the order the fragment
                // sees.
                fragment.onLanguageOptionSelected();
                LanguageBottomSheetDialog dialog = new LanguageBottomSheetDialog();
                // The listener object keeps a reference to the fragment.
                dialog.onLanguageSelected = new ProfileLanguageChangeListener(fragment);
                dialog.show(fragment.getParentFragmentManager(), "LanguageBottomSheet");
                return;
            }
            case 1: {
                FriendsGameResultActivity activity = (FriendsGameResultActivity) this.target;
                GameResultViewModel viewModel = activity.getGameResultViewModel();
                String roomId = activity.getRoomId();
                GameEntity gameEntity = activity.getGameEntity();
                // Reported before finishAffinity, since that closes this activity and the ones
                // below it that share its affinity.
                viewModel.onResultAction("cross_btn", roomId, gameEntity);
                activity.finishAffinity();
                return;
            }
            case 2: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }
            default: {
                AttachmentGalleryOptionsDialogFragment fragment = (AttachmentGalleryOptionsDialogFragment) this.target;
                AttachmentGalleryOptionsDialogFragment.a_2 listener = fragment.p;
                // The listener may be null; the fragment is dismissed either way.
                if (listener != null) {
                    listener.onClick();
                }
                fragment.dismiss();
                return;
            }
        }
    }
}
