/*
 * Handles one click for one of two bottom-sheet fragments, chosen by the type code fixed at
 * construction. On the comment sheet it hides the keyboard from the comment field, then calls the
 * activity launcher's loginWithCallbacks with the label "post comment" and a CommentSubmitLambda
 * bound to the fragment. On the channel-actions sheet it passes the fragment's H() value to its
 * listener when one is set, and then always dismisses the dialog.
 */
package obfuscated;

import android.content.Context;
import android.view.View;

import app.lanravo.scene.comment.CommentBottomSheetFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.getstream.chat.android.ui.channel.actions.internal.ChannelActionsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

// Generic click handler for two BottomSheetDialogFragment implementations.
// 0=CommentBottomSheetFragment, otherwise ChannelActionsDialogFragment
public final class BottomSheetClickListener implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialogFragment fragment;

    /**
     * The fragment must be the class that matches the type code, or the cast in onClick throws
     * ClassCastException.
     */
    public BottomSheetClickListener(BottomSheetDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                CommentBottomSheetFragment csf = (CommentBottomSheetFragment) fragment;
                CommentBottomSheetFragment.Companion companion = CommentBottomSheetFragment.Companion;
                Intrinsics.checkNotNullParameter(csf, "this$0");
                Context context = csf.requireContext();
                CommentsBinding commentsBinding = csf.binding;
                // If the binding is unset, the Kotlin helper throws
                // UninitializedPropertyAccessException. The following throw null is never reached;
                // it only tells the compiler that this branch ends.
                if (commentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils2.hideKeyboard(context, commentsBinding.commentEditText);
                csf.getActivityLauncher().loginWithCallbacks("post comment", new CommentSubmitLambda(csf));
                break;
            }
            default: {
                ChannelActionsDialogFragment cadf = (ChannelActionsDialogFragment) fragment;
                ChannelActionsDialogFragment.b actionsCompanion = ChannelActionsDialogFragment.u;
                Intrinsics.checkNotNullParameter(cadf, "this$0");
                ChannelActionsDialogFragment.a_2 listener = cadf.a;
                // With no listener set, the click only dismisses the dialog.
                if (listener != null) {
                    listener.c(cadf.H());
                }
                cadf.dismiss();
                break;
            }
        }
    }
}
