/*
 * Rx consumer run for the delete confirmation. It gives the fragment's listener, if one is set,
 * the id of the message to delete, then always dismisses the fragment.
 */
package obfuscated;

import app.lanravo.scene.chat.messagelist.confirmation.DeleteMessageConfirmationFragment;

import io.reactivex.functions.Consumer;

public final class DeleteConfirmationConsumer implements Consumer<Object> {
    public final DeleteMessageConfirmationFragment fragment;

    public DeleteConfirmationConsumer(DeleteMessageConfirmationFragment deleteMessageConfirmationFragment) {
        this.fragment = deleteMessageConfirmationFragment;
    }

    @Override
    public final void accept(Object obj) {
        DeleteMessageConfirmationFragment fragment = this.fragment;
        DeleteMessageConfirmationFragment.DeleteListener listener = fragment.getListener();
        if (listener != null) {
            String messageId = fragment.getMessageId();
            listener.onDeleteConfirmed(messageId);
        }
        // Sits outside the null check, so the dialog closes even when no listener is attached.
        fragment.dismiss();
    }
}
