package obfuscated;

import app.lanravo.scene.chat.messagelist.confirmation.DeleteMessageConfirmationFragment;

/**
 * Runs on delete confirmation: passes the lazily resolved message id to the listener, if any, then
 * dismisses the dialog.
 */
public final class DeleteConfirmationConsumer implements Consumer {
    public final DeleteMessageConfirmationFragment fragment;

    public DeleteConfirmationConsumer(DeleteMessageConfirmationFragment deleteMessageConfirmationFragment) {
        this.fragment = deleteMessageConfirmationFragment;
    }

    @Override
    public final void accept(Object obj) {
        DeleteMessageConfirmationFragment fragment = this.fragment;
        DeleteMessageConfirmationFragment.DeleteMessageListener listener = fragment.listener;
        if (listener != null) {
            String messageId = (String) fragment.messageIdLazy.getValue();
            listener.onDeleteMessageConfirmed(messageId);
        }
        // Dismisses even when no listener is attached, so the dialog closes either way.
        fragment.dismiss();
    }
}
