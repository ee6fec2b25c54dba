/*
 * Handles a message passed to a(message) from a MessageListView by opening a
 * MessageOptionsDialogFragment in REACTION_OPTIONS mode. The dialog is built from the list view's
 * style, its three factory fields and its avatar predicate. A ReactionSelectionListener and a
 * MessageOptionsListener3, each holding the same list view, are attached before the dialog is
 * shown.
 */
package obfuscated;

import androidx.fragment.app.FragmentManager;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MessageOptionsListener implements MessageListView.g0
{
    public final MessageListView listView;
    
    public MessageOptionsListener(final MessageListView listView) {
        this.listView = listView;
    }
    
    @Override
    public final void a(final Message message) {
        final MessageListView listView = this.listView;
        final KProperty<Object>[] delegatedProperties = MessageListView.W0;
        Intrinsics.checkNotNullParameter(listView, "this$0");
        Intrinsics.checkNotNullParameter(message, "message");
        // When the view's context yields no FragmentManager, the method does nothing and no dialog
        // is opened.
        final FragmentManager fragmentManager = ChatUtils.getFragmentManager(listView.getContext());
        if (fragmentManager != null) {
            final MessageOptionsDialogFragment.a_2 companion = MessageOptionsDialogFragment.A;
            final MessageListStyle style = listView.x();
            final MessageListItemViewHolderFactory viewHolderFactory = listView.R0;
            // R0, U0 and T0 must be set before a message arrives here. If any of them is null,
            // Intrinsics throws an UninitializedPropertyAccessException that names the missing
            // property, and the `throw null` after it is never reached.
            if (viewHolderFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageListItemViewHolderFactory");
                throw null;
            }
            final MessageBackgroundFactory messageBackgroundFactory = listView.U0;
            if (messageBackgroundFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageBackgroundFactory");
                throw null;
            }
            final AttachmentRegistry attachmentFactoryManager = listView.T0;
            if (attachmentFactoryManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attachmentFactoryManager");
                throw null;
            }
            final MessageListView.i0 showAvatarPredicate = listView.w0;
            // w0 must not be null either; a null value fails this check with a
            // NullPointerException.
            Intrinsics.checkNotNullParameter(showAvatarPredicate, "showAvatarPredicate");
            // The mode is fixed to REACTION_OPTIONS and the dialog option to
            // DefaultDialogOption.INSTANCE. Only the message changes from call to call.
            final MessageOptionsDialogFragment fragment = companion.a(MessageOptionsDialogFragment.c.REACTION_OPTIONS, message, style, viewHolderFactory, messageBackgroundFactory, attachmentFactoryManager, showAvatarPredicate, DefaultDialogOption.INSTANCE);
            // x and y are assigned before show(), so both objects are in place when the fragment
            // is added.
            fragment.x = new ReactionSelectionListener(listView);
            fragment.y = new MessageOptionsListener3(listView);
            // The fragment is added under the tag "MessageOptionsDialogFragment".
            fragment.show(fragmentManager, "MessageOptionsDialogFragment");
        }
    }
}
