/*
 * Handles a long press on a message in a MessageListView by opening a dialog through the
 * FragmentManager found from the view's context. If the current user's own message failed
 * permanently because of moderation, the list's moderation handler shows the moderated-message
 * dialog. Every other message gets the options dialog, built from the list's style, option item
 * factory, view holder factory, background factory and attachment registry. Both dialogs get
 * listeners that point back at the same list view.
 */
package obfuscated;

import androidx.fragment.app.FragmentManager;

import io.getstream.chat.android.client.models.Message;
import io.getstream.chat.android.client.models.MessageSyncDescription;
import io.getstream.chat.android.client.models.MessageSyncType;
import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.dialog.ModeratedMessageDialog;
import io.getstream.chat.android.ui.message.list.MessageListView;
import io.getstream.chat.android.ui.message.list.options.message.internal.MessageOptionsDialogFragment;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class MessageLongClickListener implements MessageListView.v {
    public final MessageListView listView;

    public MessageLongClickListener(MessageListView messageListView) {
        this.listView = messageListView;
    }

    @Override // io.getstream.chat.android.ui.message.list.MessageListView.v
    public final void a(Message message) {
        MessageListView listView = this.listView;
        KProperty<Object>[] kPropertyArr = MessageListView.W0;
        Intrinsics.checkNotNullParameter(listView, "this$0");
        Intrinsics.checkNotNullParameter(message, "message");
        FragmentManager fragmentManager = FragmentUtils.findFragmentManager(listView.getContext());
        // With no FragmentManager the press does nothing.
        if (fragmentManager != null) {
            boolean failedModeration = false;
            // Only the user's own messages in FAILED_PERMANENTLY state are checked; a null sync
            // description counts as not moderated.
            if (CornerTreatmentFactory.isMine(message) && message.getSyncStatus() == SyncState.FAILED_PERMANENTLY) {
                MessageSyncDescription syncDescription = message.getSyncDescription();
                failedModeration = (syncDescription == null ? null : syncDescription.getType()) == MessageSyncType.FAILED_MODERATION;
            }
            if (failedModeration) {
                MessageListView.d0 moderationHandler = listView.C0;
                // Without a moderation handler the press still ends here, so no options dialog
                // opens for such a message.
                if (moderationHandler != null) {
                    MessageListView handlerListView = ((MessageListEventHandler) moderationHandler).listView;
                    Intrinsics.checkNotNullParameter(handlerListView, "this$0");
                    FragmentManager fragmentManager2 = FragmentUtils.findFragmentManager(handlerListView.getContext());
                    if (fragmentManager2 != null) {
                        ModeratedMessageDialog.a_2 dialogCompanion = ModeratedMessageDialog.q;
                        ModeratedMessageDialog.r = message;
                        ModeratedMessageDialog moderatedMessageDialog = new ModeratedMessageDialog(null);
                        moderatedMessageDialog.p = new ModeratedMessageActionListener(handlerListView);
                        moderatedMessageDialog.show(fragmentManager2, "ModeratedMessageDialog");
                    }
                }
                return;
            }
            ListViewStyle style = listView.x();
            // The options style is a copy that offers thread replies only when threads are enabled
            // and the message isn't itself a thread reply; the other listed flags are passed as
            // false.
            ListViewStyle optionsStyle = ListViewStyle.copy(style, false, false, false, style.threadsEnabled && !MessageDateUtils.isThreadReply(message), false, false, false, false, false, false, -8193);
            OptionItemsFactory optionItemsFactory = listView.V0;
            // Each lateinit dependency is checked before use. A missing one throws
            // UninitializedPropertyAccessException with its name, so no dialog is shown half
            // built.
            if (optionItemsFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageOptionItemsFactory");
                throw null;
            }
            Objects.requireNonNull(Chat.Companion);
            User user = Chat.instance.getCurrentUser();
            ListItemAdapter adapter = listView.I;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The message counts as in a thread when the adapter has hasPendingPayloads set or the
            // parent id is non-empty; a null or "" parent id alone gives false.
            boolean inThread = adapter.hasPendingPayloads || !(message.getParentId() == null || message.getParentId().length() == 0);
            List<MessageOptionItem> optionItems = optionItemsFactory.mapMessage(message, user, inThread, listView.O, optionsStyle);
            MessageOptionsDialogFragment.a_2 dialogFactory = MessageOptionsDialogFragment.A;
            ItemViewHolderFactory viewHolderFactory = listView.R0;
            if (viewHolderFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageListItemViewHolderFactory");
                throw null;
            }
            DrawableFactory drawableFactory = listView.U0;
            if (drawableFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageBackgroundFactory");
                throw null;
            }
            AttachmentRegistry attachmentRegistry = listView.T0;
            if (attachmentRegistry == null) {
                Intrinsics.throwUninitializedPropertyAccessException("attachmentFactoryManager");
                throw null;
            }
            MessageListView.i0 showAvatarPredicate = listView.w0;
            Intrinsics.checkNotNullParameter(showAvatarPredicate, "showAvatarPredicate");
            Intrinsics.checkNotNullParameter(optionItems, "messageOptionItems");
            // Built in MESSAGE_OPTIONS mode with the same copied style used to choose the option
            // items, so the dialog and its items agree.
            MessageOptionsDialogFragment messageOptionsDialogFragment = dialogFactory.a(MessageOptionsDialogFragment.c.MESSAGE_OPTIONS, message, optionsStyle, viewHolderFactory, drawableFactory, attachmentRegistry, showAvatarPredicate, optionItems);
            messageOptionsDialogFragment.x = new MessageReactionListener(listView);
            messageOptionsDialogFragment.z = new MessageOptionsListener2(listView);
            // The two listeners are attached before show, so they are in place when the dialog
            // appears.
            messageOptionsDialogFragment.show(fragmentManager, "MessageOptionsDialogFragment");
        }
    }
}
