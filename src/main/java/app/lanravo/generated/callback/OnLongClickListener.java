/*
 * Handles a long press on a comment cell by treating its listener as the cell's data binding. It
 * reads the bound view model, comment and callbacks from that binding and forwards them to
 * onCommentCellLongPressed.
 */
package app.lanravo.generated.callback;

import android.view.View;

import app.lanravo.databinding.CommentCellLayoutBinding;
import app.lanravo.databinding.CommentCellLayoutBindingImpl;
import app.lanravo.scene.comment.CommentClickCallbacks;
import app.lanravo.scene.comment.model.CommentModel;

public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    public final Listener mListener;
    /**
     * sourceId is accepted but not kept, because the handler works out everything from the
     * binding.
     */
    public OnLongClickListener(Listener listener, int sourceId) { this.mListener = listener; }
    @Override public boolean onLongClick(android.view.View view) {
        // The listener must really be a CommentCellLayoutBindingImpl; any other Listener makes
        // this cast throw ClassCastException.
        final CommentCellLayoutBinding binding = (CommentCellLayoutBindingImpl) mListener;
        final obfuscated.CommentView viewModel = binding.mViewModel;
        final CommentModel commentModel = binding.mComment;
        final CommentClickCallbacks callbacks = binding.mCallbacks;
        final boolean callbacksNotNull = callbacks != null;
        // With no callbacks set, the method returns false, so Android treats the long press as not
        // consumed.
        final boolean callback_result = callbacksNotNull ? callbacks.onCommentCellLongPressed(commentModel, viewModel) : false;
        return callback_result; }
    public interface Listener {
    }
}
